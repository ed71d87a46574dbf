/*
 * Binding for a header with a title and a subtitle that exposes the ConstraintLayout root and both
 * text views. It keeps the two strings as protected variables with no accessors here. It is
 * created through inflate or bind on view_holder_header_with_sub with the default binding
 * component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Header with a title and a subtitle.
 */
public abstract class ViewHolderHeaderWithSubBinding extends ViewDataBinding {
  /**
   * The layout's root, held under its own field so callers can change padding or visibility for
   * the whole header.
   */
  public final ConstraintLayout rootLayout;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView titleView;

  /**
   * Heading text; null until assigned.
   */
  protected String mTitle;

  /**
   * Secondary text under the heading; null until assigned.
   */
  protected String mSubtitle;

  protected ViewHolderHeaderWithSubBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, CustomFontTextView subtitleView, CustomFontTextView titleView) {
    // Zero observable local fields, so no observable object is watched.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static ViewHolderHeaderWithSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_header_with_sub, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHeaderWithSubBinding bind(View view) {
    return (ViewHolderHeaderWithSubBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_header_with_sub);
  }
}
