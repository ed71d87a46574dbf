/*
 * Holds the update-fields layout's PrimaryButton btUpdate and its LinearLayout vUpdateFields under
 * a LinearLayout root. The inflate overloads create the tree and delegate to bind, which looks up
 * bt_update, then v_update_fields, and builds the holder when both are present. A missing view
 * ends the labeled block early, and its recorded id becomes the resource name in the thrown
 * NullPointerException.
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
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutFragmentUpdateFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton btUpdate;

  /**
   * The root and this container share the type LinearLayout, so the constructor's first and third
   * arguments could be swapped without a compile error.
   */
  @NonNull
  public final LinearLayout vUpdateFields;

  public DaComponentsLayoutFragmentUpdateFieldsBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton btUpdate, @NonNull LinearLayout vUpdateFields) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.vUpdateFields = vUpdateFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutFragmentUpdateFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutFragmentUpdateFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root rather than the parent,
    // and the parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.da_components_layout_fragment_update_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutFragmentUpdateFieldsBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.bt_update;
      PrimaryButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.v_update_fields;
      LinearLayout vUpdateFields = ViewBindings.findChildViewById(rootView, id);
      if (vUpdateFields == null) {
        break missingId;
      }

      // All lookups passed; rootView must itself be a LinearLayout or this cast throws.
      return new DaComponentsLayoutFragmentUpdateFieldsBinding((LinearLayout) rootView, btUpdate, vUpdateFields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
