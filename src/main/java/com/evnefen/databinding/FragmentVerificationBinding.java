package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView;

/**
 * The constructor order differs from the field order; pinEntryView is the last argument, so
 * callers must follow the parameter list rather than the fields.
 */
public final class FragmentVerificationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final PinEntryView pinEntryView;
    public final PrimaryButton verifyButton;
    public final ThickIconView backIcon;
    public final Link resendLink;
    public final CustomFontTextView errorText;
    public final CustomFontTextView hintText;
    public final CustomFontTextView messageText;
    public final CustomFontTextView subtitleText;
    public final CustomFontTextView titleText;

    public FragmentVerificationBinding(
            CoordinatorLayout root,
            PrimaryButton verifyButton,
            ThickIconView backIcon,
            Link resendLink,
            CustomFontTextView titleText,
            CustomFontTextView subtitleText,
            CustomFontTextView messageText,
            CustomFontTextView hintText,
            CustomFontTextView errorText,
            PinEntryView pinEntryView) {
        this.root = root;
        this.verifyButton = verifyButton;
        this.backIcon = backIcon;
        this.resendLink = resendLink;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.pinEntryView = pinEntryView;
    }

}
