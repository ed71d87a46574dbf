package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A Builder interface to generate a model builder using {@link TerpeneListBindingModel_}
 * <p>
 */
@EpoxyBuildScope
public interface TerpeneListBindingModelBuilder {
}
