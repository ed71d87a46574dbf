/*
 * Lists the setters for a notification model: an id, a title and a message, and a listener run
 * once a NotificationBindingModel_ is bound.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface NotificationBindingModelBuilder {
  NotificationBindingModelBuilder id(@Nullable CharSequence id);
  NotificationBindingModelBuilder title(String title);
  NotificationBindingModelBuilder message(String message);
  NotificationBindingModelBuilder onBind(OnModelBoundListener<NotificationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
