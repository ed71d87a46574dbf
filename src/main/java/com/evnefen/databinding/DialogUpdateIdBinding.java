package com.evnefen.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;

/**
 * Holds the views of the ID update dialog. Several fields share a type, so they are told apart
 * only by their numbered suffix.
 */
public final class DialogUpdateIdBinding implements ViewBinding {

    public final ConstraintLayout constraintLayout;

    public final PrimaryButton primaryButton;

    public final AppCompatImageView appCompatImageView;

    public final AppCompatImageView appCompatImageView2;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final TextField textField;

    public final TextField textField2;

    public final CustomFontTextView customFontTextView;

    public final CustomFontTextView customFontTextView2;

    public final CustomFontTextView customFontTextView3;

    /**
     * Views of the same type are matched by position. Swapping two arguments of the same type
     * still compiles but binds the wrong views, for example the two text fields or the three text
     * views.
     */
    public DialogUpdateIdBinding(ConstraintLayout constraintLayout, PrimaryButton primaryButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextField textField, TextField textField2, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3) {
        this.constraintLayout = constraintLayout;
        this.primaryButton = primaryButton;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView2 = appCompatImageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textField = textField;
        this.textField2 = textField2;
        this.customFontTextView = customFontTextView;
        this.customFontTextView2 = customFontTextView2;
        this.customFontTextView3 = customFontTextView3;
    }
}
