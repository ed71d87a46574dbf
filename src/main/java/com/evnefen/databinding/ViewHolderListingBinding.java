/*
 * Base binding for a product listing card. It holds seventeen views passed in by a concrete
 * binding, plus the strings, flag and listeners that binding may read when filling them. The
 * constructor assigns each view parameter to the field of the same name, so views must be passed
 * in parameter order. inflate and bind connect the class to view_holder_listing through the
 * default binding component.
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

public abstract class ViewHolderListingBinding extends ViewDataBinding {

    public String mCategory;

    public String mBadge;

    public String mName;

    /**
     * Declared as AppCompatTextView, while the other text views are CustomFontTextView.
     */
    public final AppCompatTextView badgeView;

    public final CustomFontTextView nameView;

    public final CustomFontTextView brandView;

    public final CustomFontTextView priceView;

    public ViewHolderListingBinding(Object bindingComponent, View root,
        AppCompatTextView badgeView, CustomFontTextView nameView,
        CustomFontTextView brandView, CustomFontTextView priceView,
        AppCompatImageView imageView, AppCompatImageView thumbView,
        CardView cardView, CustomFontTextView originalPriceView,
        CustomFontTextView sizeView, CustomFontTextView ratingView,
        CustomFontTextView summaryView, CustomFontTextView favoriteView,
        CustomFontTextView badgeThc, CustomFontTextView badgeCbd, CustomFontTextView badgeCategory,
        CustomFontTextView tvProductOriginalPrice, CustomFontTextView tvProductFinalPrice) {
        // 0 observable fields, so no field-change tracking is set up for this binding.
        super(bindingComponent, root, 0);
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.priceView = priceView;
        this.imageView = imageView;
        this.thumbView = thumbView;
        this.cardView = cardView;
        this.originalPriceView = originalPriceView;
        this.sizeView = sizeView;
        this.ratingView = ratingView;
        this.summaryView = summaryView;
        this.favoriteView = favoriteView;
        this.badgeThc = badgeThc;
        this.badgeCbd = badgeCbd;
        this.badgeCategory = badgeCategory;
        this.tvProductOriginalPrice = tvProductOriginalPrice;
        this.tvProductFinalPrice = tvProductFinalPrice;
    }

    /**
     * Public listener field, separate from the protected mClickListener below; assigning one
     * leaves the other unchanged.
     */
    public View.OnClickListener mListener;

    /**
     * Protected, unlike the public value fields, so only subclasses and classes in this package
     * can reach it.
     */
    protected String mImageUrl;

    protected String mTitleText;

    protected String mImageFallbackUrl;

    protected String mFooterText;

    protected String mDetailText;

    protected String mCaptionText;

    protected String mSecondaryText;

    protected String mTagText;

    /**
     * Second listener slot, independent of mListener.
     */
    protected View.OnClickListener mClickListener;

    public String mPrice;

    public String mSummary;

    public String mBrand;

    public String mSizeLabel;

    public String mRating;

    /**
     * Boxed, so it can hold null as well as true or false.
     */
    public Boolean mFavorite;

    public final AppCompatImageView imageView;

    public final AppCompatImageView thumbView;

    public final CardView cardView;

    public final CustomFontTextView originalPriceView;

    public final CustomFontTextView sizeView;

    public final CustomFontTextView ratingView;

    public final CustomFontTextView summaryView;

    public final CustomFontTextView favoriteView;

    public final CustomFontTextView badgeThc;

    public final CustomFontTextView badgeCbd;

    public final CustomFontTextView badgeCategory;

    public final CustomFontTextView tvProductOriginalPrice;

    public final CustomFontTextView tvProductFinalPrice;

  /**
   * Inflates view_holder_listing with the default component; attachToRoot decides whether the
   * inflated view is added to root.
   */
  public static ViewHolderListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding for an already inflated view of this layout to this type.
   */
  public static ViewHolderListingBinding bind(View view) {
    return (ViewHolderListingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_listing);
  }
}
