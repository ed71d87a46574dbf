package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Offer details screen: image, texts and the slide-to-redeem control.
 */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView ivPendingLoading;

  public final CustomFontTextView tvSubtitle;

  public final CustomFontTextView tvDate;

  public final CustomFontTextView tvTitle;

  public final CustomFontTextView tvTitle2;

  public final CustomFontTextView tvTitle3;

  public final SlideToRedeemView vSlideToRedeem;

  public final ConstraintLayout vSlideToRedeemPending;

  protected String mExtra;

  protected String mTitle;

  protected String mImageUrl;

  protected String mSubtitle;

  protected String mDescription;

  protected int mPlaceholderResId;

  /**
   * Only subclasses call this, passing the views already found in root; the views are stored as
   * final fields so they never change after construction.
   */
  protected FragmentOfferDetailsBinding(Object bindingComponent, View root, AppCompatImageView ivPendingLoading, CustomFontTextView tvSubtitle, CustomFontTextView tvDate, CustomFontTextView tvTitle, CustomFontTextView tvTitle2, CustomFontTextView tvTitle3, SlideToRedeemView vSlideToRedeem, ConstraintLayout vSlideToRedeemPending) {
    super(bindingComponent, root, 0);
    this.ivPendingLoading = ivPendingLoading;
    this.tvSubtitle = tvSubtitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vSlideToRedeem = vSlideToRedeem;
    this.vSlideToRedeemPending = vSlideToRedeemPending;
  }

  public abstract void setTitle(String title);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);

  public abstract void setPlaceholderResId(int placeholderResId);

  /**
   * Returns whatever was last stored in mTitle, which stays null until setTitle has stored a
   * value; the other getters below behave the same way for their own fields.
   */
  public String getTitle() {
    return mTitle;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getDescription() {
    return mDescription;
  }

  /**
   * An int, so before any call to setPlaceholderResId it reads 0.
   */
  public int getPlaceholderResId() {
    return mPlaceholderResId;
  }

  public static FragmentOfferDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates inflation to the library, which resolves the concrete binding for this layout;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferDetailsBinding bind(View view) {
    // The library looks up the binding for this layout and view, and the cast narrows it to this
    // type; the view must come from this layout for the cast to hold.
    return (FragmentOfferDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offer_details);
  }
}
