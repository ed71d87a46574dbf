/*
 * Declares the chainable setters for a cart item model: id, image, title, description, a discount
 * flag, span size, a bound listener and a click listener. Each setter returns the builder so that
 * calls chain.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface CartItemBindingModelBuilder {
  CartItemBindingModelBuilder id(@Nullable CharSequence id);
  CartItemBindingModelBuilder image(String image);
  CartItemBindingModelBuilder title(String title);
  CartItemBindingModelBuilder description(String description);
  /**
   * Takes a boxed Boolean, so null is accepted as well as true and false.
   */
  CartItemBindingModelBuilder discounted(Boolean isDiscounted);
  CartItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  /**
   * The ? super bound accepts a listener typed for any supertype of CartItemBindingModel_.
   */
  CartItemBindingModelBuilder boundListener(OnModelBoundListener<? super CartItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  CartItemBindingModelBuilder clickListener(View.OnClickListener onClick);
}
