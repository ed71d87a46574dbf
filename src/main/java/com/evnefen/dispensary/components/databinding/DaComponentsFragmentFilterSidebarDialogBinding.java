/*
 * Finds the filter sidebar's apply button, the all-ratings checkbox, the ratings panel and list, a
 * root layout view and the filter groups container, and holds them with the FrameLayout root.
 * inflate always inflates unattached and adds the root to the parent itself when asked; bind then
 * looks up each id in order. bind either returns a complete binding or throws naming a missing id,
 * so a partial binding is never built.
 */
package com.evnefen.dispensary.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.molecules.containers.ExpansionPanel;
import com.springbig.clearChoice.R;

public final class DaComponentsFragmentFilterSidebarDialogBinding implements ViewBinding {
  /**
   * This is the inflated root returned by getRoot; rootLayout is a separate child view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrimaryButton btApplyFilters;

  @NonNull
  public final CheckBox cbRatingAll;

  @NonNull
  public final ExpansionPanel epRatings;

  @NonNull
  public final LinearLayout llRatings;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final LinearLayout vFiltersGroups;

  public DaComponentsFragmentFilterSidebarDialogBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButton btApplyFilters, @NonNull CheckBox cbRatingAll, @NonNull ExpansionPanel epRatings, @NonNull LinearLayout llRatings, @NonNull View rootLayout, @NonNull LinearLayout vFiltersGroups) {
    this.rootView = rootView;
    this.btApplyFilters = btApplyFilters;
    this.cbRatingAll = cbRatingAll;
    this.epRatings = epRatings;
    this.llRatings = llRatings;
    this.rootLayout = rootLayout;
    this.vFiltersGroups = vFiltersGroups;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaComponentsFragmentFilterSidebarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaComponentsFragmentFilterSidebarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view gives the same tree either way, but
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.da_components_fragment_filter_sidebar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaComponentsFragmentFilterSidebarDialogBinding bind(@NonNull View rootView) {
    // The variable name reflects the view that was not found.
    int id;
    // Lookups run in order and stop at the first null, so only the first missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.bt_apply_filters;
      PrimaryButton btApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btApplyFilters == null) {
        break missingId;
      }

      id = R.id.cb_rating_all;
      CheckBox cbRatingAll = ViewBindings.findChildViewById(rootView, id);
      if (cbRatingAll == null) {
        break missingId;
      }

      id = R.id.ep_ratings;
      ExpansionPanel epRatings = ViewBindings.findChildViewById(rootView, id);
      if (epRatings == null) {
        break missingId;
      }

      id = R.id.ll_ratings;
      LinearLayout llRatings = ViewBindings.findChildViewById(rootView, id);
      if (llRatings == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.v_filters_groups;
      LinearLayout vFiltersGroups = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersGroups == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DaComponentsFragmentFilterSidebarDialogBinding((FrameLayout) rootView, btApplyFilters, cbRatingAll, epRatings, llRatings, rootLayout, vFiltersGroups);
    }
    // Reached only through a break. The full resource name, such as package:id/ep_ratings, makes
    // the message point at the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
