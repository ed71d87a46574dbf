/*
 * Builder scope for the full listing tile, with the same attributes as the listing builder plus
 * shopName. A Kotlin lambda typed with it reaches only these methods, and each returns the builder
 * so calls chain. Its bind-listener setter is named onModelBoundListener rather than
 * boundListener, and it takes a listener for any supertype of ListingFullBindingModel_.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface ListingFullBindingModelBuilder {
  ListingFullBindingModelBuilder id(@Nullable CharSequence id);
  ListingFullBindingModelBuilder isDiscounted(Boolean isDiscounted);
  ListingFullBindingModelBuilder image(String image);
  ListingFullBindingModelBuilder kind(String kind);
  ListingFullBindingModelBuilder title(String title);
  ListingFullBindingModelBuilder shopName(String shopName);
  ListingFullBindingModelBuilder brand(String brand);
  ListingFullBindingModelBuilder type(String type);
  ListingFullBindingModelBuilder originalPrice(String originalPrice);
  ListingFullBindingModelBuilder finalPrice(String finalPrice);
  ListingFullBindingModelBuilder description(String description);
  ListingFullBindingModelBuilder isFavorite(Boolean isFavorite);
  ListingFullBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  ListingFullBindingModelBuilder onModelBoundListener(OnModelBoundListener<? super ListingFullBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  ListingFullBindingModelBuilder onClick(View.OnClickListener onClick);
}
