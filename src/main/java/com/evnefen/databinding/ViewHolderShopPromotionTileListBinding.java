/*
 * Declares the binding type for the view_holder_shop_promotion_tile_list layout. It holds the list
 * tile's seven views as final fields and seven bound values as public fields: footer, title, image
 * URL, visibility, detail, countdown text and click listener. The generated subclass reads these
 * values in its binding pass. inflate() and bind() use the default DataBindingComponent with this
 * layout id, so bind() expects a view from that layout.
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

public abstract class ViewHolderShopPromotionTileListBinding extends ViewDataBinding {
  /**
   * These values are plain fields. Setting one directly requests no rebind; only the subclass
   * setters and setVariable mark them dirty.
   */
  public String mFooter;

  public String mTitle;

  public String mImageUrl;

  public Boolean mVisible;

  public String mDetail;

  public String mCountdownText;

  public View.OnClickListener mClickListener;

  public final ConstraintLayout clShopPromoTileList;

  public final AppCompatImageView ivImage;

  public final CustomFontTextView tvCountdown;

  public final CustomFontTextView tvTitle;

  public final CustomFontTextView tvDetail;

  public final CustomFontTextView tvFooter;

  public final View vLine;

  public ViewHolderShopPromotionTileListBinding(Object _bindingComponent, View _root,
      ConstraintLayout clShopPromoTileList, AppCompatImageView ivImage,
      CustomFontTextView tvCountdown, CustomFontTextView tvTitle, CustomFontTextView tvDetail,
      CustomFontTextView tvFooter, View vLine) {
    // No observable local fields, hence the 0.
    super(_bindingComponent, _root, 0);
    this.clShopPromoTileList = clShopPromoTileList;
    this.ivImage = ivImage;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
    this.tvFooter = tvFooter;
    this.vLine = vLine;
  }

  public static ViewHolderShopPromotionTileListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the list tile layout; the result is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_shop_promotion_tile_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderShopPromotionTileListBinding bind(View view) {
    // The generic bind() result is cast to this binding type for the list tile layout.
    return (ViewHolderShopPromotionTileListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_shop_promotion_tile_list);
  }
}
