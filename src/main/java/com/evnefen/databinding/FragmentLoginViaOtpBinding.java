package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_login_via_otp.xml: the phone or e-mail field, the code field, the submit button and the
 * link to the password login.
 */
public final class FragmentLoginViaOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextField tfContact;

  @NonNull
  public final TextField tfCode;

  @NonNull
  public final PrimaryButton btSubmit;

  @NonNull
  public final Link linkPassword;

  /**
   * Private; bind is the only caller, so every argument here has already been checked non-null.
   */
  private FragmentLoginViaOtpBinding(@NonNull LinearLayout rootView, @NonNull TextField tfContact, @NonNull TextField tfCode, @NonNull PrimaryButton btSubmit, @NonNull Link linkPassword) {
    this.rootView = rootView;
    this.tfContact = tfContact;
    this.tfCode = tfCode;
    this.btSubmit = btSubmit;
    this.linkPassword = linkPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred: the parent only supplies layout parameters here, and addView below
    // runs only for a true attachToParent, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_via_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginViaOtpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tf_contact, tf_code, bt_submit, link_password; the first absent view breaks
    // out with id set to its ID. Example: with tf_contact present but tf_code absent, id holds
    // R.id.tf_code and the button and link are never looked up.
    missingId: {
      id = R.id.tf_contact;
      TextField tfContact = ViewBindings.findChildViewById(rootView, id);
      if (tfContact == null) {
        break missingId;
      }

      id = R.id.tf_code;
      TextField tfCode = ViewBindings.findChildViewById(rootView, id);
      if (tfCode == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      PrimaryButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.link_password;
      Link linkPassword = ViewBindings.findChildViewById(rootView, id);
      if (linkPassword == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentLoginViaOtpBinding((LinearLayout) rootView, tfContact, tfCode, btSubmit, linkPassword);
    }
    // getResourceName gives the entry name for the failing ID, so the exception states which view
    // the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
