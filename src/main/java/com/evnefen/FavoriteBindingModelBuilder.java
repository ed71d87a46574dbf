/*
 * Builder scope for favorite rows. It offers an id plus setTitle, setBrand and setType, and each
 * returns the builder for chaining.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface FavoriteBindingModelBuilder {
  FavoriteBindingModelBuilder id(@Nullable CharSequence id);
  FavoriteBindingModelBuilder setTitle(String title);
  FavoriteBindingModelBuilder setBrand(String brand);
  FavoriteBindingModelBuilder setType(String type);
}
