/*
 * Exposes only the spacing row's space view and declares no variables or watched fields. inflate
 * creates the tree from the space layout using the default binding component, and bind wraps a
 * view that was already inflated from that layout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Empty space between rows; no variables.
 */
public abstract class ViewHolderSpaceBinding extends ViewDataBinding {
  public final View space;

  protected ViewHolderSpaceBinding(Object bindingComponent, View root, View space) {
    super(bindingComponent, root, 0);
    this.space = space;
  }

  public static ViewHolderSpaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_space, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSpaceBinding bind(View view) {
    return (ViewHolderSpaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_space);
  }
}
