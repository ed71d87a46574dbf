/*
 * Declares the chainable setters a controller may call on a reward model: an id, four text values,
 * a span override and a click listener, each returning the builder.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface MyRewardBindingModelBuilder {
  MyRewardBindingModelBuilder id(@Nullable CharSequence id);
  MyRewardBindingModelBuilder image(String image);
  MyRewardBindingModelBuilder title(String title);
  MyRewardBindingModelBuilder finalPrice(String finalPrice);
  MyRewardBindingModelBuilder description(String description);
  MyRewardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  MyRewardBindingModelBuilder onClick(View.OnClickListener onClick);
}
