/*
 * Holds the promotions layout's CoordinatorLayout root together with its two icon views, the
 * EpoxyRecyclerView and the SwipeRefreshLayout. inflate reads the layout and hands the tree to
 * bind. bind finds the four children in order and builds the binding only if all are present;
 * otherwise it throws with the missing view's resource name.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_promotions.xml: the notification and cart icons and the list of promotions, which pulls to refresh.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final EpoxyRecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPromotionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivCart,
      @NonNull EpoxyRecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivCart = ivCart;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added to parent afterwards only when
   * attachToParent is true. So parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these four ids under a CoordinatorLayout root. The lookups run
   * in field order, so the first absent view decides the error.
   */
  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves the block with id still set to the lookup that failed. For example, if
    // iv_cart is missing, iv_notification was found, and the rv and swipe_refresh_layout lookups
    // never run.
    missingId: {
      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.rv;
      EpoxyRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new FragmentPromotionsBinding((CoordinatorLayout) rootView, ivNotification, ivCart,
          rv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
