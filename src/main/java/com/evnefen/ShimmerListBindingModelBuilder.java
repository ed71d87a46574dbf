/*
 * Builder for a shimmer list model, with two loading setters that take no arguments and an
 * optional span size callback, each returning the builder.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface ShimmerListBindingModelBuilder {
  ShimmerListBindingModelBuilder loading();
  ShimmerListBindingModelBuilder setLoading();
  ShimmerListBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
