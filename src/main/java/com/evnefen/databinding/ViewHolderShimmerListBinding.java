/*
 * Provides the binding for the shimmer list layout; it adds no views or variables and passes the
 * caller's observable field count to the library unchanged. inflate builds the view tree and
 * attaches it to the parent only when attachToRoot is true, while bind wraps an existing tree from
 * the same layout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Shimmer placeholder list.
 */
public abstract class ViewHolderShimmerListBinding extends ViewDataBinding {
  protected ViewHolderShimmerListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ViewHolderShimmerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_shimmer_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderShimmerListBinding bind(View view) {
    return (ViewHolderShimmerListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_shimmer_list);
  }
}
