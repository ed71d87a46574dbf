/*
 * Gives typed access to the home screen's views: the app bar, the delivery status card and its
 * status icons, the pending order area, the refresh layout and the feed list. Both inflate
 * overloads end in bind. bind checks twenty-five child IDs in a fixed order, each searched from
 * the root, and throws on the first one missing, so a binding exists only when all are present.
 * The root is reused as rootLayout rather than looked up, so rootLayout and getRoot refer to one
 * view.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_home.xml: the app bar with the store picker, the delivery status card, the pending
 * order banner and the pull-to-refresh feed.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to CoordinatorLayout before any lookup, so another
   * root type throws at once.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, under the layout's own name for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * App bar, the first view checked; a layout missing several views reports v_app_bar if it is
   * among them.
   */
  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final CustomFontTextView vStores;

  /**
   * Delivery status card. It and the text and icon views after it are all found from the root, not
   * from the card.
   */
  @NonNull
  public final MaterialCardView mcvDeliveryStatus;

  @NonNull
  public final CustomFontTextView balanceText;

  @NonNull
  public final CustomFontTextView pointsText;

  @NonNull
  public final CustomFontTextView titleText;

  /**
   * ivStatus0 to ivStatus4 are five separate image views with numbered IDs. A layout with fewer
   * than five fails on the first absent index.
   */
  @NonNull
  public final AppCompatImageView ivStatus0;

  @NonNull
  public final AppCompatImageView ivStatus1;

  @NonNull
  public final AppCompatImageView ivStatus2;

  @NonNull
  public final AppCompatImageView ivStatus3;

  @NonNull
  public final AppCompatImageView ivStatus4;

  @NonNull
  public final LinearLayout llEta;

  @NonNull
  public final CustomFontTextView greetingText;

  @NonNull
  public final CustomFontTextView subtitleText;

  @NonNull
  public final MaterialCardView mcvDeliveryDriver;

  /**
   * ivDriver is typed as plain ImageView, while the status icons are AppCompatImageView; the view
   * at this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivDriver;

  /**
   * Pending order area: a holder, a label layout and two icons, each with its own ID and lookup.
   */
  @NonNull
  public final LinearLayout llPendingHolder;

  @NonNull
  public final RelativeLayout rlPendingLabel;

  @NonNull
  public final AppCompatImageView ivPendingIcon;

  @NonNull
  public final AppCompatImageView ivPendingToggle;

  @NonNull
  public final CustomFontTextView messageText;

  /**
   * locationText is an AppCompatTextView rather than the custom font type used for the other
   * texts. The layout's view must be assignable to it.
   */
  @NonNull
  public final AppCompatTextView locationText;

  /**
   * Refresh layout and the feed list inside it are looked up separately from the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed as EpoxyRecyclerView, so a plain RecyclerView at this ID fails with ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout vAppBar,
      @NonNull CustomFontTextView toolbarTitle, @NonNull CustomFontTextView vStores,
      @NonNull MaterialCardView mcvDeliveryStatus, @NonNull CustomFontTextView balanceText,
      @NonNull CustomFontTextView pointsText, @NonNull CustomFontTextView titleText,
      @NonNull AppCompatImageView ivStatus0, @NonNull AppCompatImageView ivStatus1,
      @NonNull AppCompatImageView ivStatus2, @NonNull AppCompatImageView ivStatus3,
      @NonNull AppCompatImageView ivStatus4, @NonNull LinearLayout llEta,
      @NonNull CustomFontTextView greetingText, @NonNull CustomFontTextView subtitleText,
      @NonNull MaterialCardView mcvDeliveryDriver, @NonNull ImageView ivDriver,
      @NonNull LinearLayout llPendingHolder, @NonNull RelativeLayout rlPendingLabel,
      @NonNull AppCompatImageView ivPendingIcon, @NonNull AppCompatImageView ivPendingToggle,
      @NonNull CustomFontTextView messageText, @NonNull AppCompatTextView locationText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EpoxyRecyclerView recyclerView) {
    // Only stores references; no view is changed while the binding is built.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.vAppBar = vAppBar;
    this.toolbarTitle = toolbarTitle;
    this.vStores = vStores;
    this.mcvDeliveryStatus = mcvDeliveryStatus;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.titleText = titleText;
    this.ivStatus0 = ivStatus0;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.llEta = llEta;
    this.greetingText = greetingText;
    this.subtitleText = subtitleText;
    this.mcvDeliveryDriver = mcvDeliveryDriver;
    this.ivDriver = ivDriver;
    this.llPendingHolder = llPendingHolder;
    this.rlPendingLabel = rlPendingLabel;
    this.ivPendingIcon = ivPendingIcon;
    this.ivPendingToggle = ivPendingToggle;
    this.messageText = messageText;
    this.locationText = locationText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only gives layout params. A true attachToParent
    // requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the layout's CoordinatorLayout, so no lookup is needed and this step fails
      // only at the cast.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Every lookup searches from the root, so each ID may sit at any depth. If an ID appears
      // twice, the first match found is used.
      id = R.id.v_app_bar;
      AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_stores;
      CustomFontTextView vStores = ViewBindings.findChildViewById(rootView, id);
      if (vStores == null) {
        break missingId;
      }

      id = R.id.mcv_delivery_status;
      MaterialCardView mcvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.balance_text;
      CustomFontTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.points_text;
      CustomFontTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The five status icons are checked in index order, 0 to 4.
      id = R.id.iv_status_0;
      AppCompatImageView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.iv_status_1;
      AppCompatImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.iv_status_2;
      AppCompatImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_status_3;
      AppCompatImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.iv_status_4;
      AppCompatImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.ll_eta;
      LinearLayout llEta = ViewBindings.findChildViewById(rootView, id);
      if (llEta == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      CustomFontTextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      CustomFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.mcv_delivery_driver;
      MaterialCardView mcvDeliveryDriver = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeliveryDriver == null) {
        break missingId;
      }

      // The assignment to ImageView carries the type check; a view of another type throws
      // ClassCastException here.
      id = R.id.iv_driver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ll_pending_holder;
      LinearLayout llPendingHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPendingHolder == null) {
        break missingId;
      }

      id = R.id.rl_pending_label;
      RelativeLayout rlPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingLabel == null) {
        break missingId;
      }

      id = R.id.iv_pending_icon;
      AppCompatImageView ivPendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingIcon == null) {
        break missingId;
      }

      id = R.id.iv_pending_toggle;
      AppCompatImageView ivPendingToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingToggle == null) {
        break missingId;
      }

      id = R.id.message_text;
      CustomFontTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The assignment to AppCompatTextView carries the type check for this view.
      id = R.id.location_text;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier ID was found.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many neighbours share a type, so a
      // swap would compile and bind the wrong view.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, rootLayout, vAppBar,
          toolbarTitle, vStores, mcvDeliveryStatus, balanceText, pointsText, titleText, ivStatus0,
          ivStatus1, ivStatus2, ivStatus3, ivStatus4, llEta, greetingText, subtitleText,
          mcvDeliveryDriver, ivDriver, llPendingHolder, rlPendingLabel, ivPendingIcon,
          ivPendingToggle, messageText, locationText, swipeRefreshLayout, recyclerView);
    }
    // Reached only by a break, with id holding the failed ID. If only the feed list is absent, for
    // example, the message names the resource ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
