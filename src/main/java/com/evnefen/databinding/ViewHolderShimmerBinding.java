/*
 * Provides the binding for the shimmer placeholder layout, which has no view fields or variables
 * of its own. The observable field count passes through unchanged, and callers get an instance by
 * inflating the layout, with an optional parent, or by binding a view already inflated from it.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Shimmer placeholder.
 */
public abstract class ViewHolderShimmerBinding extends ViewDataBinding {
  protected ViewHolderShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ViewHolderShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_shimmer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderShimmerBinding bind(View view) {
    return (ViewHolderShimmerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_shimmer);
  }
}
