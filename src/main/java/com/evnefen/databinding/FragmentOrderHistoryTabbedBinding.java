/*
 * Wraps the tabbed order history layout with typed references to its back icon, TabLayout and
 * EpoxyRecyclerView. inflate builds the tree and calls bind, which resolves the three children in
 * order and throws a NullPointerException naming the first absent id. Otherwise it returns a
 * binding whose views are all non-null and whose root is a CoordinatorLayout.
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
import com.google.android.material.tabs.TabLayout;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_order_history_tabbed.xml: the back icon, the order tabs and the list of orders.
 */
public final class FragmentOrderHistoryTabbedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final EpoxyRecyclerView recycler;

  private FragmentOrderHistoryTabbedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull TabLayout tabs,
      @NonNull EpoxyRecyclerView recycler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryTabbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, followed by an optional addView. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_order_history_tabbed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryTabbedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so after a break it holds the id that failed; if only
    // recycler is missing, the message names recycler.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.recycler;
      EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentOrderHistoryTabbedBinding((CoordinatorLayout) rootView, ivBack, tabs,
          recycler);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
