/*
 * Binds the text-field layout: an edit text, its TextInputLayout, an error text view and a label
 * text view under a LinearLayout root. Both inflate overloads pass the inflated root to bind,
 * which looks up et_input, input_layout, tv_error and tv_label in that order. Each lookup searches
 * every view beneath the root on its own, so how these four are nested does not matter. The first
 * null result is reported by resource name in a NullPointerException; otherwise the holder is
 * built with fixed references.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontEditText;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * tvError and tvLabel have the same type and sit next to each other in the constructor, so
   * passing them in the wrong order compiles silently.
   */
  @NonNull
  public final CustomFontTextView tvError;

  @NonNull
  public final CustomFontTextView tvLabel;

  public DaComponentsLayoutTextFieldBinding(@NonNull LinearLayout rootView, @NonNull CustomFontEditText etInput, @NonNull TextInputLayout inputLayout, @NonNull CustomFontTextView tvError, @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputLayout = inputLayout;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsLayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the LinearLayout root that bind casts; the
    // optional parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.da_components_layout_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsLayoutTextFieldBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    missingId: {
      id = R.id.et_input;
      CustomFontEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomFontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      // If tv_error and tv_label are both absent, only tv_error is reported, since its check runs
      // first and breaks out.
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomFontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new DaComponentsLayoutTextFieldBinding((LinearLayout) rootView, etInput, inputLayout, tvError, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
