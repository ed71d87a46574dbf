/*
 * Declares the typed holder for the my-reward item layout: three views fixed at construction, plus
 * four public variables (subtitle, image URL, title, click listener) that a subclass writes into
 * views. inflate creates it from view_holder_my_reward, and bind wraps an already inflated view of
 * that layout; both use the default binding component.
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

public abstract class ViewHolderMyRewardBinding extends ViewDataBinding {
    public String subtitleText;
    public String imageUrl;
    public String titleText;
    public View.OnClickListener clickListener;
    public final ImageView imageView;
    public final CustomFontTextView titleView;
    public final CustomFontTextView subtitleView;

    public ViewHolderMyRewardBinding(Object _bindingComponent, View _root
        , ImageView imageView, CustomFontTextView titleView
        , CustomFontTextView subtitleView
        ) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

  public static ViewHolderMyRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_my_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderMyRewardBinding bind(View view) {
    return (ViewHolderMyRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_my_reward);
  }
}
