/*
 * Gives typed access to the update screen's exit icon and update button. Both inflate overloads
 * inflate the layout detached and then hand the tree to bind. bind looks up the two children by
 * ID, exit first, and throws naming the first one absent. The binding holds only references and
 * changes none of the views.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.springbig.clearChoice.R;

/**
 * Binds activity_update.xml: the exit icon and the update button of the update screen.
 */
public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts to ConstraintLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btExit;

  @NonNull
  public final PrimaryButton btUpdate;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btExit, @NonNull PrimaryButton btUpdate) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.btUpdate = btUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params, but adding happens only in the next step.
    // attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The exit icon is checked first, so if both views are missing the message names bt_exit,
      // not bt_update.
      id = R.id.bt_exit;
      AppCompatImageView btExit = ViewBindings.findChildViewById(rootView, id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.bt_update;
      PrimaryButton btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast of the root happens here, after the children were found.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, btExit, btUpdate);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
