package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Marker builder interface for NotificationHeaderBindingModel_; it declares no members of its own.
 */
@EpoxyBuildScope
public interface NotificationHeaderBindingModelBuilder {
}
