package com.evnefen.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Title-only header binding. The subclass writes mTitle into an inner text view of rootLayout.
 */
public abstract class ViewHolderHeaderBinding extends ViewDataBinding {

    public String mTitle;

    public final ConstraintLayout rootLayout;

    public ViewHolderHeaderBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

}
