/*
 * Abstract binding base for the second store card layout. It exposes the card, image, title,
 * subtitle and the container that holds the action buttons. It also holds @Bindable values (image
 * URL, title, subtitle, badge flag and five click listeners) that the subclass writes in its
 * setters and reads in executeBindings. Instances come from inflate or bind, both tied to
 * view_holder_store_2 and the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewHolderStore2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView card;

  /**
   * Directions listener; the subclass assigns it directly inside setVariable rather than through a
   * setter.
   */
  @Bindable
  public View.OnClickListener directionsClickListener;

  @NonNull
  public final CustomFontTextView titleView;

  @Bindable
  public String imageUrl;

  @Bindable
  public View.OnClickListener callClickListener;

  @NonNull
  public final CustomFontTextView subtitleView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public String title;

  /**
   * Boxed, so it may be null; the subclass treats null as false, which hides the chat button.
   */
  @Bindable
  public Boolean badgeVisible;

  @Bindable
  public String subtitle;

  @Bindable
  public View.OnClickListener orderClickListener;

  @Bindable
  public View.OnClickListener cardClickListener;

  @Bindable
  public View.OnClickListener chatClickListener;

  public ViewHolderStore2Binding(Object _bindingComponent, View _root, AppCompatImageView image,
      MaterialCardView card, CustomFontTextView titleView, CustomFontTextView subtitleView,
      LinearLayout container) {
    // Zero observable fields: every value here is a plain field pushed through setters.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
    this.card = card;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static ViewHolderStore2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_store_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderStore2Binding bind(View view) {
    return (ViewHolderStore2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_store_2);
  }
}
