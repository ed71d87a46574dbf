package com.evnefen.databinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.SearchBar;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds direct references to the search screen views. Constructor arguments are assigned in
 * declaration order, so callers must pass them in exactly this sequence.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final IconButton backButton;
    public final IconButton filterButton;
    public final ChipGroup chipGroup;
    public final ImageView icon;
    public final EpoxyRecyclerView recyclerView;
    public final SearchBar searchBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomFontTextView emptyText;

    public FragmentSearchBinding(CoordinatorLayout root,
                                 IconButton backButton,
                                 IconButton filterButton,
                                 ChipGroup chipGroup,
                                 ImageView icon,
                                 EpoxyRecyclerView recyclerView,
                                 SearchBar searchBar,
                                 SwipeRefreshLayout swipeRefresh,
                                 CustomFontTextView emptyText) {
        this.root = root;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.chipGroup = chipGroup;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

}
