/*
 * Exposes the HorizontalScrollView of a chip strip layout and holds no variables, so content is
 * added to it by the caller. It is created through inflate or bind on
 * view_holder_horizontal_chip_group with the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.springbig.clearChoice.R;

/**
 * Horizontally scrolling chip group; the chips are added by the caller.
 */
public abstract class ViewHolderHorizontalChipGroupBinding extends ViewDataBinding {
  /**
   * The scrolling container, which is the only view this binding exposes.
   */
  public final HorizontalScrollView scrollView;

  protected ViewHolderHorizontalChipGroupBinding(Object bindingComponent, View root, HorizontalScrollView scrollView) {
    // Zero observable local fields, and no variables either.
    super(bindingComponent, root, 0);
    this.scrollView = scrollView;
  }

  public static ViewHolderHorizontalChipGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_horizontal_chip_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHorizontalChipGroupBinding bind(View view) {
    return (ViewHolderHorizontalChipGroupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_horizontal_chip_group);
  }
}
