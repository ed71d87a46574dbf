/*
 * Builder scope for product listing tiles, and ListingBindingModel_ implements it. A Kotlin lambda
 * typed with it reaches only these setters: the text and price fields, the discount and favorite
 * flags, the span size, a bind listener and a click listener. The model's extra aliases
 * discounted, favorite and onBind write the same fields but are not declared here, so builder
 * lambdas cannot call them.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface ListingBindingModelBuilder {
  ListingBindingModelBuilder id(@Nullable CharSequence id);
  ListingBindingModelBuilder isDiscounted(Boolean isDiscounted);
  ListingBindingModelBuilder image(String image);
  ListingBindingModelBuilder kind(String kind);
  ListingBindingModelBuilder title(String title);
  ListingBindingModelBuilder type(String type);
  ListingBindingModelBuilder brand(String brand);
  ListingBindingModelBuilder originalPrice(String originalPrice);
  ListingBindingModelBuilder finalPrice(String finalPrice);
  ListingBindingModelBuilder description(String description);
  ListingBindingModelBuilder isFavorite(Boolean isFavorite);
  ListingBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  ListingBindingModelBuilder boundListener(OnModelBoundListener<? super ListingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  ListingBindingModelBuilder onClick(View.OnClickListener onClick);
}
