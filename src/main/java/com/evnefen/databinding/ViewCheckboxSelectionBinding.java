/*
 * Wraps view_checkbox_selection, whose root is itself a CheckBox, so getRoot() is the only view
 * reference and bind just checks for null and casts.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.springbig.clearChoice.R;

/**
 * Binds view_checkbox_selection.xml, a single check box.
 */
public final class ViewCheckboxSelectionBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ViewCheckboxSelectionBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checkbox_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxSelectionBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only guard; a null root would otherwise pass the
    // cast and give a binding without a view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox.
    return new ViewCheckboxSelectionBinding((CheckBox) rootView);
  }
}
