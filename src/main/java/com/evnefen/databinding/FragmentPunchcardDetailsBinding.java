/*
 * Abstract data-binding holder for the punchcard details layout. It holds final references to the
 * date, title, subtitle, detail, status and label texts, the QR and loading images, a flexbox
 * status row and the slide-to-redeem views. It also has five string variables, each with an
 * abstract setter and a plain getter over its m field. The concrete subclass implements the
 * setters: each stores its value and schedules a rebind that writes it into a view. The static
 * inflate and bind methods resolve the punchcard details layout through the data binding library
 * with its default component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentPunchcardDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivPendingLoading;

  public final CustomFontTextView dateText;

  public final CustomFontTextView titleText;

  public final CustomFontTextView subtitleText;

  public final CustomFontTextView detailText;

  public final CustomFontTextView tvPunchcardXMoreToGo;

  public final CustomFontTextView statusText;

  public final FlexboxLayout vPunchcardStatus;

  public final AppCompatImageView vQr;

  public final FrameLayout vSlideToContainer;

  public final SlideToRedeemView vSlideToRedeem;

  public final ConstraintLayout vSlideToRedeemPending;

  /**
   * Each variable starts null and keeps the last value passed to its setter, and the getters
   * return it as it is.
   */
  public String mTitle;

  public String mImageUrl;

  public String mLabel;

  public String mSubtitle;

  public String mStatus;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentPunchcardDetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivPendingLoading, CustomFontTextView dateText,
      CustomFontTextView titleText, CustomFontTextView subtitleText,
      CustomFontTextView detailText, CustomFontTextView tvPunchcardXMoreToGo,
      CustomFontTextView statusText, FlexboxLayout vPunchcardStatus,
      AppCompatImageView vQr, FrameLayout vSlideToContainer,
      SlideToRedeemView vSlideToRedeem, ConstraintLayout vSlideToRedeemPending) {
    // Zero local fields, so none of the variables is observed for changes; new values arrive only
    // through the setters.
    super(_bindingComponent, _root, 0);
    this.ivPendingLoading = ivPendingLoading;
    this.dateText = dateText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.tvPunchcardXMoreToGo = tvPunchcardXMoreToGo;
    this.statusText = statusText;
    this.vPunchcardStatus = vPunchcardStatus;
    this.vQr = vQr;
    this.vSlideToContainer = vSlideToContainer;
    this.vSlideToRedeem = vSlideToRedeem;
    this.vSlideToRedeemPending = vSlideToRedeemPending;
  }

  /**
   * The subclass implements these setters; each one marks its own view dirty and requests a
   * rebind.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setLabel(String label);

  public abstract void setStatus(String status);

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public String getLabel() {
    return mLabel;
  }

  public String getStatus() {
    return mStatus;
  }

  /**
   * Inflates the punchcard details layout under root, attaching it only when attachToRoot is true,
   * and returns the matching binding.
   */
  public static FragmentPunchcardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_punchcard_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only succeeds when the view was inflated from the punchcard details layout.
   */
  public static FragmentPunchcardDetailsBinding bind(View view) {
    return (FragmentPunchcardDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_punchcard_details);
  }
}
