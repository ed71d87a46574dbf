package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Holds direct references to the rewards screen views; nothing is bound by data.
 */
public final class FragmentRewardsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ThickIconView icon;
    public final EpoxyRecyclerView recyclerView;
    public final CustomFontTextView titleText;

    public FragmentRewardsBinding(
            CoordinatorLayout root,
            ThickIconView icon,
            EpoxyRecyclerView recyclerView,
            CustomFontTextView titleText) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
