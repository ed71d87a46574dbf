package com.evnefen.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Only the button and the text view are kept. The linear layout argument is not stored.
 */
public final class FragmentLocationAccessBinding implements ViewBinding {

    public final PrimaryButton primaryButton;

    public final CustomFontTextView customFontTextView;

    public FragmentLocationAccessBinding(LinearLayout linearLayout, PrimaryButton primaryButton, CustomFontTextView customFontTextView) {
        this.primaryButton = primaryButton;
        this.customFontTextView = customFontTextView;
    }
}
