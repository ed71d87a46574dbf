package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Only the icon and the text view are kept. The coordinator layout argument is not stored.
 */
public final class FragmentEarnPointBinding implements ViewBinding {

    public final ThickIconView thickIconView;

    public final CustomFontTextView customFontTextView;

    public FragmentEarnPointBinding(CoordinatorLayout coordinatorLayout, ThickIconView thickIconView, CustomFontTextView customFontTextView) {
        this.thickIconView = thickIconView;
        this.customFontTextView = customFontTextView;
    }
}
