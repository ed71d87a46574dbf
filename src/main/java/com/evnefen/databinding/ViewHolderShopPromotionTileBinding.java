/*
 * Declares the binding type for the view_holder_shop_promotion_tile layout, with six views as
 * final fields and title, detail and click listener values that the subclass writes into them.
 * setTitle and setDetail are abstract, so code holding this type can change the text and trigger a
 * rebind. getTitle and getDetail return the last stored values, or null before anything has been
 * set.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderShopPromotionTileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public String mDetail;

  public String mTitle;

  /**
   * No setter for the listener is declared here; the subclass stores it through setVariable with
   * id 34.
   */
  public View.OnClickListener mClickListener;

  public final ConstraintLayout clRoot;

  public final ImageView ivImage;

  public final CustomFontTextView tvCountdown;

  public final CustomFontTextView tvTitle;

  public final CustomFontTextView tvDetail;

  public final View vDynamicShade;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewHolderShopPromotionTileBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRoot, ImageView ivImage,
      CustomFontTextView tvCountdown, CustomFontTextView tvTitle, CustomFontTextView tvDetail,
      View vDynamicShade) {
    // The superclass gets 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvCountdown = tvCountdown;
    this.tvTitle = tvTitle;
    this.tvDetail = tvDetail;
    this.vDynamicShade = vDynamicShade;
  }

  public abstract void setTitle(String title);

  public abstract void setDetail(String detail);

  public String getTitle() {
    // Returns the stored value, not the text currently shown in tvTitle. The two can differ until
    // the pending binding pass runs.
    return mTitle;
  }

  public String getDetail() {
    return mDetail;
  }

  public static ViewHolderShopPromotionTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the tile layout with the default component; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_shop_promotion_tile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderShopPromotionTileBinding bind(View view) {
    return (ViewHolderShopPromotionTileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_shop_promotion_tile);
  }
}
