/*
 * Abstract base binding for view_holder_chip_group that exposes the layout's horizontal scroll
 * view. It offers inflate and bind entry points, both going through the default binding component.
 * The superclass is told there are zero observable local fields.
 */
package com.evnefen.databinding;

import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ViewHolderChipGroupBinding extends ViewDataBinding {
  public final HorizontalScrollView scrollView;

  public ViewHolderChipGroupBinding(Object _bindingComponent, View _root,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
  }

  public static ViewHolderChipGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates view_holder_chip_group and returns the binding registered for that layout, adding
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_chip_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderChipGroupBinding bind(View view) {
    // The cast assumes that view was inflated from view_holder_chip_group.
    return (ViewHolderChipGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_chip_group);
  }
}
