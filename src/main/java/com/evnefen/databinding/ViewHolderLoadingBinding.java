/*
 * Binding for a loading row that exposes no views and holds no variables, so it only inflates or
 * binds view_holder_loading with the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Loading row with a progress bar.
 */
public abstract class ViewHolderLoadingBinding extends ViewDataBinding {
  protected ViewHolderLoadingBinding(Object bindingComponent, View root) {
    // Nothing is stored beyond what the superclass keeps, so the root view is the only handle on
    // this row.
    super(bindingComponent, root, 0);
  }

  public static ViewHolderLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderLoadingBinding bind(View view) {
    return (ViewHolderLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_loading);
  }
}
