/*
 * Builder scope for the separator model; its one setter sets the id.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SeparatorBindingModelBuilder {
  SeparatorBindingModelBuilder id(@Nullable CharSequence id);
}
