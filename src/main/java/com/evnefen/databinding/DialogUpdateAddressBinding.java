/*
 * Gives typed access to the address form of the update-address dialog: five text fields and the
 * save button. Inflation and binding follow one path. inflate builds the view tree, then bind
 * locates all six views under the root and stores them in final fields. A layout that lacks any of
 * them makes bind throw rather than return a partial binding.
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
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.springbig.clearChoice.R;

/**
 * Binds dialog_update_address.xml: the delivery address fields and the save button of the address dialog.
 */
public final class DialogUpdateAddressBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextField addressLine1Field;

  @NonNull
  public final TextField addressLine2Field;

  @NonNull
  public final TextField cityField;

  @NonNull
  public final TextField postalCodeField;

  @NonNull
  public final TextField stateField;

  @NonNull
  public final PrimaryButton saveButton;

  /**
   * Private; bind passes only views it has found, so no field of a constructed binding is null.
   */
  private DialogUpdateAddressBinding(@NonNull LinearLayout rootView, @NonNull TextField addressLine1Field,
      @NonNull TextField addressLine2Field, @NonNull TextField cityField, @NonNull TextField postalCodeField,
      @NonNull TextField stateField, @NonNull PrimaryButton saveButton) {
    this.rootView = rootView;
    this.addressLine1Field = addressLine1Field;
    this.addressLine2Field = addressLine2Field;
    this.cityField = cityField;
    this.postalCodeField = postalCodeField;
    this.stateField = stateField;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_address, parent, false);
    // Requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All six views are treated as required, including the second address line. The absence of any
    // one of them throws instead of leaving a null field.
    missingId: {
      id = R.id.address_line1_field;
      TextField addressLine1Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Field == null) {
        break missingId;
      }

      id = R.id.address_line2_field;
      TextField addressLine2Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Field == null) {
        break missingId;
      }

      id = R.id.city_field;
      TextField cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.postal_code_field;
      TextField postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.state_field;
      TextField stateField = ViewBindings.findChildViewById(rootView, id);
      if (stateField == null) {
        break missingId;
      }

      id = R.id.save_button;
      PrimaryButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the cast requires a LinearLayout root.
      return new DialogUpdateAddressBinding((LinearLayout) rootView, addressLine1Field, addressLine2Field,
          cityField, postalCodeField, stateField, saveButton);
    }
    // id still holds the ID of the lookup that failed, for example R.id.state_field when only the
    // state field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
