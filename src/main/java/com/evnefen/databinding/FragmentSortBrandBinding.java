package com.evnefen.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;

/**
 * The root argument is not kept; callers reach only the button and the radio group.
 */
public final class FragmentSortBrandBinding implements ViewBinding {

    public final PrimaryButton button;
    public final RadioGroup radioGroup;

    public FragmentSortBrandBinding(
            LinearLayout root,
            PrimaryButton button,
            RadioGroup radioGroup) {
        this.button = button;
        this.radioGroup = radioGroup;
    }

}
