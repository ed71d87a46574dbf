/*
 * Gives typed access to the filter options sheet's inner container and its select button. Both
 * inflate overloads produce a detached tree and hand it to bind. bind finds the container, then
 * the button, by ID from the root, and throws for the first one absent. Filling the container with
 * options is left to the caller.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_filter_option_dialog.xml: the options container and the select button of the sheet.
 */
public final class FragmentFilterOptionDialogBinding implements ViewBinding {
  /**
   * Root of the sheet. bind casts it to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container, distinct from the root LinearLayout. It is found by the ID linear_layout_2.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final PrimaryButton btSelect;

  private FragmentFilterOptionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull PrimaryButton btSelect) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.btSelect = btSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the add on the next line uses it.
    View root = inflater.inflate(R.layout.fragment_filter_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterOptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The container is checked first, so if both views are absent the message names
      // linear_layout_2.
      id = R.id.linear_layout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.bt_select;
      PrimaryButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentFilterOptionDialogBinding((LinearLayout) rootView, linearLayout2,
          btSelect);
    }
    // For example, a layout without the button reports the resource name of bt_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
