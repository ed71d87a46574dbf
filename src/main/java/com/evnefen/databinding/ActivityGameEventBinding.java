package com.evnefen.databinding;

import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Holds the views of the game event screen. Each field is final and is set once, in the
 * constructor.
 */
public final class ActivityGameEventBinding implements ViewBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final ThickIconView thickIconView;

    public final CustomFontTextView customFontTextView;

    public final WebView webView;

    /**
     * The arguments are stored in the order given, so callers must pass the views in exactly this
     * parameter order.
     */
    public ActivityGameEventBinding(CoordinatorLayout coordinatorLayout, ThickIconView thickIconView, CustomFontTextView customFontTextView, WebView webView) {
        this.coordinatorLayout = coordinatorLayout;
        this.thickIconView = thickIconView;
        this.customFontTextView = customFontTextView;
        this.webView = webView;
    }
}
