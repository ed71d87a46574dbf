/*
 * Empty builder interface, marked EpoxyBuildScope, that DeliveryOrderBindingModel_ implements.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DeliveryOrderBindingModelBuilder {
}
