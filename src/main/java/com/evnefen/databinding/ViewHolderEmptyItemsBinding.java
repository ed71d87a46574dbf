/*
 * Binding for an empty-list card that exposes the MaterialCardView and keeps the title and message
 * strings as protected variables. It is obtained through inflate or bind on
 * view_holder_empty_items with the default binding component. No setters are declared here, so the
 * variables stay null unless something assigns them.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

/**
 * Empty list card with a title and a message.
 */
public abstract class ViewHolderEmptyItemsBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * Heading text for the empty state; null until assigned.
   */
  protected String mTitleText;

  /**
   * Explanatory text shown under the title; null until assigned.
   */
  protected String mMessageText;

  protected ViewHolderEmptyItemsBinding(Object bindingComponent, View root, MaterialCardView cardView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
  }

  public static ViewHolderEmptyItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_empty_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderEmptyItemsBinding bind(View view) {
    return (ViewHolderEmptyItemsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_empty_items);
  }
}
