/*
 * Gives typed access to the phone update dialog: label, country code picker, phone field and
 * update button. inflate creates the tree and bind looks up the four views, throwing if one is
 * absent. The picker and the phone field are each reachable under two field names that hold the
 * same object. Either name can be used, and anything done through one is seen through the other.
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
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.hbb20.CountryCodePicker;
import com.springbig.clearChoice.R;

/**
 * Binds dialog_update_phone.xml: the country code picker, the phone field and the update button.
 */
public final class DialogUpdatePhoneBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvLabel;

  @NonNull
  public final CountryCodePicker vCountryCode;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final PrimaryButton btUpdate;

  /** The same views under the names SignupActionClickListener's action 1 uses. */
  public final TextField etPhone;

  public final CountryCodePicker countryCodePicker;

  private DialogUpdatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvLabel, @NonNull CountryCodePicker vCountryCode,
      @NonNull TextField tfPhone, @NonNull PrimaryButton btUpdate) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.vCountryCode = vCountryCode;
    this.tfPhone = tfPhone;
    this.btUpdate = btUpdate;
    // Assigned from the same arguments as the primary fields, so etPhone == tfPhone and
    // countryCodePicker == vCountryCode for the life of the binding.
    this.etPhone = tfPhone;
    this.countryCodePicker = vCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind searches.
    View root = inflater.inflate(R.layout.dialog_update_phone, parent, false);
    // A true attachToParent needs a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the four primary views are looked up; the alias fields get their values in the
    // constructor from these same lookups.
    missingId: {
      id = R.id.tv_label;
      CustomFontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_country_code;
      CountryCodePicker vCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCode == null) {
        break missingId;
      }

      id = R.id.tf_phone;
      TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.id.bt_update;
      PrimaryButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root class throws ClassCastException.
      return new DialogUpdatePhoneBinding((LinearLayout) rootView, tvLabel, vCountryCode, tfPhone,
          btUpdate);
    }
    // Names the first of tv_label, v_country_code, tf_phone, bt_update that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
