/*
 * Empty builder interface, marked EpoxyBuildScope, that ChipGroupBindingModel_ implements.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChipGroupBindingModelBuilder {
}
