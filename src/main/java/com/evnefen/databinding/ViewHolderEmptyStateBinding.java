package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Base binding for the empty-state view; the implementation fills the variable fields, and the
 * views come from the layout.
 */
public abstract class ViewHolderEmptyStateBinding extends ViewDataBinding {
  public String mTitleText;

  public String mSubtitleText;

  public Drawable mIcon;

  public View.OnClickListener mClickListener;

  public String mButtonText;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView buttonView;

  public ViewHolderEmptyStateBinding(Object _bindingComponent, View _root,
      CustomFontTextView buttonView, CustomFontTextView subtitleView) {
    super(_root, 0, _bindingComponent);
    this.buttonView = buttonView;
    this.subtitleView = subtitleView;
  }
}
