/*
 * Declares the coupon details binding's view references and the five string values it shows,
 * leaving the setters to a subclass that tracks which values changed. The view fields are fixed by
 * the constructor. The string fields start null and are filled only through the subclass setters,
 * and the getters read them back. inflate and bind both go through the library's default component
 * and cast the result to this type.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class FragmentCouponDetailsBinding extends ViewDataBinding {

    /**
     * Zero observable local fields, matching the 0 passed to the super constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatImageView ivPendingLoading;

    public final CustomFontTextView dateText;

    public final CustomFontTextView titleText;

    public final CustomFontTextView detailsText;

    public final CustomFontTextView statusText;

    public final SlideToRedeemView vSlideToRedeem;

    public final ConstraintLayout vSlideToRedeemPending;
    /**
     * Backing values for the setters. Each getter returns the last value set, or null before any
     * set.
     */
    public String details;
    public String imageUrl;
    public String status;
    public String subtitle;
    public String title;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentCouponDetailsBinding(Object obj, View view, AppCompatImageView appCompatImageView, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3, CustomFontTextView customFontTextView4, SlideToRedeemView vSlideToRedeem, ConstraintLayout constraintLayout) {
        // The 0 tells the base class that this binding registers no observable fields.
        super(obj, view, 0);
        this.ivPendingLoading = appCompatImageView;
        this.dateText = customFontTextView;
        this.titleText = customFontTextView2;
        this.detailsText = customFontTextView3;
        this.statusText = customFontTextView4;
        this.vSlideToRedeem = vSlideToRedeem;
        this.vSlideToRedeemPending = constraintLayout;
    }

    /**
     * In the shown subclass, each setter stores the value, sets its own change bit, reports the
     * property and requests a rebind.
     */
    public abstract void setTitle(String str);
    public abstract void setSubtitle(String str);
    public abstract void setDetails(String str);
    public abstract void setImageUrl(String str);
    public abstract void setStatus(String str);

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetails() {
        return details;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

  public static FragmentCouponDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the coupon details layout and returns the binding created for it.
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCouponDetailsBinding bind(View view) {
    // The cast holds only for a view inflated from the coupon details layout, because that layout
    // ID decides which binding type is created.
    return (FragmentCouponDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon_details);
  }
}
