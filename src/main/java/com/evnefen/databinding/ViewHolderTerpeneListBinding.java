/*
 * Abstract binding base for a terpene list row. It holds the name and value text views and a
 * linear progress indicator, and offers inflate and bind factories tied to
 * view_holder_terpene_list and the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ViewHolderTerpeneListBinding extends ViewDataBinding {
  /**
   * Fixed at 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView value;

  @NonNull
  public final LinearProgressIndicator progress;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewHolderTerpeneListBinding(Object _bindingComponent, View _root,
      CustomFontTextView name, CustomFontTextView value,
      LinearProgressIndicator progress) {
    // Zero observable fields; the subclass binds no expressions.
    super(_bindingComponent, _root, 0);
    this.name = name;
    this.value = value;
    this.progress = progress;
  }

  public static ViewHolderTerpeneListBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  public static ViewHolderTerpeneListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_terpene_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderTerpeneListBinding bind(View view) {
    return (ViewHolderTerpeneListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_terpene_list);
  }
}
