/*
 * Holds typed references to the views of fragment_search: the back button, the store text, the
 * view-mode and filter buttons, the search bar, the filter chip group, the swipe-to-refresh
 * container and the listings list. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. contentContainer is not a separate child but the root itself, so it and
 * getRoot() return the same CoordinatorLayout.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.SearchBar;
import com.google.android.material.chip.ChipGroup;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_search.xml: the store picker, the search bar, the filter chips, the view-mode and
 * filter buttons and the pull-to-refresh list of products.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the root to it rather than looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final IconButton ivBack;

  @NonNull
  public final CustomFontTextView vStores;

  /**
   * Typed as a plain ImageView, unlike the IconButton fields, so only ImageView methods are
   * available on it without a cast.
   */
  @NonNull
  public final ImageView btViewMode;

  @NonNull
  public final IconButton btFilter;

  @NonNull
  public final SearchBar sbSearch;

  @NonNull
  public final ChipGroup cgFilters;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EpoxyRecyclerView rvListings;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentContainer, @NonNull IconButton ivBack,
      @NonNull CustomFontTextView vStores, @NonNull ImageView btViewMode,
      @NonNull IconButton btFilter, @NonNull SearchBar sbSearch, @NonNull ChipGroup cgFilters,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EpoxyRecyclerView rvListings) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
    this.vStores = vStores;
    this.btViewMode = btViewMode;
    this.btFilter = btFilter;
    this.sbSearch = sbSearch;
    this.cgFilters = cgFilters;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rvListings = rvListings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-view check runs.
      CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

      // From here on, id is set before each search so that after a break it names the missing
      // view. For example, if sb_search is absent, the first four lookups succeed, the break
      // happens with id equal to R.id.sb_search, and the message carries that resource name.
      id = R.id.iv_back;
      IconButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_stores;
      CustomFontTextView vStores = ViewBindings.findChildViewById(rootView, id);
      if (vStores == null) {
        break missingId;
      }

      id = R.id.bt_view_mode;
      ImageView btViewMode = ViewBindings.findChildViewById(rootView, id);
      if (btViewMode == null) {
        break missingId;
      }

      id = R.id.bt_filter;
      IconButton btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.sb_search;
      SearchBar sbSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbSearch == null) {
        break missingId;
      }

      id = R.id.cg_filters;
      ChipGroup cgFilters = ViewBindings.findChildViewById(rootView, id);
      if (cgFilters == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_listings;
      EpoxyRecyclerView rvListings = ViewBindings.findChildViewById(rootView, id);
      if (rvListings == null) {
        break missingId;
      }

      return new FragmentSearchBinding((CoordinatorLayout) rootView, contentContainer, ivBack,
          vStores, btViewMode, btFilter, sbSearch, cgFilters, swipeRefreshLayout, rvListings);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
