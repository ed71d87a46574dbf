/*
 * inflate inflates activity_welcome without attaching it, adds it to the parent when asked, and
 * passes the root to bind. bind finds the get-started button and then the fragment container by
 * id; the first one missing ends the labeled block and is named in the thrown exception, so a
 * binding exists only when both views are present.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.springbig.clearChoice.R;

/**
 * Binds activity_welcome.xml: the get-started button and the container the location prompt slides into.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * WelcomeActivity resets this button's loading state through this field when the sign-in or the
   * settings request fails.
   */
  @NonNull
  public final PrimaryButton btGetStarted;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btGetStarted, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btGetStarted = btGetStarted;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id set to the view that failed, so one throw covers both lookups.
    missingId: {
      id = R.id.bt_get_started;
      PrimaryButton btGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btGetStarted == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btGetStarted, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
