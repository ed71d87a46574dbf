package com.evnefen.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the order history screen: a tab layout over an Epoxy list, with an icon.
 */
public final class FragmentOrderHistoryTabbedBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView iconView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the views as given, with no inflation or checks.
   */
  public FragmentOrderHistoryTabbedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView iconView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }
}
