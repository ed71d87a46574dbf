/*
 * Declares the chainable setters a controller can call on AchievementGridBindingModel_: id, the
 * four text values, span size, and the click and bound listeners. Each setter returns the builder
 * so that calls chain.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface AchievementGridBindingModelBuilder {
  AchievementGridBindingModelBuilder id(@Nullable CharSequence id);
  AchievementGridBindingModelBuilder image(String image);
  AchievementGridBindingModelBuilder title(String title);
  AchievementGridBindingModelBuilder description(String description);
  AchievementGridBindingModelBuilder fraction(String fraction);
  /**
   * Passing a callback such as the full-width one in the colorspace a_2 class makes the cell span
   * the whole row.
   */
  AchievementGridBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  AchievementGridBindingModelBuilder onClick(View.OnClickListener onClick);
  AchievementGridBindingModelBuilder onBind(OnModelBoundListener<AchievementGridBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
