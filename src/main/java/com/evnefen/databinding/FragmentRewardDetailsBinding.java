/*
 * Abstract data-binding holder for the reward details layout. It holds final references to the
 * loading and QR images, the title, subtitle, description and status texts, and the
 * slide-to-redeem views. It also has four string variables, each with an abstract setter and a
 * plain getter over its m field. inflate and bind resolve the reward details layout through the
 * data binding library with its default component. The concrete subclass writes the variables into
 * the views.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class FragmentRewardDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivPendingLoading;

  public final CustomFontTextView titleText;

  public final CustomFontTextView subtitleText;

  public final CustomFontTextView descriptionText;

  public final CustomFontTextView statusText;

  public final ImageView vQr;

  public final SlideToRedeemView vSlideToRedeem;

  public final ConstraintLayout vSlideToRedeemPending;

  /**
   * Each variable starts null and keeps the last value passed to its setter, and the getters
   * return it unchanged.
   */
  public String mTitle;

  public String mSubtitle;

  public String mDescription;

  public String mStatus;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentRewardDetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivPendingLoading, CustomFontTextView titleText,
      CustomFontTextView subtitleText, CustomFontTextView descriptionText,
      CustomFontTextView statusText, ImageView vQr,
      SlideToRedeemView vSlideToRedeem, ConstraintLayout vSlideToRedeemPending) {
    // Zero local fields: none of the variables is observed, so new values arrive only through the
    // setters.
    super(_bindingComponent, _root, 0);
    this.ivPendingLoading = ivPendingLoading;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.vQr = vQr;
    this.vSlideToRedeem = vSlideToRedeem;
    this.vSlideToRedeemPending = vSlideToRedeemPending;
  }

  /**
   * The subclass implements these setters, which store the value and schedule a rebind of the
   * matching view.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setDescription(String description);

  public abstract void setStatus(String status);

  public String getTitle() {
    return mTitle;
  }

  public String getSubtitle() {
    return mSubtitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getStatus() {
    return mStatus;
  }

  /**
   * Inflates the reward details layout under root, attaching it only when attachToRoot is true,
   * and returns the matching binding.
   */
  public static FragmentRewardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reward_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only succeeds when the view was inflated from the reward details layout.
   */
  public static FragmentRewardDetailsBinding bind(View view) {
    return (FragmentRewardDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reward_details);
  }
}
