/*
 * View binding whose whole layout is one RadioButton. inflate inflates it unattached, adds it to
 * the parent only when asked, and bind wraps the root after a null check.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.springbig.clearChoice.R;

/**
 * Binds view_radio_selection.xml, a single radio button that lists add to their group.
 */
public final class ViewRadioSelectionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewRadioSelectionBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.view_radio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioSelectionBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RadioButton or the cast throws ClassCastException.
    return new ViewRadioSelectionBinding((RadioButton) rootView);
  }
}
