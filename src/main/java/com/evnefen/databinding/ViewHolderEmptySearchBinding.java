package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the empty search result card.
 */
public abstract class ViewHolderEmptySearchBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public ViewHolderEmptySearchBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView) {
    super(_root, 0, _bindingComponent);
    this.cardView = cardView;
  }
}
