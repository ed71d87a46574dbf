/*
 * Inflates and binds the button layout, exposing its left icon, right icon and label next to the
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each child by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public final class DaComponentsLayoutButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final CustomFontTextView labelView;

  /**
   * The parameter order differs from the field order: the icons come first, then the root, then
   * the label.
   */
  public DaComponentsLayoutButtonBinding(AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, ConstraintLayout rootView,
      CustomFontTextView labelView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DaComponentsLayoutButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DaComponentsLayoutButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always detached, and the root is added by hand only when asked; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.da_components_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DaComponentsLayoutButtonBinding bind(View rootView) {
    int id;
    // Lookups run left icon, right icon, label. The first null result breaks out with id still set
    // to that view, which the exception below reports.
    missingId: {
      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.label_view;
      CustomFontTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DaComponentsLayoutButtonBinding(leftIcon, rightIcon, (ConstraintLayout) rootView,
          labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
