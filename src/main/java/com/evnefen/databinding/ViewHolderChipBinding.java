/*
 * Exposes the single Material Chip of view_holder_chip and creates the binding through inflate or
 * bind with the default binding component, including a one-argument inflate for use without a
 * parent.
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
 * A single chip.
 */
public abstract class ViewHolderChipBinding extends ViewDataBinding {
  public final Chip chip;

  protected ViewHolderChipBinding(Object bindingComponent, View root, Chip chip) {
    // The binding holds no variables, so all chip state is set directly on this Chip instance.
    super(bindingComponent, root, 0);
    this.chip = chip;
  }

  public static ViewHolderChipBinding inflate(LayoutInflater inflater) {
    // With no parent and no attachment, the layout's root params are not resolved against a
    // parent, and the caller adds the chip wherever it belongs.
    return inflate(inflater, null, false);
  }

  public static ViewHolderChipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderChipBinding bind(View view) {
    // The cast assumes the view came from view_holder_chip.
    return (ViewHolderChipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_chip);
  }
}
