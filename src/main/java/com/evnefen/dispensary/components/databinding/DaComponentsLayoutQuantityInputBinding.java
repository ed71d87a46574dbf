/*
 * Gives typed access to the quantity input layout: minus and plus image views and a value text
 * view under a LinearLayout root. inflate hands its root to bind, which looks up bt_minus, bt_plus
 * and tv_value in that order, setting id before each lookup. The first absent view breaks out of
 * the labeled block and is reported by resource name in a NullPointerException. If all three
 * exist, the holder is built.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutQuantityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btMinus and btPlus share a type, so swapping them in the constructor call compiles but wires
   * each field to the wrong view.
   */
  @NonNull
  public final AppCompatImageView btMinus;

  @NonNull
  public final AppCompatImageView btPlus;

  @NonNull
  public final CustomFontTextView tvValue;

  public DaComponentsLayoutQuantityInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btMinus, @NonNull AppCompatImageView btPlus, @NonNull CustomFontTextView tvValue) {
    this.rootView = rootView;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutQuantityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_components_layout_quantity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutQuantityInputBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_minus;
      AppCompatImageView btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.bt_plus;
      AppCompatImageView btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      // For example, if only tv_value is absent, the first two checks pass, id was last set to
      // tv_value, and that name is what the exception reports.
      if (tvValue == null) {
        break missingId;
      }

      return new DaComponentsLayoutQuantityInputBinding((LinearLayout) rootView, btMinus, btPlus, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
