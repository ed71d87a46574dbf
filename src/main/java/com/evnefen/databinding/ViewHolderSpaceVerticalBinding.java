/*
 * Abstract data-binding base for the vertical spacer layout. It keeps the one spacer view and
 * provides inflate and bind factories that use the default binding component and
 * view_holder_space_vertical, while the subclass handles dirty tracking.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderSpaceVerticalBinding extends ViewDataBinding {
  @NonNull
  public final View space;

  public ViewHolderSpaceVerticalBinding(Object _bindingComponent, View _root, View space) {
    // Zero observable fields, because nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.space = space;
  }

  public static ViewHolderSpaceVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_space_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSpaceVerticalBinding bind(View view) {
    return (ViewHolderSpaceVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_space_vertical);
  }
}
