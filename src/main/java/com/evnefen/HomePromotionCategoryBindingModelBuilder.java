/*
 * An empty builder interface carrying Epoxy's build-scope annotation; it declares no methods of
 * its own.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface HomePromotionCategoryBindingModelBuilder {
}
