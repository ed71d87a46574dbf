/*
 * An empty Epoxy model-builder interface carrying Epoxy's build-scope annotation; it declares no
 * methods.
 */
package com.evnefen.utils;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface VerticalGridCarouselModelBuilder {
}
