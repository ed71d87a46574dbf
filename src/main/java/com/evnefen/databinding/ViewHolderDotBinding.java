package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dot indicator row; it adds no fields of its own.
 */
public abstract class ViewHolderDotBinding extends ViewDataBinding {

  public ViewHolderDotBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

}
