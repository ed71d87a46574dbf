package com.evnefen.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;

/**
 * Holds the views of the login screen so callers reach them through fields instead of looking each
 * one up by id.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Link linkButton;

  @NonNull
  public final PrimaryButton loginButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ThickIconView iconView;

  @NonNull
  public final TextField emailField;

  @NonNull
  public final TextField passwordField;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView subtitleText;

  /**
   * Only stores the given views; it neither inflates nor checks them, so the caller must pass
   * non-null views from the same hierarchy.
   */
  public FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Link linkButton,
      @NonNull PrimaryButton loginButton, @NonNull LinearLayout container,
      @NonNull ThickIconView iconView, @NonNull TextField emailField,
      @NonNull TextField passwordField, @NonNull CustomFontTextView titleText,
      @NonNull CustomFontTextView subtitleText) {
    // rootView is the top-level CoordinatorLayout, and every other field is expected to sit inside
    // it.
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.loginButton = loginButton;
    this.container = container;
    this.iconView = iconView;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
