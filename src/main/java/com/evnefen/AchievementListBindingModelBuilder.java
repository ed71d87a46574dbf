/*
 * Declares the chainable setters for AchievementListBindingModel_: id, image, title, description,
 * fraction, span size, the click listener and the bound listener. Each setter returns the builder
 * for chaining.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface AchievementListBindingModelBuilder {
  AchievementListBindingModelBuilder id(@Nullable CharSequence id);
  AchievementListBindingModelBuilder image(String image);
  AchievementListBindingModelBuilder title(String title);
  AchievementListBindingModelBuilder description(String description);
  AchievementListBindingModelBuilder fraction(String fraction);
  /**
   * With a callback that returns the total span count, each list row takes the full width.
   */
  AchievementListBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  AchievementListBindingModelBuilder onClick(View.OnClickListener onClick);
  AchievementListBindingModelBuilder onBind(OnModelBoundListener<AchievementListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
