/*
 * Builder scope for the vertical space model, exposing only a chainable nullable CharSequence id.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SpaceVerticalBindingModelBuilder {
  SpaceVerticalBindingModelBuilder id(@Nullable CharSequence id);
}
