/*
 * Builder scope for an empty-state row with a title, description, label, icon drawable and click
 * listener, plus an id and a span size. Each method returns the builder, so a Kotlin lambda typed
 * with it sees only these setters and can chain them.
 */
package com.evnefen;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface EmptyStateBindingModelBuilder {
  EmptyStateBindingModelBuilder id(@Nullable CharSequence id);
  EmptyStateBindingModelBuilder title(String title);
  EmptyStateBindingModelBuilder description(String description);
  EmptyStateBindingModelBuilder label(String label);
  EmptyStateBindingModelBuilder icon(Drawable icon);
  EmptyStateBindingModelBuilder onClick(View.OnClickListener onClick);
  EmptyStateBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
