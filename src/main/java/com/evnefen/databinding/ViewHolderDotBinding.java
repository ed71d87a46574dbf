/*
 * Abstract base binding for view_holder_dot, with no public view fields. inflate and bind both use
 * the default binding component. The constructor takes the root first and passes the local field
 * count to ViewDataBinding unchanged.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderDotBinding extends ViewDataBinding {

  public ViewHolderDotBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewHolderDotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates view_holder_dot, adding it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_dot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderDotBinding bind(View view) {
    // The cast assumes view belongs to view_holder_dot.
    return (ViewHolderDotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_dot);
  }
}
