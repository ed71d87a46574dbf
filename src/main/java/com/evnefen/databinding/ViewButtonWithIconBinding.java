/*
 * Holds the icon drawable and label string for a card button layout, and creates the binding by
 * inflating or binding view_button_with_icon. Subclasses implement the two setters, and the
 * getters return the protected fields as they stand, which are null until something assigns them.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * A card button with an icon and a label.
 */
public abstract class ViewButtonWithIconBinding extends ViewDataBinding {
  protected Drawable icon;

  protected String text;

  protected ViewButtonWithIconBinding(Object bindingComponent, View root) {
    // The zero means no observable local fields are tracked, so changing an observable object
    // passed in will not by itself refresh the button.
    super(bindingComponent, root, 0);
  }

  public abstract void setIcon(Drawable icon);

  public abstract void setText(String text);

  public Drawable getIcon() {
    return icon;
  }

  public String getText() {
    return text;
  }

  public static ViewButtonWithIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot behaves as in LayoutInflater: when
    // false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_button_with_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewButtonWithIconBinding bind(View view) {
    // The cast assumes the view was inflated from view_button_with_icon.
    return (ViewButtonWithIconBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_button_with_icon);
  }
}
