/*
 * Abstract binding base for a vibe chip. It holds the container, icon image and card views, plus a
 * @Bindable icon resource, label, selected flag and click listener that the subclass applies.
 * inflate and bind tie it to view_holder_vibe with the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderVibeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Boxed; null unboxes to 0 in the subclass, which then sets resource 0 on the icon.
   */
  @Bindable
  public Integer iconRes;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView card;

  @Bindable
  public View.OnClickListener clickListener;

  @Bindable
  public String label;

  /**
   * Boxed; null counts as not selected.
   */
  @Bindable
  public Boolean selected;

  public ViewHolderVibeBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatImageView icon, MaterialCardView card) {
    // Zero observable fields; values arrive only through setters.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
    this.card = card;
  }

  public static ViewHolderVibeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_vibe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderVibeBinding bind(View view) {
    return (ViewHolderVibeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_vibe);
  }
}
