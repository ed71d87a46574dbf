/*
 * Declares no methods and only carries Epoxy's EpoxyBuildScope annotation for the empty-search
 * model's builder.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface EmptySearchBindingModelBuilder {
}
