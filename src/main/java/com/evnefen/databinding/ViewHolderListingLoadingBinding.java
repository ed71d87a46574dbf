/*
 * Holds the view references and variable fields for the listing's loading placeholder, a card laid
 * out with a shimmer container, and links the type to the view_holder_listing_loading layout
 * through static inflate and bind helpers. The constructor only stores the eleven views it
 * receives and reports no observable fields to the base class.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderListingLoadingBinding extends ViewDataBinding {
    /**
     * The m-prefixed public fields are the variable slots. Here mCaptionText and mFavorite are
     * Booleans, so the caption is a flag in this binding rather than the String used by the
     * listing bindings.
     */
    public java.lang.String mDetailText;
    public java.lang.String mFooterText;
    public java.lang.String mTagText;
    public java.lang.String mTitleText;
    public java.lang.String mSecondaryText;
    public java.lang.String mImageUrl;
    public java.lang.String mImageFallbackUrl;
    public java.lang.String mPlaceholderText;
    public java.lang.Boolean mCaptionText;
    public java.lang.Boolean mFavorite;
    public View.OnClickListener mClickListener;
    public final CustomFontTextView textView;
    public final AppCompatImageView cardImage;
    public final AppCompatImageView cardImageNull;
    public final MaterialCardView mainCardView;
    public final ShimmerFrameLayout shimmerLayout;
    public final CustomFontTextView title;
    public final CustomFontTextView title2;
    public final CustomFontTextView title3;
    public final CustomFontTextView title4;
    public final CustomFontTextView title5;
    public final CustomFontTextView title6;

    /**
     * These protected fields use the unprefixed names, plus iconUrl, and are separate storage from
     * the m-prefixed public fields; writing one set leaves the other unchanged.
     */
    protected String iconUrl;

    protected String imageFallbackUrl;

    protected Boolean favorite;

    protected String imageUrl;

    protected Boolean captionText;

    protected String titleText;

    protected String tagText;

    protected String detailText;

    protected String placeholderText;

    protected String footerText;

    protected View.OnClickListener clickListener;

    public ViewHolderListingLoadingBinding(Object _bindingComponent, View _root
        , CustomFontTextView textView
        , AppCompatImageView cardImage
        , AppCompatImageView cardImageNull
        , MaterialCardView mainCardView
        , ShimmerFrameLayout shimmerLayout
        , CustomFontTextView title
        , CustomFontTextView title2
        , CustomFontTextView title3
        , CustomFontTextView title4
        , CustomFontTextView title5
        , CustomFontTextView title6
        ) {
        // Passing 0 declares no observable local fields to the base class.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.cardImage = cardImage;
        this.cardImageNull = cardImageNull;
        this.mainCardView = mainCardView;
        this.shimmerLayout = shimmerLayout;
        this.title = title;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
    }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view stays detached.
   */
  public static ViewHolderListingLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_listing_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from the loading layout, using the default binding
   * component.
   */
  public static ViewHolderListingLoadingBinding bind(View view) {
    return (ViewHolderListingLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_listing_loading);
  }
}
