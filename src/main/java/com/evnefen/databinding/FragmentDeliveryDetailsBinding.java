package com.evnefen.databinding;

import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the delivery details screen. Many fields share a type and differ only by
 * their numbered suffix.
 */
public final class FragmentDeliveryDetailsBinding implements ViewBinding {

    public final ViewFlipper viewFlipper;

    public final SecondaryButton secondaryButton;

    public final PrimaryButton primaryButton;

    public final AppCompatImageView appCompatImageView;

    public final ThickIconView thickIconView;

    public final AppCompatImageView appCompatImageView2;

    public final AppCompatImageView appCompatImageView3;

    public final AppCompatImageView appCompatImageView4;

    public final AppCompatImageView appCompatImageView5;

    public final AppCompatImageView appCompatImageView6;

    public final AppCompatImageView appCompatImageView7;

    public final LinearLayout linearLayout;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final MaterialCardView materialCardView;

    public final MaterialCardView materialCardView2;

    public final CustomFontTextView customFontTextView;

    public final CustomFontTextView customFontTextView2;

    public final CustomFontTextView customFontTextView3;

    public final CustomFontTextView customFontTextView4;

    public final CustomFontTextView customFontTextView5;

    public final CustomFontTextView customFontTextView6;

    public final CustomFontTextView customFontTextView7;

    public final CustomFontTextView customFontTextView8;

    public final CustomFontTextView customFontTextView9;

    public final CustomFontTextView customFontTextView10;

    public final CustomFontTextView customFontTextView11;

    public final CustomFontTextView customFontTextView12;

    public final CustomFontTextView customFontTextView13;

    public final CustomFontTextView customFontTextView14;

    public final CustomFontTextView customFontTextView15;

    /**
     * Views of the same type are matched by position. Swapping any two image views, layouts, cards
     * or text views still compiles but binds the wrong views. The fifteen text views are
     * especially easy to reorder by mistake.
     */
    public FragmentDeliveryDetailsBinding(ViewFlipper viewFlipper, SecondaryButton secondaryButton, PrimaryButton primaryButton, AppCompatImageView appCompatImageView, ThickIconView thickIconView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, MaterialCardView materialCardView, MaterialCardView materialCardView2, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, CustomFontTextView customFontTextView3, CustomFontTextView customFontTextView4, CustomFontTextView customFontTextView5, CustomFontTextView customFontTextView6, CustomFontTextView customFontTextView7, CustomFontTextView customFontTextView8, CustomFontTextView customFontTextView9, CustomFontTextView customFontTextView10, CustomFontTextView customFontTextView11, CustomFontTextView customFontTextView12, CustomFontTextView customFontTextView13, CustomFontTextView customFontTextView14, CustomFontTextView customFontTextView15) {
        this.viewFlipper = viewFlipper;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.appCompatImageView = appCompatImageView;
        this.thickIconView = thickIconView;
        this.appCompatImageView2 = appCompatImageView2;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.materialCardView = materialCardView;
        this.materialCardView2 = materialCardView2;
        this.customFontTextView = customFontTextView;
        this.customFontTextView2 = customFontTextView2;
        this.customFontTextView3 = customFontTextView3;
        this.customFontTextView4 = customFontTextView4;
        this.customFontTextView5 = customFontTextView5;
        this.customFontTextView6 = customFontTextView6;
        this.customFontTextView7 = customFontTextView7;
        this.customFontTextView8 = customFontTextView8;
        this.customFontTextView9 = customFontTextView9;
        this.customFontTextView10 = customFontTextView10;
        this.customFontTextView11 = customFontTextView11;
        this.customFontTextView12 = customFontTextView12;
        this.customFontTextView13 = customFontTextView13;
        this.customFontTextView14 = customFontTextView14;
        this.customFontTextView15 = customFontTextView15;
    }
}
