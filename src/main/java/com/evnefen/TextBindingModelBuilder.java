/*
 * Builder for a text model: the id, the text string and an optional span size callback, each
 * returning the builder.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface TextBindingModelBuilder {
  TextBindingModelBuilder id(@Nullable CharSequence id);
  TextBindingModelBuilder text(String text);
  TextBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
