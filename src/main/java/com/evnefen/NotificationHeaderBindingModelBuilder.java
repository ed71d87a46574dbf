/*
 * Declares the chainable setters for a notification header row (an id, a category string and a
 * bound listener), each returning the builder so calls can be chained.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface NotificationHeaderBindingModelBuilder {
  NotificationHeaderBindingModelBuilder id(@Nullable CharSequence id);
  NotificationHeaderBindingModelBuilder category(String category);
  NotificationHeaderBindingModelBuilder onBind(OnModelBoundListener<NotificationHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
