/*
 * Exposes the separator row's single view, with no variables and no watched fields. inflate
 * creates the tree from the separator layout, attaching it to the parent only when attachToRoot is
 * true, and bind wraps a view already inflated from it.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * A thin separator line; no variables.
 */
public abstract class ViewHolderSeparatorBinding extends ViewDataBinding {
  public final View separator;

  /**
   * The subclass supplies the separator view after finding it in the inflated tree.
   */
  protected ViewHolderSeparatorBinding(Object bindingComponent, View root, View separator) {
    super(bindingComponent, root, 0);
    this.separator = separator;
  }

  public static ViewHolderSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_separator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSeparatorBinding bind(View view) {
    return (ViewHolderSeparatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_separator);
  }
}
