package com.evnefen.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of the rewards screen: a chip group, an icon and an Epoxy list, all under one
 * CoordinatorLayout root.
 */
public final class FragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ThickIconView iconView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Stores the views as given, with no inflation or checks.
   */
  public FragmentMyRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ThickIconView iconView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }
}
