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
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_forgot_password.xml: the e-mail field, the send-code button and the link back to log-in.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final TextField tfEmail;

  @NonNull
  public final PrimaryButton btSendVerificationCode;

  @NonNull
  public final Link btLogin;

  /**
   * Private, so instances exist only through bind, which guarantees every argument is a non-null
   * view found in the same tree as rootView.
   */
  private FragmentForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull TextField tfEmail,
      @NonNull PrimaryButton btSendVerificationCode, @NonNull Link btLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tfEmail = tfEmail;
    this.btSendVerificationCode = btSendVerificationCode;
    this.btLogin = btLogin;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order: iv_back, tf_email, bt_send_verification_code, bt_login. If,
    // say, the first two are found but bt_send_verification_code is not, the break leaves id equal
    // to that ID and the later lookups never run.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tf_email;
      TextField tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.bt_send_verification_code;
      PrimaryButton btSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Link btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to CoordinatorLayout, so
      // the layout's top element must be one.
      return new FragmentForgotPasswordBinding((CoordinatorLayout) rootView, ivBack, tfEmail,
          btSendVerificationCode, btLogin);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text; it throws Resources.NotFoundException instead if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
