/*
 * Exposes the Chip of a filter chip layout and builds the binding through inflate or bind on
 * view_holder_filter_chip with the default binding component. A one-argument inflate is also
 * provided for building the chip without a parent.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.springbig.clearChoice.R;

/**
 * A single checkable filter chip.
 */
public abstract class ViewHolderFilterChipBinding extends ViewDataBinding {
  /**
   * Checked state and text are set directly on this Chip, since the binding holds no variables.
   */
  public final Chip chip;

  protected ViewHolderFilterChipBinding(Object bindingComponent, View root, Chip chip) {
    super(bindingComponent, root, 0);
    this.chip = chip;
  }

  public static ViewHolderFilterChipBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the chip to its group.
    return inflate(inflater, null, false);
  }

  public static ViewHolderFilterChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_filter_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderFilterChipBinding bind(View view) {
    // The cast assumes the view came from view_holder_filter_chip.
    return (ViewHolderFilterChipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_filter_chip);
  }
}
