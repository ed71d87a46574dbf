/*
 * Gives typed access to the location access screen's explanatory text and its enable button. Both
 * inflate overloads inflate the layout detached and pass the tree to bind. bind looks up the text,
 * then the button, by ID from the root, and throws naming the first one missing. The binding only
 * holds references; the button's action is attached by the caller.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_location_access.xml: the text that asks for location access and its button.
 */
public final class FragmentLocationAccessBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, which fails with ClassCastException for
   * another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView spielText;

  /**
   * Typed as PrimaryButton. A view of another type at this ID fails at the assignment, not with
   * the missing-ID message.
   */
  @NonNull
  public final PrimaryButton btEnableLocationService;

  private FragmentLocationAccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView spielText, @NonNull PrimaryButton btEnableLocationService) {
    this.rootView = rootView;
    this.spielText = spielText;
    this.btEnableLocationService = btEnableLocationService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must not be null,
    // because the next line adds the view to it.
    View root = inflater.inflate(R.layout.fragment_location_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The text is checked first, so a layout missing both views reports spiel_text.
      id = R.id.spiel_text;
      CustomFontTextView spielText = ViewBindings.findChildViewById(rootView, id);
      if (spielText == null) {
        break missingId;
      }

      id = R.id.bt_enable_location_service;
      PrimaryButton btEnableLocationService = ViewBindings.findChildViewById(rootView, id);
      if (btEnableLocationService == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast is the last thing that can fail.
      return new FragmentLocationAccessBinding((LinearLayout) rootView, spielText,
          btEnableLocationService);
    }
    // For example, a layout without the button reports the resource name of
    // bt_enable_location_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
