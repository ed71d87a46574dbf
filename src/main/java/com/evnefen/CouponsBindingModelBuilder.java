/*
 * Empty builder interface, marked EpoxyBuildScope, that CouponsBindingModel_ implements.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CouponsBindingModelBuilder {
}
