/*
 * Binding for an order history card that exposes the title, subtitle, detail, status badge and
 * expand text views. It keeps the card's strings, an expanded flag and two click listeners (one
 * for the whole card and one for the expand control) as protected variables. It is created through
 * inflate or bind on view_holder_order_history with the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.badge.Badge;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Order history card: store, date, address, status badge and the expand control.
 */
public abstract class ViewHolderOrderHistoryBinding extends ViewDataBinding {
  public final CustomFontTextView titleView;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView detailView;

  /**
   * The status badge, which is a separate view type from the text fields around it.
   */
  public final Badge badgeView;

  public final CustomFontTextView expandView;

  /**
   * Listener for the expand control only, separate from the whole-card listener.
   */
  protected View.OnClickListener mExpandClickListener;

  protected String mBadgeText;

  protected String mSubtitle;

  /**
   * A boxed Boolean that may be null as well as true or false, so code that unboxes it must handle
   * null.
   */
  protected Boolean mExpanded;

  /**
   * Listener for taps on the card as a whole.
   */
  protected View.OnClickListener mRootClickListener;

  protected String mTitle;

  protected String mDetail;

  protected ViewHolderOrderHistoryBinding(Object bindingComponent, View root, CustomFontTextView titleView, CustomFontTextView subtitleView, CustomFontTextView detailView, Badge badgeView, CustomFontTextView expandView) {
    // Zero observable local fields, so only assigned variables drive the views.
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.badgeView = badgeView;
    this.expandView = expandView;
  }

  public static ViewHolderOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOrderHistoryBinding bind(View view) {
    return (ViewHolderOrderHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_order_history);
  }
}
