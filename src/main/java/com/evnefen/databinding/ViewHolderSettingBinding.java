/*
 * Declares the settings row's title text, icon drawable and click listener as variables for a
 * generated subclass to apply to the views. It has no view fields of its own and hands the
 * caller's observable field count straight to the library. inflate and bind both resolve the
 * settings layout with the default binding component.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Settings row: icon and title.
 */
public abstract class ViewHolderSettingBinding extends ViewDataBinding {
  protected String titleText;

  protected Drawable iconDrawable;

  protected View.OnClickListener clickListener;

  protected ViewHolderSettingBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static ViewHolderSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSettingBinding bind(View view) {
    return (ViewHolderSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_setting);
  }
}
