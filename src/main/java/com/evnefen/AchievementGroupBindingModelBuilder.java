/*
 * Declares the chainable setters for AchievementGroupBindingModel_: id, four text values, span
 * size and a bound listener. It has no click setter, because the group model holds no click
 * listener.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface AchievementGroupBindingModelBuilder {
  AchievementGroupBindingModelBuilder id(@Nullable CharSequence id);
  AchievementGroupBindingModelBuilder image(String image);
  AchievementGroupBindingModelBuilder title(String title);
  AchievementGroupBindingModelBuilder description(String description);
  AchievementGroupBindingModelBuilder fraction(String fraction);
  /**
   * A full-width callback here lets the group row stretch across the grid.
   */
  AchievementGroupBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  AchievementGroupBindingModelBuilder onBind(OnModelBoundListener<AchievementGroupBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
