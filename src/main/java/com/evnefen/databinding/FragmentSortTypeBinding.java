/*
 * Binds the sort-type layout, holding its LinearLayout root, the RadioGroup of sort choices and
 * the select button. inflate reads the layout and hands it to bind. bind looks up the two views
 * and either builds the binding or throws with the missing id's name.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_sort_type.xml: the group of sort choices and the select button.
 */
public final class FragmentSortTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final PrimaryButton btSelect;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private FragmentSortTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rg,
      @NonNull PrimaryButton btSelect) {
    this.rootView = rootView;
    this.rg = rg;
    this.btSelect = btSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, the root
   * is added with parent.addView, so parent must not be null in that case.
   */
  @NonNull
  public static FragmentSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If rg is missing, the block is left before bt_select is looked up, so only rg is reported
    // even when both views are absent.
    missingId: {
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.bt_select;
      PrimaryButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both views were found.
      return new FragmentSortTypeBinding((LinearLayout) rootView, rg, btSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
