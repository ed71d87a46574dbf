/*
 * Declares the data-binding base for fragment_store_details: the card buttons, the hours and
 * location rows, the text views, the dots indicator and the image pager. A subclass constructor
 * hands these in as views it has already found. The static inflate and bind methods go through the
 * data-binding runtime with the default binding component, which creates the concrete binding
 * registered for this layout id. The class has no variables and observes no fields, so the views
 * are set once and never rebound here.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentStoreDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MaterialCardView btCall;
    public final MaterialCardView btDirections;
    public final MaterialCardView btOrderNow;
    public final MaterialCardView cvOpen;
    public final ThickIconView ivBack;
    public final LinearLayout llDeliveryHours;
    public final LinearLayout llLocationDescription;
    public final LinearLayout llOpenHours;
    public final LinearLayout llReviewOnGoogle;

    public final CustomFontTextView locationDescription;
    public final CustomFontTextView tvAddress;
    public final CustomFontTextView tvDeliveryHours;
    public final CustomFontTextView tvDescription;
    public final CustomFontTextView tvOpen;
    public final CustomFontTextView tvOpenHours;
    public final CustomFontTextView tvStoreName;
    public final DotsIndicator dotsIndicator;
    public final ViewPager2 imagePager;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentStoreDetailsBinding(
            Object packageConstant,
            View root,
            MaterialCardView btCall,
            MaterialCardView btDirections,
            MaterialCardView btOrderNow,
            MaterialCardView cvOpen,
            ThickIconView ivBack,
            LinearLayout llDeliveryHours,
            LinearLayout llLocationDescription,
            LinearLayout llOpenHours,
            LinearLayout llReviewOnGoogle,
            CustomFontTextView locationDescription,
            CustomFontTextView tvAddress,
            CustomFontTextView tvDeliveryHours,
            CustomFontTextView tvDescription,
            CustomFontTextView tvOpen,
            CustomFontTextView tvOpenHours,
            CustomFontTextView tvStoreName,
            DotsIndicator dotsIndicator,
            ViewPager2 imagePager) {

        // The 0 sizes the base class's array of field observers to zero, so no observable data is
        // tracked.
        super(packageConstant, root, 0);

        this.btCall = btCall;
        this.btDirections = btDirections;
        this.btOrderNow = btOrderNow;
        this.cvOpen = cvOpen;
        this.ivBack = ivBack;
        this.llDeliveryHours = llDeliveryHours;
        this.llLocationDescription = llLocationDescription;
        this.llOpenHours = llOpenHours;
        this.llReviewOnGoogle = llReviewOnGoogle;
        this.locationDescription = locationDescription;
        this.tvAddress = tvAddress;
        this.tvDeliveryHours = tvDeliveryHours;
        this.tvDescription = tvDescription;
        this.tvOpen = tvOpen;
        this.tvOpenHours = tvOpenHours;
        this.tvStoreName = tvStoreName;
        this.dotsIndicator = dotsIndicator;
        this.imagePager = imagePager;
    }

  /**
   * Unlike the view-binding classes, this inflate goes through inflateInternal, so the returned
   * object is the concrete binding the runtime picks for this layout id, and attachToRoot is
   * passed straight to the inflater.
   */
  public static FragmentStoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned by the runtime to this layout's type.
   */
  public static FragmentStoreDetailsBinding bind(View view) {
    return (FragmentStoreDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_details);
  }
}
