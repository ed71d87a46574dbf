/*
 * Base type for a reward item binding: it holds the icon, title and subtitle views, the root as
 * container, and the values a subclass writes into them. inflate and bind both resolve the
 * view_holder_reward_item layout through the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderRewardItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView subtitleView;

  /** The item's root, where the redeem button is looked up by its tag. */
  public final View container;

  public String mIconUrl;

  public String mTitleText;

  public String mSubtitleText;

  public View.OnClickListener mClickListener;

  public ViewHolderRewardItemBinding(Object _bindingComponent, View _root,
      ImageView iconView, CustomFontTextView titleView,
      CustomFontTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // container is the same object as the root view passed in, not a separate child.
    this.container = _root;
  }

  public static ViewHolderRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_reward_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderRewardItemBinding bind(View view) {
    return (ViewHolderRewardItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_reward_item);
  }
}
