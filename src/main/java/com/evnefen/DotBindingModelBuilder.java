/*
 * Empty builder interface, marked EpoxyBuildScope, that DotBindingModel_ implements.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface DotBindingModelBuilder {
}
