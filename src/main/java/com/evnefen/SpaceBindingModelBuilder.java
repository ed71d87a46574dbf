/*
 * Builder for a space model: an id and an optional span size callback, both returning the builder.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface SpaceBindingModelBuilder {
  SpaceBindingModelBuilder id(@Nullable CharSequence id);
  SpaceBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
