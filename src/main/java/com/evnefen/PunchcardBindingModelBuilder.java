/*
 * Empty Epoxy builder scope for the punch card model; it declares no setters.
 */
package com.evnefen;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface PunchcardBindingModelBuilder {
}
