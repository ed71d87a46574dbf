/*
 * Wraps the rewards screen layout with typed references to its back icon, filter ChipGroup and
 * EpoxyRecyclerView. inflate builds the tree and delegates to bind, which looks up the three
 * children in order and fails fast with the missing id's name. A constructed binding therefore
 * always holds three non-null views and a CoordinatorLayout root.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.google.android.material.chip.ChipGroup;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_my_rewards.xml: the back icon, the filter chips and the list of the user's rewards.
 */
public final class FragmentMyRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final ChipGroup cgFilter;

  @NonNull
  public final EpoxyRecyclerView rvRewards;

  private FragmentMyRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull ChipGroup cgFilter,
      @NonNull EpoxyRecyclerView rvRewards) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.cgFilter = cgFilter;
    this.rvRewards = rvRewards;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the optional addView below, so bind works on the same tree either
    // way. If attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order iv_back, cg_filter, rv_rewards, and id always holds the one
    // being searched, so the first absent view is the one reported.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cg_filter;
      ChipGroup cgFilter = ViewBindings.findChildViewById(rootView, id);
      if (cgFilter == null) {
        break missingId;
      }

      id = R.id.rv_rewards;
      EpoxyRecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout; any other root type
      // fails with ClassCastException.
      return new FragmentMyRewardsBinding((CoordinatorLayout) rootView, ivBack, cgFilter,
          rvRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
