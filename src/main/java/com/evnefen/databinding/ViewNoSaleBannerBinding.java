package com.evnefen.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding that holds only its root layout.
 */
public final class ViewNoSaleBannerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  public ViewNoSaleBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
}
