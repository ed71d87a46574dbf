/*
 * Wraps the alert dialog's root LinearLayout with no child references, since the layout's views
 * are not bound here. bind therefore cannot fail for a missing ID; it fails only on a null root or
 * a root that is not a LinearLayout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.springbig.clearChoice.R;

/**
 * Binds dialog_alert.xml, a layout with no views of its own below the root.
 */
public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent for the next step.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Checks before the cast, so a null root gives a NullPointerException with the message
    // rootView rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another layout type fails here with ClassCastException.
    return new DialogAlertBinding((LinearLayout) rootView);
  }
}
