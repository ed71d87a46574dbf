/*
 * Base binding for the game-event row layout. It holds the title and subtitle text views a
 * concrete binding finds, plus the listener, subtitle and title values that binding reads when it
 * updates them. inflate and bind tie the class to view_holder_game_event through the default
 * binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderGameEventBinding extends ViewDataBinding {

    public ViewHolderGameEventBinding(Object bindingComponent, View root,
        CustomFontTextView subtitleView, CustomFontTextView titleView) {
        // Passes 0 as the count of observable fields, so no field-change listeners are registered
        // for this binding.
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public View.OnClickListener mListener;

    public String mSubtitle;

    public String mTitle;

    public final CustomFontTextView subtitleView;

    public final CustomFontTextView titleView;

  public static ViewHolderGameEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_game_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an already inflated view of this layout to this type.
   */
  public static ViewHolderGameEventBinding bind(View view) {
    return (ViewHolderGameEventBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_game_event);
  }
}
