package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder scope for the vertical space model; it declares no setters.
 */
@EpoxyBuildScope
public interface SpaceVerticalBindingModelBuilder {
}
