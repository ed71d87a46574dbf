/*
 * Builder scope for header rows. It exposes only an id, the category text and a span-size
 * override, and each returns the builder.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface HeaderBindingModelBuilder {
  HeaderBindingModelBuilder id(@Nullable CharSequence id);
  HeaderBindingModelBuilder category(String category);
  HeaderBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
