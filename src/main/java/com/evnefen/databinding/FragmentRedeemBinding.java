package com.evnefen.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Plain view binding with no variables or dirty tracking; it only holds references to the views.
 */
public final class FragmentRedeemBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatImageView backButton;

  public final AppCompatImageView closeButton;

  public final EpoxyRecyclerView rewardsList;

  public final CustomFontTextView titleText;

  public final TextView emptyText;

  public final CustomFontTextView subtitleText;

  public final LinearProgressIndicator progressIndicator;

  public final CustomFontTextView messageText;

  /**
   * All views arrive already inflated; this constructor only stores them.
   */
  public FragmentRedeemBinding(CoordinatorLayout rootView,
      AppCompatImageView backButton, AppCompatImageView closeButton,
      EpoxyRecyclerView rewardsList, CustomFontTextView titleText,
      TextView emptyText, CustomFontTextView subtitleText,
      LinearProgressIndicator progressIndicator, CustomFontTextView messageText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.rewardsList = rewardsList;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.progressIndicator = progressIndicator;
    this.messageText = messageText;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
