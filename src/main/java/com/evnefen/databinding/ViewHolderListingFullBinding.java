/*
 * Declares the view references and variable fields for the full listing layout, which an
 * implementation subclass fills and binds. The constructor only stores the views it receives, in
 * the order the subclass reads them from its bindings array, and tells the base class there are no
 * observable fields. The static inflate and bind helpers tie the type to the
 * view_holder_listing_full layout and the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * The views are final and assigned once. The m-prefixed variable fields are public and are written
 * by the implementation's setters, which also set the dirty bits that drive rebinding.
 */
public abstract class ViewHolderListingFullBinding extends ViewDataBinding {
    public final AppCompatTextView actDiscountBadge;
    public final CustomFontTextView cftGreaterThan;
    public final CustomFontTextView cftPrice;
    public final CustomFontTextView cftTitle;
    public final AppCompatImageView iconPlaceholder;
    public final AppCompatImageView imageView;
    public final CardView mainCardView;
    public final CustomFontTextView title;
    public final CustomFontTextView title2;
    public final CustomFontTextView title3;
    public final CustomFontTextView title4;
    public final CustomFontTextView title5;
    public final CustomFontTextView badgeThc;
    public final CustomFontTextView badgeCbd;
    public final CustomFontTextView badgeCategory;
    public final CustomFontTextView tvProductOriginalPrice;
    public final CustomFontTextView tvProductFinalPrice;
    public final CustomFontTextView captionView;
    public final AppCompatImageView favoriteIcon;
    public java.lang.String mSecondaryText;
    public java.lang.String mImageUrl;
    public java.lang.String mImageFallbackUrl;
    public java.lang.String mTitleText;
    public java.lang.String mFooterText;
    public java.lang.String mTagText;
    public java.lang.String mDetailText;
    public java.lang.String mCaptionText;
    public java.lang.Boolean mFavorite;
    public View.OnClickListener mClickListener;

    /**
     * The parameter order is a contract with the implementation, which passes bindings slots 13,
     * 6, 5, 4, 3, 2, 1, 7, 9, 8, 10, 11 and then 14 to 20, in that order. Adding or moving a
     * parameter means changing those casts as well.
     */
    public ViewHolderListingFullBinding(Object _bindingComponent, View _root
        , AppCompatTextView actDiscountBadge
        , CustomFontTextView cftGreaterThan
        , CustomFontTextView cftPrice
        , CustomFontTextView cftTitle
        , AppCompatImageView iconPlaceholder
        , AppCompatImageView imageView
        , CardView mainCardView
        , CustomFontTextView title
        , CustomFontTextView title2
        , CustomFontTextView title3
        , CustomFontTextView title4
        , CustomFontTextView title5
        , CustomFontTextView badgeThc
        , CustomFontTextView badgeCbd
        , CustomFontTextView badgeCategory
        , CustomFontTextView tvProductOriginalPrice
        , CustomFontTextView tvProductFinalPrice
        , CustomFontTextView captionView
        , AppCompatImageView favoriteIcon
        ) {
        // The 0 is the number of observable local fields, which matches the empty switch in the
        // implementation's onFieldChange.
        super(_bindingComponent, _root, 0);
        this.actDiscountBadge = actDiscountBadge;
        this.cftGreaterThan = cftGreaterThan;
        this.cftPrice = cftPrice;
        this.cftTitle = cftTitle;
        this.iconPlaceholder = iconPlaceholder;
        this.imageView = imageView;
        this.mainCardView = mainCardView;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.badgeThc = badgeThc;
        this.badgeCbd = badgeCbd;
        this.badgeCategory = badgeCategory;
        this.tvProductOriginalPrice = tvProductOriginalPrice;
        this.tvProductFinalPrice = tvProductFinalPrice;
        this.captionView = captionView;
        this.favoriteIcon = favoriteIcon;
    }

    /** The discount badge under the name the row binders use. */
    public AppCompatTextView getDiscountBadge() {
        return actDiscountBadge;
    }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  public static ViewHolderListingFullBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_listing_full, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from the full listing layout, looked up with
   * the default binding component.
   */
  public static ViewHolderListingFullBinding bind(View view) {
    return (ViewHolderListingFullBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_listing_full);
  }
}
