/*
 * Declares chainable setters for a reward item row, each returning the builder: the id, image,
 * title, final price and description strings, a span size callback, a bound listener and a click
 * listener.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface RewardItemBindingModelBuilder {
  RewardItemBindingModelBuilder id(@Nullable CharSequence id);
  RewardItemBindingModelBuilder image(String image);
  RewardItemBindingModelBuilder title(String title);
  RewardItemBindingModelBuilder finalPrice(String finalPrice);
  RewardItemBindingModelBuilder description(String description);
  RewardItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  /**
   * The listener receives the concrete RewardItemBindingModel_ after each bind.
   */
  RewardItemBindingModelBuilder onBind(OnModelBoundListener<RewardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
  RewardItemBindingModelBuilder onClick(View.OnClickListener onClickListener);
}
