/*
 * Binds the PIN entry layout: a CustomFontEditText pinInput under a FrameLayout root. Both inflate
 * overloads end in bind, which looks up pin_input and builds the holder when it is found, and
 * otherwise throws with the id's resource name. The holder stores only the two references passed
 * to its constructor.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutPinEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontEditText pinInput;

  public DaComponentsLayoutPinEntryBinding(@NonNull FrameLayout rootView, @NonNull CustomFontEditText pinInput) {
    this.rootView = rootView;
    this.pinInput = pinInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the result the FrameLayout root itself. A non-null parent only
    // shapes its LayoutParams, and attachment happens below on request.
    View root = inflater.inflate(R.layout.da_components_layout_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutPinEntryBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.pin_input;
      // Only descendants of rootView are searched.
      CustomFontEditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast after the lookup has already
      // succeeded.
      return new DaComponentsLayoutPinEntryBinding((FrameLayout) rootView, pinInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
