/*
 * Holds typed references to the back icon and the two Switch views of fragment_settings; the
 * Switch type is imported from the app's controls package, not android.widget. inflate creates the
 * view tree and delegates to bind. bind finds each child by id and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.evnefen.dispensary.components.views.atoms.controls.Switch;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_settings.xml: the back icon and the notification and text-message switches.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final Switch vNotification;

  @NonNull
  public final Switch vSmsOptIn;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull Switch vNotification, @NonNull Switch vSmsOptIn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vNotification = vNotification;
    this.vSmsOptIn = vSmsOptIn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view. With
    // v_notification absent, id is R.id.v_notification when the block exits, and the v_sms_opt_in
    // lookup never runs.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_notification;
      Switch vNotification = ViewBindings.findChildViewById(rootView, id);
      if (vNotification == null) {
        break missingId;
      }

      id = R.id.v_sms_opt_in;
      Switch vSmsOptIn = ViewBindings.findChildViewById(rootView, id);
      if (vSmsOptIn == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((CoordinatorLayout) rootView, ivBack, vNotification,
          vSmsOptIn);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
