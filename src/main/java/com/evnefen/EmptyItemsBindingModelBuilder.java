/*
 * Builder scope for empty-list rows, limited to an id, a title, a description and a span-size
 * override. Each method returns the builder so calls can chain.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface EmptyItemsBindingModelBuilder {
  EmptyItemsBindingModelBuilder id(@Nullable CharSequence id);
  EmptyItemsBindingModelBuilder title(String title);
  EmptyItemsBindingModelBuilder description(String description);
  EmptyItemsBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
