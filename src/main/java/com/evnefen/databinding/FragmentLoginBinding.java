/*
 * Wraps the inflated login layout and holds typed references to the form's views under a
 * CoordinatorLayout root. Callers use inflate, which builds the view tree and hands it to bind, or
 * call bind directly on an existing tree. bind resolves every child by id and only then constructs
 * the object, so a binding never exists with a missing view. getRoot then returns the root for the
 * fragment to display.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
 * Binds fragment_login.xml: the log-in form with its links to sign-up and the password reset.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView tvTitle;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final TextField tfEmail;

  @NonNull
  public final TextField tfPassword;

  @NonNull
  public final Link btForgotPassword;

  @NonNull
  public final PrimaryButton btLogin;

  /**
   * Typed as LinearLayout, so bind accepts any LinearLayout under bt_sign up's id, and click
   * handling has to be attached to the layout itself.
   */
  @NonNull
  public final LinearLayout btSignup;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ThickIconView ivBack,
      @NonNull CustomFontTextView tvTitle, @NonNull CustomFontTextView tvDescription,
      @NonNull TextField tfEmail, @NonNull TextField tfPassword, @NonNull Link btForgotPassword,
      @NonNull PrimaryButton btLogin, @NonNull LinearLayout btSignup) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tfEmail = tfEmail;
    this.tfPassword = tfPassword;
    this.btForgotPassword = btForgotPassword;
    this.btLogin = btLogin;
    this.btSignup = btSignup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet. The add happens separately below, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming exactly that view. For instance, if tf_password is absent, the first four lookups
    // succeed, the later ones never run, and the error reports tf_password.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tf_email;
      TextField tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.tf_password;
      TextField tfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfPassword == null) {
        break missingId;
      }

      id = R.id.bt_forgot_password;
      Link btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.bt_login;
      PrimaryButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      LinearLayout btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a CoordinatorLayout, since only the
      // children are null-checked above.
      return new FragmentLoginBinding((CoordinatorLayout) rootView, ivBack, tvTitle, tvDescription,
          tfEmail, tfPassword, btForgotPassword, btLogin, btSignup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
