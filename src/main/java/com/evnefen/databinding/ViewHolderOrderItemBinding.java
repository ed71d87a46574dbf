/*
 * Binding for an order item row that exposes the card and its title, label and subtitle text
 * views. It keeps the matching strings, a details flag and a click listener as protected variables
 * with no accessors here. It is created through inflate or bind on view_holder_order_item with the
 * default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Order item row.
 */
public abstract class ViewHolderOrderItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CustomFontTextView titleView;

  /**
   * The label text sits beside the title, and mLabel holds its value.
   */
  public final CustomFontTextView labelView;

  public final CustomFontTextView subtitleView;

  protected String mTitle;

  /**
   * A boxed Boolean that can be null as well as true or false, so code that unboxes it must handle
   * null.
   */
  protected Boolean mShowDetails;

  protected String mLabel;

  /**
   * The row's tap listener; null means none is held.
   */
  protected View.OnClickListener mClickListener;

  protected String mSubtitle;

  protected ViewHolderOrderItemBinding(Object bindingComponent, View root, CardView cardView, CustomFontTextView titleView, CustomFontTextView labelView, CustomFontTextView subtitleView) {
    // Zero observable local fields, so only plain variables feed the views.
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.subtitleView = subtitleView;
  }

  public static ViewHolderOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOrderItemBinding bind(View view) {
    return (ViewHolderOrderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_order_item);
  }
}
