package com.evnefen.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;

/**
 * Only the button is kept. Both linear layouts are accepted but not stored.
 */
public final class FragmentFilterOptionDialogBinding implements ViewBinding {

    public final PrimaryButton primaryButton;

    public FragmentFilterOptionDialogBinding(LinearLayout linearLayout, PrimaryButton primaryButton, LinearLayout linearLayout2) {
        this.primaryButton = primaryButton;
    }
}
