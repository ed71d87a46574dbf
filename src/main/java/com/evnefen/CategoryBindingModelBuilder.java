/*
 * Builder scope for category rows. A Kotlin lambda typed with it can only set an id, a category
 * label, a span-size override and a show-all click listener.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface CategoryBindingModelBuilder {
  CategoryBindingModelBuilder id(@Nullable CharSequence id);
  CategoryBindingModelBuilder categoryLabel(String category);
  CategoryBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  CategoryBindingModelBuilder showAll(View.OnClickListener onClick);
}
