package com.evnefen.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Base type for a notification section header. It holds a single text value and its two views.
 */
public abstract class ViewHolderNotificationHeaderBinding extends ViewDataBinding {
    public String titleText;
    public final ConstraintLayout rootLayout;
    public final CustomFontTextView title;

    public ViewHolderNotificationHeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , CustomFontTextView title
        ) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
