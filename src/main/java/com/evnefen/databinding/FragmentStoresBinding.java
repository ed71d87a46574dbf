package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;

/**
 * Plain view references for the stores list screen, assigned once and never reassigned.
 */
public final class FragmentStoresBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ThickIconView icon;
    public final EpoxyRecyclerView recyclerView;

    public FragmentStoresBinding(
            CoordinatorLayout root,
            ThickIconView icon,
            EpoxyRecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

}
