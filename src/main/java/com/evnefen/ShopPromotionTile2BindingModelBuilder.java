/*
 * Declares chainable setters for a promotion tile row: the image, title and description, a dynamic
 * flag, end time and countdown strings, two forms of bound listener, two forms of click listener
 * and a span size callback.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

@EpoxyBuildScope
public interface ShopPromotionTile2BindingModelBuilder {
  ShopPromotionTile2BindingModelBuilder id(@Nullable CharSequence id);
  ShopPromotionTile2BindingModelBuilder image(String image);
  ShopPromotionTile2BindingModelBuilder title(String title);
  ShopPromotionTile2BindingModelBuilder description(String description);
  /**
   * A boxed Boolean, so null is accepted as well as true and false.
   */
  ShopPromotionTile2BindingModelBuilder isDynamic(Boolean isDynamic);
  ShopPromotionTile2BindingModelBuilder endsAt(String endsAt);
  ShopPromotionTile2BindingModelBuilder countdown(String countdown);
  ShopPromotionTile2BindingModelBuilder onBind(OnModelBoundListener<ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  /**
   * Accepts a listener typed for any supertype of the tile model, where onBind needs the exact
   * type.
   */
  ShopPromotionTile2BindingModelBuilder boundListener(OnModelBoundListener<? super ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  ShopPromotionTile2BindingModelBuilder onClick(View.OnClickListener onClick);
  /**
   * This overload's listener receives the tile model and its bound holder along with the click.
   */
  ShopPromotionTile2BindingModelBuilder onClick(OnModelClickListener<ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);
  ShopPromotionTile2BindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
