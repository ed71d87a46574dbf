package com.evnefen.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;

/**
 * Of the views passed in, only the icon and the recycler view are kept. The coordinator layout is
 * accepted but not stored.
 */
public final class FragmentCouponsBinding implements ViewBinding {

    public final ThickIconView thickIconView;

    public final EpoxyRecyclerView epoxyRecyclerView;

    public FragmentCouponsBinding(CoordinatorLayout coordinatorLayout, ThickIconView thickIconView, EpoxyRecyclerView epoxyRecyclerView) {
        this.thickIconView = thickIconView;
        this.epoxyRecyclerView = epoxyRecyclerView;
    }
}
