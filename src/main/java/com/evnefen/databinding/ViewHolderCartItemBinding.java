/*
 * Binding for a cart item row that exposes the product image, quantity input, card and four text
 * views as final fields. It keeps the row's variables (image URL, name, details flag, price,
 * subtitle, detail and click listener) in protected fields. Instances come only from inflate or
 * bind, which resolve view_holder_cart_item with the default binding component, and the
 * constructor simply stores the views it is handed. None of the variables has a setter or getter
 * in this class.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Cart item row: product image, texts and the quantity input.
 */
public abstract class ViewHolderCartItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * The quantity control lives inside the row, so callers reach it through this field rather than
   * through a variable.
   */
  public final QuantityInput quantityInput;

  public final CardView mCboundView0;

  public final CustomFontTextView subtitleView;

  public final CustomFontTextView detailView;

  public final CustomFontTextView priceView;

  public final CustomFontTextView nameView;

  protected String imageUrl;

  protected String name;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, and code that unboxes it must
   * handle null first.
   */
  protected Boolean showDetails;

  protected String price;

  protected String subtitle;

  protected String detail;

  protected View.OnClickListener clickListener;

  protected ViewHolderCartItemBinding(Object bindingComponent, View root, ImageView imageView, QuantityInput quantityInput, CardView mCboundView0, CustomFontTextView subtitleView, CustomFontTextView detailView, CustomFontTextView priceView, CustomFontTextView nameView) {
    // Zero observable local fields, so only assigned variables drive the views and no observable
    // object is watched.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.quantityInput = quantityInput;
    this.mCboundView0 = mCboundView0;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.priceView = priceView;
    this.nameView = nameView;
  }

  public static ViewHolderCartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component, and when attachToRoot is false the parent only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_cart_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderCartItemBinding bind(View view) {
    // The cast assumes the view's layout is view_holder_cart_item.
    return (ViewHolderCartItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_cart_item);
  }
}
