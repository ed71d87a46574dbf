package com.evnefen.dispensary.components.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Holds the button layout's views. The constructor takes them in a different order from the
 * fields, so callers must pass the icons first and the root third.
 */
public final class DaComponentsLayoutButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final CustomFontTextView labelView;

  public DaComponentsLayoutButtonBinding(AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, ConstraintLayout rootView,
      CustomFontTextView labelView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

}
