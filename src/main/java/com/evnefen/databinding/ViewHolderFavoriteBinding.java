/*
 * Binding for a favorite product card that exposes its image, card and four text views. It keeps
 * the name, image URL, title, subtitle and detail strings and a click listener as protected
 * variables. Instances come from inflate or bind on view_holder_favorite with the default binding
 * component, and the constructor stores the views in the order they are passed. No accessors are
 * declared for the variables.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Favorite product card: image and four texts.
 */
public abstract class ViewHolderFavoriteBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * The card container, which is separate from the image and the four texts.
   */
  public final CardView cardView;

  public final CustomFontTextView nameView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView detailView;

  public final CustomFontTextView subtitleView;

  protected String mNameText;

  /**
   * The image is referenced by URL rather than by drawable, so loading it into imageView is
   * outside this class.
   */
  protected String mImageUrl;

  protected String mTitleText;

  protected String mSubtitleText;

  /**
   * The card's tap listener; null means none is held.
   */
  protected View.OnClickListener mClickListener;

  protected String mDetailText;

  protected ViewHolderFavoriteBinding(Object bindingComponent, View root, ImageView imageView, CardView cardView, CustomFontTextView nameView, CustomFontTextView titleView, CustomFontTextView detailView, CustomFontTextView subtitleView) {
    // Zero observable local fields, so only plain variables feed the views.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.cardView = cardView;
    this.nameView = nameView;
    this.titleView = titleView;
    this.detailView = detailView;
    this.subtitleView = subtitleView;
  }

  public static ViewHolderFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderFavoriteBinding bind(View view) {
    return (ViewHolderFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_favorite);
  }
}
