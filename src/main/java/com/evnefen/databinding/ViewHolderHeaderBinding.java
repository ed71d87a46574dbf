/*
 * Base binding for the header row layout. It exposes the root ConstraintLayout and the title
 * string that the concrete binding writes into its text view. inflate and bind tie it to
 * view_holder_header through the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderHeaderBinding extends ViewDataBinding {

    /**
     * Read during the concrete binding's executeBindings and written by its setVariable for id 4.
     */
    public String mTitle;

    public final ConstraintLayout rootLayout;

    public ViewHolderHeaderBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout) {
        // 0 observable fields, so changes to this binding's values are never picked up by field
        // listeners.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

  public static ViewHolderHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHeaderBinding bind(View view) {
    return (ViewHolderHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_header);
  }
}
