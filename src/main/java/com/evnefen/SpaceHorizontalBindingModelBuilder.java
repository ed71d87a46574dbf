/*
 * Empty Epoxy build scope for the horizontal space model's builder.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SpaceHorizontalBindingModelBuilder {
}
