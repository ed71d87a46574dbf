/*
 * Abstract base binding for view_holder_empty_state. It holds the variable fields the
 * implementation fills (title, subtitle, icon, click listener, button text) and two text views,
 * and provides inflate and bind through the default binding component. The constructor takes the
 * button view before the subtitle view, so subclasses must pass them in that order.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderEmptyStateBinding extends ViewDataBinding {
  /**
   * Filled by the subclass; a direct assignment sets no dirty bit, so no rebind follows.
   */
  public String mTitleText;

  public String mSubtitleText;

  public Drawable mIcon;

  public View.OnClickListener mClickListener;

  public String mButtonText;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView buttonView;

  public ViewHolderEmptyStateBinding(Object _bindingComponent, View _root,
      CustomFontTextView buttonView, CustomFontTextView subtitleView) {
    // Zero observable local fields are passed to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.buttonView = buttonView;
    this.subtitleView = subtitleView;
  }

  public static ViewHolderEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_empty_state, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderEmptyStateBinding bind(View view) {
    return (ViewHolderEmptyStateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_empty_state);
  }
}
