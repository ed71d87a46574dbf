/*
 * Binds an effect row by looking up its effect name text, value text and linear progress indicator
 * under a LinearLayout root, without any data binding variables. inflate always inflates the row
 * detached, optionally adds it to the parent, and then hands the row to bind. bind either returns
 * a binding with all three children or throws, naming the first child id it could not find.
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

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.springbig.clearChoice.R;

/**
 * Binds view_holder_effect.xml: one effect of a product, its value and its bar.
 */
public final class ViewHolderEffectBinding implements ViewBinding {
  /**
   * The inflated LinearLayout itself, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvEffect;

  @NonNull
  public final CustomFontTextView tvEffectValue;

  @NonNull
  public final LinearProgressIndicator vEffectProgress;

  private ViewHolderEffectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvEffect, @NonNull CustomFontTextView tvEffectValue,
      @NonNull LinearProgressIndicator vEffectProgress) {
    this.rootView = rootView;
    this.tvEffect = tvEffect;
    this.tvEffectValue = tvEffectValue;
    this.vEffectProgress = vEffectProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row rather than the parent, which
    // is the root that bind needs.
    View root = inflater.inflate(R.layout.view_holder_effect, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the first missing
    // child. For example, if tv_effect is found but tv_effect_value is not, the message names
    // tv_effect_value.
    missingId: {
      id = R.id.tv_effect;
      CustomFontTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_effect_value;
      CustomFontTextView tvEffectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectValue == null) {
        break missingId;
      }

      id = R.id.v_effect_progress;
      LinearProgressIndicator vEffectProgress = ViewBindings.findChildViewById(rootView, id);
      if (vEffectProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type throws ClassCastException here.
      return new ViewHolderEffectBinding((LinearLayout) rootView, tvEffect, tvEffectValue,
          vEffectProgress);
    }
    // Turns the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
