/*
 * Wraps the posts layout with typed references to its search bar, category TabLayout and
 * EpoxyRecyclerView. inflate creates the tree and delegates to bind, which checks the three ids in
 * order and throws with the name of the first one absent. Every returned binding therefore has all
 * three views and a CoordinatorLayout root.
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
import com.evnefen.dispensary.components.views.molecules.inputs.SearchBar;
import com.google.android.material.tabs.TabLayout;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_post.xml: the search bar, the category tabs and the list of posts.
 */
public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SearchBar sbSearch;

  @NonNull
  public final TabLayout tlCategories;

  @NonNull
  public final EpoxyRecyclerView rvList;

  private FragmentPostBinding(@NonNull CoordinatorLayout rootView, @NonNull SearchBar sbSearch,
      @NonNull TabLayout tlCategories, @NonNull EpoxyRecyclerView rvList) {
    this.rootView = rootView;
    this.sbSearch = sbSearch;
    this.tlCategories = tlCategories;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is done separately below, so
    // bind runs on the same tree in both cases.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go sb_search, tl_categories, rv_list, and id tracks the current one. With both
    // the tabs and the list missing, only tl_categories is reported because the first failure
    // exits.
    missingId: {
      id = R.id.sb_search;
      SearchBar sbSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbSearch == null) {
        break missingId;
      }

      id = R.id.tl_categories;
      TabLayout tlCategories = ViewBindings.findChildViewById(rootView, id);
      if (tlCategories == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EpoxyRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentPostBinding((CoordinatorLayout) rootView, sbSearch, tlCategories, rvList);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
