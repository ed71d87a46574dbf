/*
 * Builder for a shimmer model: an id and an optional span size callback, both returning the
 * builder.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface ShimmerBindingModelBuilder {
  ShimmerBindingModelBuilder id(@Nullable CharSequence id);
  ShimmerBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
