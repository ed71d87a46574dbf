/*
 * Binds the range-filter dialog layout, an apply PrimaryButton and a RangeSlider under a
 * LinearLayout root. Inflation always finishes in bind, which finds bt_apply and then rs_filter
 * and constructs the holder only if both exist. Otherwise it throws, naming the first id that was
 * missing. The holder carries no state beyond these final references.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.controls.RangeSlider;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutFragmentRangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btApply;

  /**
   * This RangeSlider is the components package's own class, not the Material one bound in the
   * range-slider layout, so their APIs should not be assumed to match.
   */
  @NonNull
  public final RangeSlider rsFilter;

  public DaComponentsLayoutFragmentRangeDialogBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btApply, @NonNull RangeSlider rsFilter) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.rsFilter = rsFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutFragmentRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutFragmentRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_components_layout_fragment_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutFragmentRangeDialogBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_apply;
      PrimaryButton btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.rs_filter;
      RangeSlider rsFilter = ViewBindings.findChildViewById(rootView, id);
      if (rsFilter == null) {
        break missingId;
      }

      return new DaComponentsLayoutFragmentRangeDialogBinding((LinearLayout) rootView, btApply, rsFilter);
    }
    // Reached only through break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
