/*
 * Binding for a category row whose root is a ConstraintLayout, with the title string and click
 * listener kept as protected variables. It is created through inflate or bind on
 * view_holder_category with the default binding component. The class has no setters, so the
 * variables are left to subclasses.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Category row: its name and a clickable label.
 */
public abstract class ViewHolderCategoryBinding extends ViewDataBinding {
  public final ConstraintLayout mboundView0;

  /**
   * The category name; null until assigned.
   */
  protected String title;

  /**
   * The listener for the row's tap; null means no listener is held here.
   */
  protected View.OnClickListener clickListener;

  protected ViewHolderCategoryBinding(Object bindingComponent, View root, ConstraintLayout mboundView0) {
    super(bindingComponent, root, 0);
    this.mboundView0 = mboundView0;
  }

  public static ViewHolderCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params for the inflated row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderCategoryBinding bind(View view) {
    return (ViewHolderCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_category);
  }
}
