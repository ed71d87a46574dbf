/*
 * Declares no methods; the @EpoxyBuildScope annotation marks it as an Epoxy builder scope.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface PostBindingModelBuilder {

}
