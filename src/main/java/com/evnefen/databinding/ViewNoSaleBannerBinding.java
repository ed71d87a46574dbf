/*
 * View binding for the no-sale banner, a ConstraintLayout root with no child views exposed.
 * inflate inflates it unattached, adds it to the parent only when asked, and wraps the root.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.springbig.clearChoice.R;

/**
 * Binds view_no_sale_banner.xml, the banner shown while the store takes no sales.
 */
public final class ViewNoSaleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewNoSaleBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoSaleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoSaleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_sale_banner, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoSaleBannerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new ViewNoSaleBannerBinding((ConstraintLayout) rootView);
  }
}
