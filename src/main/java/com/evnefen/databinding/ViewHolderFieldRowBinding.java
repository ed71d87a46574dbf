/*
 * Binding for a profile field row that holds two text variables, mValueText and mLabelText, with
 * abstract setters and a single getter. It exposes no view fields, so every change goes through
 * the setters that subclasses implement, and it is obtained through inflate or bind on
 * view_holder_field_row.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * A profile field row: its title and value texts and the arrow icon.
 */
public abstract class ViewHolderFieldRowBinding extends ViewDataBinding {
  /**
   * No getter in this class reads this field.
   */
  protected String mValueText;

  protected String mLabelText;

  protected ViewHolderFieldRowBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setTitle(String valueText);

  public abstract void setValue(String labelText);

  /**
   * Returns mLabelText as it stands, and nothing here reads mValueText.
   */
  public String getValue() {
    return mLabelText;
  }

  public static ViewHolderFieldRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_field_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderFieldRowBinding bind(View view) {
    return (ViewHolderFieldRowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_field_row);
  }
}
