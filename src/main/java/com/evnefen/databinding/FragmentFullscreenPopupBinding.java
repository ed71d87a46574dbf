package com.evnefen.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the fullscreen popup. Each field is set once, in the constructor.
 */
public final class FragmentFullscreenPopupBinding implements ViewBinding {

    public final RelativeLayout relativeLayout;

    public final ImageButton imageButton;

    public final ImageView imageView;

    /**
     * The arguments are stored in the order given, so callers must pass the views in this
     * parameter order.
     */
    public FragmentFullscreenPopupBinding(RelativeLayout relativeLayout, ImageButton imageButton, ImageView imageView) {
        this.relativeLayout = relativeLayout;
        this.imageButton = imageButton;
        this.imageView = imageView;
    }
}
