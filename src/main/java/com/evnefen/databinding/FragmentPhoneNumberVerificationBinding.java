/*
 * Wraps the inflated phone-verification layout and keeps direct references to its eight child
 * views and its CoordinatorLayout root. Callers either use an inflate method, which inflates the
 * layout and passes the result to bind, or call bind on a view tree they already have. bind looks
 * up each child by id in a fixed order. It builds the object only when all eight are present;
 * otherwise it throws, naming the first id it could not find. Once built, the object holds no
 * other state, and every field is final.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.hbb20.CountryCodePicker;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_phone_number_verification.xml: the name field, the country code and phone number, the
 * send-code button and the cancel link of the text-message opt-in.
 */
public final class FragmentPhoneNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final CustomFontTextView tvVerificationSpiel;

  @NonNull
  public final TextField tfName;

  @NonNull
  public final CountryCodePicker codeChooser;

  @NonNull
  public final CustomFontEditText tvPhone;

  @NonNull
  public final PrimaryButton btSendVerificationCode;

  @NonNull
  public final Link btCancel;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field is set once
   * to a view that exists in the tree under rootView.
   */
  private FragmentPhoneNumberVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull CustomFontTextView label,
      @NonNull CustomFontTextView tvVerificationSpiel, @NonNull TextField tfName,
      @NonNull CountryCodePicker codeChooser, @NonNull CustomFontEditText tvPhone,
      @NonNull PrimaryButton btSendVerificationCode, @NonNull Link btCancel) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.label = label;
    this.tvVerificationSpiel = tvVerificationSpiel;
    this.tfName = tfName;
    this.codeChooser = codeChooser;
    this.tvPhone = tvPhone;
    this.btSendVerificationCode = btSendVerificationCode;
    this.btCancel = btCancel;
  }

  /**
   * Returns the view that bind was given, already cast to its root type, so callers can attach or
   * return it without another lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true. In that case parent must be non-null, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout params from the parent's type,
    // even though it does not attach the root.
    View root = inflater.inflate(R.layout.fragment_phone_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CoordinatorLayout, since it is cast to one when the binding is
   * built; a root of another type fails with ClassCastException.
   */
  @NonNull
  public static FragmentPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so after a null result breaks out of this block, id
    // still holds the id that failed. For example, if tf_name is missing, the three earlier
    // lookups have succeeded, the rest are skipped, and the error names tf_name.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label;
      CustomFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_verification_spiel;
      CustomFontTextView tvVerificationSpiel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationSpiel == null) {
        break missingId;
      }

      id = R.id.tf_name;
      TextField tfName = ViewBindings.findChildViewById(rootView, id);
      if (tfName == null) {
        break missingId;
      }

      id = R.id.code_chooser;
      CountryCodePicker codeChooser = ViewBindings.findChildViewById(rootView, id);
      if (codeChooser == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      CustomFontEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.bt_send_verification_code;
      PrimaryButton btSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Link btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      return new FragmentPhoneNumberVerificationBinding((CoordinatorLayout) rootView, ivBack,
          label, tvVerificationSpiel, tfName, codeChooser, tvPhone, btSendVerificationCode,
          btCancel);
    }
    // Turns the failing numeric id back into its resource name, so the exception message says
    // which view the layout lacks instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
