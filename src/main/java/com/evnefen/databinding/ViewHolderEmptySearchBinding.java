/*
 * Abstract base binding for view_holder_empty_search that exposes the root card view. inflate and
 * bind both go through the default binding component. Zero observable local fields are passed to
 * ViewDataBinding.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderEmptySearchBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public ViewHolderEmptySearchBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }

  public static ViewHolderEmptySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates view_holder_empty_search, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_empty_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderEmptySearchBinding bind(View view) {
    // The cast assumes view was inflated from view_holder_empty_search.
    return (ViewHolderEmptySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_empty_search);
  }
}
