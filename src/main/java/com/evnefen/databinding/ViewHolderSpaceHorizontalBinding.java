/*
 * Declares the binding type for the view_holder_space_horizontal layout. It exposes a single
 * spacer view and no variables, and inflate() and bind() create or attach it using the default
 * DataBindingComponent.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSpaceHorizontalBinding extends ViewDataBinding {
  public final View spacer;

  public ViewHolderSpaceHorizontalBinding(Object _bindingComponent, View _root, View spacer) {
    // 0 observable local fields, since nothing in this layout is bound.
    super(_bindingComponent, _root, 0);
    this.spacer = spacer;
  }

  public static ViewHolderSpaceHorizontalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the spacer layout; it joins root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_space_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSpaceHorizontalBinding bind(View view) {
    return (ViewHolderSpaceHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_space_horizontal);
  }
}
