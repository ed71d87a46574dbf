/*
 * Gives typed access to the new-password screen: back icon, reset code field with resend text, two
 * password fields, confirm button and log-in link. inflate creates the tree and hands its root to
 * bind. bind looks up all seven views and builds the binding, or throws naming the first absent
 * one. The root is a CoordinatorLayout.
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
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_create_new_password.xml: the reset code with its resend link, the new password twice,
 * the confirm button and the link back to log-in.
 */
public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final TextField tfCode;

  @NonNull
  public final CustomFontTextView tvResend;

  @NonNull
  public final TextField tfNewPassword;

  @NonNull
  public final TextField tfConfirmNewPassword;

  @NonNull
  public final PrimaryButton btConfirm;

  /**
   * A Link, not a PrimaryButton, unlike btConfirm.
   */
  @NonNull
  public final Link btLogin;

  /**
   * Private; every argument is a view bind has already found.
   */
  private FragmentCreateNewPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull TextField tfCode,
      @NonNull CustomFontTextView tvResend, @NonNull TextField tfNewPassword,
      @NonNull TextField tfConfirmNewPassword, @NonNull PrimaryButton btConfirm,
      @NonNull Link btLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tfCode = tfCode;
    this.tvResend = tvResend;
    this.tfNewPassword = tfNewPassword;
    this.tfConfirmNewPassword = tfConfirmNewPassword;
    this.btConfirm = btConfirm;
    this.btLogin = btLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven required lookups. id is set before each one, so a break always names the view that was
    // missing.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tf_code;
      TextField tfCode = ViewBindings.findChildViewById(rootView, id);
      if (tfCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      CustomFontTextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tf_new_password;
      TextField tfNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfNewPassword == null) {
        break missingId;
      }

      id = R.id.tf_confirm_new_password;
      TextField tfConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfConfirmNewPassword == null) {
        break missingId;
      }

      // bt_confirm is also used in the curbside dialog. This causes no clash, because each bind
      // searches only its own root.
      id = R.id.bt_confirm;
      PrimaryButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Link btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a CoordinatorLayout root.
      return new FragmentCreateNewPasswordBinding((CoordinatorLayout) rootView, ivBack, tfCode,
          tvResend, tfNewPassword, tfConfirmNewPassword, btConfirm, btLogin);
    }
    // For example, with only the confirm field for the new password absent, id holds
    // R.id.tf_confirm_new_password and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
