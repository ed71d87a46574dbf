/*
 * Declares the binding type for the view_holder_shop_promotion_tile_2 layout. It holds the tile's
 * seven views as final fields and seven bound values as public fields: footer, title, image URL,
 * visibility, detail, countdown text and click listener. The generated subclass reads these values
 * in its binding pass. inflate() and bind() both use the default DataBindingComponent and this
 * same layout id, so a view passed to bind() must come from that layout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderShopPromotionTile2Binding extends ViewDataBinding {
  /**
   * These value fields are plain storage. Assigning one directly does not mark the binding dirty;
   * only the subclass setters and setVariable do that.
   */
  public String mFooter;

  public String mTitle;

  public String mImageUrl;

  public Boolean mVisible;

  public String mDetail;

  public String mCountdownText;

  public View.OnClickListener mClickListener;

  public final ConstraintLayout clShopPromoTile2;

  public final AppCompatImageView ivImage;

  public final CustomFontTextView tvCountdown;

  public final CustomFontTextView tvTitle;

  public final CustomFontTextView tvDetail;

  public final CustomFontTextView tvFooter;

  public final View vLine;

  public ViewHolderShopPromotionTile2Binding(Object _bindingComponent, View _root,
      ConstraintLayout clShopPromoTile2, AppCompatImageView ivImage,
      CustomFontTextView tvCountdown, CustomFontTextView tvTitle, CustomFontTextView tvDetail,
      CustomFontTextView tvFooter, View vLine) {
    // The 0 passed to the superclass is the number of observable local fields, and there are none
    // here.
    super(_bindingComponent, _root, 0);
    this.clShopPromoTile2 = clShopPromoTile2;
    this.ivImage = ivImage;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
    this.tvFooter = tvFooter;
    this.vLine = vLine;
  }

  /** The tile's image view under the name the bind listeners use. */
  public AppCompatImageView getImage() {
    return ivImage;
  }

  public static ViewHolderShopPromotionTile2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the tile layout and returns its binding typed to this class, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_shop_promotion_tile_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderShopPromotionTile2Binding bind(View view) {
    // The generic bind() result is cast to this type, keyed on the tile layout id.
    return (ViewHolderShopPromotionTile2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_shop_promotion_tile_2);
  }
}
