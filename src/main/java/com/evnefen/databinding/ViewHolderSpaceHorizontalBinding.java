package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a plain horizontal spacer: one view and no variables.
 */
public abstract class ViewHolderSpaceHorizontalBinding extends ViewDataBinding {
  public final View spacer;

  public ViewHolderSpaceHorizontalBinding(Object _bindingComponent, View _root, View spacer) {
    super(_bindingComponent, _root, 0);
    this.spacer = spacer;
  }
}
