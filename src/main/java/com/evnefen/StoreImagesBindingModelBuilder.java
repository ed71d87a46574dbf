package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A Builder interface to generate a model builder using {@link StoreImagesBindingModel_}
 * <p>
 */
@EpoxyBuildScope
public interface StoreImagesBindingModelBuilder {
}
