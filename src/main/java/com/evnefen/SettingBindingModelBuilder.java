/*
 * Declares chainable setters for a settings row: the id, an icon drawable, a title and a click
 * listener, each returning the builder.
 */
package com.evnefen;

import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SettingBindingModelBuilder {
  SettingBindingModelBuilder id(@Nullable CharSequence id);
  SettingBindingModelBuilder icon(Drawable icon);
  SettingBindingModelBuilder title(String title);
  SettingBindingModelBuilder onClick(View.OnClickListener onClick);
}
