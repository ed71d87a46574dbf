/*
 * Empty builder interface marked with EpoxyBuildScope, implemented by GameEventBindingModel_.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface GameEventBindingModelBuilder {
}
