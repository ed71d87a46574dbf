/*
 * Holds the slide-to-action layout's AppCompatImageView ivLoading and Material Slider
 * slideToRedeemSeekbar under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind, which finds iv_loading, then slide_to_redeem_seekbar, and creates the holder only if
 * both exist. A failed lookup skips to the throw, which names the recorded id through the resource
 * table.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutSlideToActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final Slider slideToRedeemSeekbar;

  public DaComponentsLayoutSlideToActionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLoading, @NonNull Slider slideToRedeemSeekbar) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.slideToRedeemSeekbar = slideToRedeemSeekbar;
  }

  /**
   * Narrowed to ConstraintLayout, so callers get the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutSlideToActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutSlideToActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This keeps the returned view the ConstraintLayout root that
    // bind casts, even when a parent is given.
    View root = inflater.inflate(R.layout.da_components_layout_slide_to_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutSlideToActionBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.slide_to_redeem_seekbar;
      Slider slideToRedeemSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (slideToRedeemSeekbar == null) {
        break missingId;
      }

      // Both children were found, so the root cast to ConstraintLayout is the last way bind can
      // fail.
      return new DaComponentsLayoutSlideToActionBinding((ConstraintLayout) rootView, ivLoading, slideToRedeemSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
