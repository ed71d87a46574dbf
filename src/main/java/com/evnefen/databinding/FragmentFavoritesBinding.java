/*
 * Wraps the favourites screen's inflated view tree so callers reach the back icon and the
 * favourites list through typed fields instead of repeated lookups. Both inflate overloads turn
 * the layout into views and pass the root to bind, which is the only place child views are looked
 * up and an instance is built. Every field is final and set once, so a binding refers to the same
 * views for its whole life.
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
import com.springbig.clearChoice.R;

/**
 * Binds fragment_favorites.xml: the back icon and the list of favourite products.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final EpoxyRecyclerView rvFavorites;

  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull EpoxyRecyclerView rvFavorites) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFavorites = rvFavorites;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. A true attachToParent needs a non-null parent, because the parent is
    // dereferenced just below.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required child is looked up in order, and the first one absent breaks out of the block
    // with id still holding that child's ID, so the message below names exactly the missing view.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_favorites;
      EpoxyRecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, ivBack, rvFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
