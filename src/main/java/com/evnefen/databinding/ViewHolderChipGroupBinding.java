package com.evnefen.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a horizontally scrolling chip group; it exposes only the scroll view.
 */
public abstract class ViewHolderChipGroupBinding extends ViewDataBinding {
  public final HorizontalScrollView scrollView;

  public ViewHolderChipGroupBinding(Object _bindingComponent, View _root,
      HorizontalScrollView scrollView) {
    super(_root, 0, _bindingComponent);
    this.scrollView = scrollView;
  }
}
