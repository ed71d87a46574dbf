package com.evnefen.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;

/**
 * Holds the views of the update screen. Each field is set once, in the constructor.
 */
public final class ActivityUpdateBinding implements ViewBinding {

    public final ConstraintLayout constraintLayout;

    public final AppCompatImageView appCompatImageView;

    public final PrimaryButton primaryButton;

    /**
     * The arguments are stored in the order given, so callers must pass the views in this
     * parameter order.
     */
    public ActivityUpdateBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, PrimaryButton primaryButton) {
        this.constraintLayout = constraintLayout;
        this.appCompatImageView = appCompatImageView;
        this.primaryButton = primaryButton;
    }
}
