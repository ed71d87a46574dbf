package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evnefen.dispensary.components.views.atoms.controls.Switch;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;

/**
 * The root argument is accepted but not stored, so only the icon and the two switches are
 * reachable through this binding.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final ThickIconView icon;
    public final Switch firstSwitch;
    public final Switch secondSwitch;

    public FragmentSettingsBinding(CoordinatorLayout root, ThickIconView icon, Switch firstSwitch, Switch secondSwitch) {
        this.icon = icon;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

}
