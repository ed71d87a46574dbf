/*
 * Binding for an offer card that exposes its image, card and four text views. It keeps the image
 * URL, subtitle, title, price and footer strings and a click listener as protected variables. It
 * is obtained through inflate or bind on view_holder_offers_item with the default binding
 * component, and the constructor stores the views as given. No accessors for the variables are
 * declared here.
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
 * Offer card: image, texts and the add-to-cart button.
 */
public abstract class ViewHolderOffersItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final CardView cardView;

  public final CustomFontTextView priceView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView subtitleView;

  /**
   * The fourth text view; no variable in this class carries its name.
   */
  public final CustomFontTextView valueView;

  /**
   * The image is referenced by URL, so loading it into imageView is outside this class.
   */
  protected String imageUrl;

  protected String subtitleText;

  protected String titleText;

  protected String priceText;

  /**
   * The card's tap listener; null means none is held.
   */
  protected View.OnClickListener clickListener;

  /**
   * A footer string held next to the price, with no dedicated view field of that name.
   */
  protected String footerText;

  protected ViewHolderOffersItemBinding(Object bindingComponent, View root, ImageView imageView, CardView cardView, CustomFontTextView priceView, CustomFontTextView titleView, CustomFontTextView subtitleView, CustomFontTextView valueView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.cardView = cardView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public static ViewHolderOffersItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_offers_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderOffersItemBinding bind(View view) {
    return (ViewHolderOffersItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_offers_item);
  }
}
