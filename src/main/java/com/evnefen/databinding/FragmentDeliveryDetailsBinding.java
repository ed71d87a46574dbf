/*
 * Gives typed access to the delivery details views, which sit under a ViewFlipper root, so code
 * can switch its pages and fill the tracking and order views directly. Both inflate overloads end
 * in bind. bind checks thirty-one child IDs in a fixed order and throws on the first one missing,
 * so a binding exists only when every view is present. The flipper is not looked up: bind reuses
 * the root, so viewFlipper and getRoot return the same object. All references are final and belong
 * to one tree.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_delivery_details.xml: a flipper between the delivery tracking page (map, status steps,
 * driver card, contact and order buttons, full order details) and the order page.
 */
public final class FragmentDeliveryDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ViewFlipper before any lookup, so another root
   * type throws ClassCastException at once.
   */
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Same object as rootView, under the flipper's own name. There is no separate flipper child.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Back icon, checked first; a layout missing several views reports iv_back if it is among them.
   */
  @NonNull
  public final ThickIconView ivBack;

  /**
   * Container found by its own ID. Views inside it are looked up separately from the root, not
   * through this layout.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final CustomFontTextView tvDeliveryStatus;

  @NonNull
  public final CustomFontTextView tvDeliveryDesc;

  /**
   * ivStatus0 to ivStatus4 are five separate image views with numbered IDs, each looked up on its
   * own. A layout with fewer than five fails on the first absent index.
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

  /**
   * The ETA container and the ETA text are looked up separately, so either can be moved without
   * breaking the other.
   */
  @NonNull
  public final LinearLayout llEta;

  @NonNull
  public final CustomFontTextView tvDeliveryEta;

  @NonNull
  public final CustomFontTextView tvDeliveryStore;

  /**
   * Card around the driver views. The card and the views inside it are all found from the root,
   * not from the card.
   */
  @NonNull
  public final MaterialCardView mcvDeliveryDriver;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final CustomFontTextView tvDriversName;

  @NonNull
  public final CustomFontTextView tvDriverEta;

  /**
   * A second MaterialCardView, distinct from mcvDeliveryDriver. The two differ only by ID, so
   * their argument order in the final constructor call matters.
   */
  @NonNull
  public final MaterialCardView mcvContactDriver;

  /**
   * SecondaryButton and PrimaryButton are different types. If the layout swaps them, the lookup
   * still returns a view but the assignment fails with ClassCastException.
   */
  @NonNull
  public final SecondaryButton btContactShop;

  @NonNull
  public final PrimaryButton btViewOrder;

  /**
   * Container for the order detail text views that follow. Like the others, those views are found
   * from the root.
   */
  @NonNull
  public final LinearLayout llFullDetails;

  @NonNull
  public final CustomFontTextView tvOrderId;

  @NonNull
  public final CustomFontTextView tvOrderStore;

  @NonNull
  public final CustomFontTextView tvAddress;

  @NonNull
  public final CustomFontTextView tvNotes;

  /**
   * Found by ID only. Anything added inside it at run time is not tracked by this binding.
   */
  @NonNull
  public final LinearLayout llDeliveryOrders;

  /**
   * Subtotal, discount, shipping and total are four text views of one type, bound purely by ID.
   */
  @NonNull
  public final CustomFontTextView tvSubTotal;

  @NonNull
  public final CustomFontTextView tvDiscount;

  @NonNull
  public final CustomFontTextView tvShipping;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final CustomFontTextView tvPointsAvailable;

  /**
   * Looked up last, so it is reported only when every earlier ID was found.
   */
  @NonNull
  public final AppCompatImageView ivBackOrder;

  private FragmentDeliveryDetailsBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper, @NonNull ThickIconView ivBack,
      @NonNull LinearLayout llDialog, @NonNull CustomFontTextView tvDeliveryStatus,
      @NonNull CustomFontTextView tvDeliveryDesc, @NonNull AppCompatImageView ivStatus0,
      @NonNull AppCompatImageView ivStatus1, @NonNull AppCompatImageView ivStatus2,
      @NonNull AppCompatImageView ivStatus3, @NonNull AppCompatImageView ivStatus4,
      @NonNull LinearLayout llEta, @NonNull CustomFontTextView tvDeliveryEta,
      @NonNull CustomFontTextView tvDeliveryStore, @NonNull MaterialCardView mcvDeliveryDriver,
      @NonNull AppCompatImageView ivDriver, @NonNull CustomFontTextView tvDriversName,
      @NonNull CustomFontTextView tvDriverEta, @NonNull MaterialCardView mcvContactDriver,
      @NonNull SecondaryButton btContactShop, @NonNull PrimaryButton btViewOrder,
      @NonNull LinearLayout llFullDetails, @NonNull CustomFontTextView tvOrderId,
      @NonNull CustomFontTextView tvOrderStore, @NonNull CustomFontTextView tvAddress,
      @NonNull CustomFontTextView tvNotes, @NonNull LinearLayout llDeliveryOrders,
      @NonNull CustomFontTextView tvSubTotal, @NonNull CustomFontTextView tvDiscount,
      @NonNull CustomFontTextView tvShipping, @NonNull CustomFontTextView tvTotal,
      @NonNull CustomFontTextView tvPointsAvailable, @NonNull AppCompatImageView ivBackOrder) {
    // Only stores references; no view is changed while the binding is built.
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
    this.ivBack = ivBack;
    this.llDialog = llDialog;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvDeliveryDesc = tvDeliveryDesc;
    this.ivStatus0 = ivStatus0;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.llEta = llEta;
    this.tvDeliveryEta = tvDeliveryEta;
    this.tvDeliveryStore = tvDeliveryStore;
    this.mcvDeliveryDriver = mcvDeliveryDriver;
    this.ivDriver = ivDriver;
    this.tvDriversName = tvDriversName;
    this.tvDriverEta = tvDriverEta;
    this.mcvContactDriver = mcvContactDriver;
    this.btContactShop = btContactShop;
    this.btViewOrder = btViewOrder;
    this.llFullDetails = llFullDetails;
    this.tvOrderId = tvOrderId;
    this.tvOrderStore = tvOrderStore;
    this.tvAddress = tvAddress;
    this.tvNotes = tvNotes;
    this.llDeliveryOrders = llDeliveryOrders;
    this.tvSubTotal = tvSubTotal;
    this.tvDiscount = tvDiscount;
    this.tvShipping = tvShipping;
    this.tvTotal = tvTotal;
    this.tvPointsAvailable = tvPointsAvailable;
    this.ivBackOrder = ivBackOrder;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the tree has no parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.fragment_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is the flipper, so no lookup is needed here and this step can fail only at the
      // cast.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      // Every lookup searches from the root, so each ID may sit on any page of the flipper at any
      // depth. If an ID appears twice, the first match the search meets is used.
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_delivery_status;
      CustomFontTextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tv_delivery_desc;
      CustomFontTextView tvDeliveryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDesc == null) {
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

      id = R.id.tv_delivery_eta;
      CustomFontTextView tvDeliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryEta == null) {
        break missingId;
      }

      id = R.id.tv_delivery_store;
      CustomFontTextView tvDeliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStore == null) {
        break missingId;
      }

      // The driver card is checked before the driver's image, name and ETA that follow it.
      id = R.id.mcv_delivery_driver;
      MaterialCardView mcvDeliveryDriver = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeliveryDriver == null) {
        break missingId;
      }

      id = R.id.iv_driver;
      AppCompatImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.tv_drivers_name;
      CustomFontTextView tvDriversName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversName == null) {
        break missingId;
      }

      id = R.id.tv_driver_eta;
      CustomFontTextView tvDriverEta = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverEta == null) {
        break missingId;
      }

      id = R.id.mcv_contact_driver;
      MaterialCardView mcvContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (mcvContactDriver == null) {
        break missingId;
      }

      // This assignment carries the SecondaryButton type check. A view of the wrong type here
      // throws ClassCastException instead of reaching the missing-ID message.
      id = R.id.bt_contact_shop;
      SecondaryButton btContactShop = ViewBindings.findChildViewById(rootView, id);
      if (btContactShop == null) {
        break missingId;
      }

      id = R.id.bt_view_order;
      PrimaryButton btViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btViewOrder == null) {
        break missingId;
      }

      // From here on the order-detail views are checked, ending with the points text and the order
      // back icon.
      id = R.id.ll_full_details;
      LinearLayout llFullDetails = ViewBindings.findChildViewById(rootView, id);
      if (llFullDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomFontTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_store;
      CustomFontTextView tvOrderStore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStore == null) {
        break missingId;
      }

      id = R.id.tv_address;
      CustomFontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      CustomFontTextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.ll_delivery_orders;
      LinearLayout llDeliveryOrders = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryOrders == null) {
        break missingId;
      }

      // The four amount fields are checked in the order subtotal, discount, shipping, total.
      id = R.id.tv_sub_total;
      CustomFontTextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomFontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      CustomFontTextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_available;
      CustomFontTextView tvPointsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsAvailable == null) {
        break missingId;
      }

      id = R.id.iv_back_order;
      AppCompatImageView ivBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOrder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many neighbours share a type,
      // so a swap would compile and bind the wrong view.
      return new FragmentDeliveryDetailsBinding((ViewFlipper) rootView, viewFlipper, ivBack,
          llDialog, tvDeliveryStatus, tvDeliveryDesc, ivStatus0, ivStatus1, ivStatus2, ivStatus3,
          ivStatus4, llEta, tvDeliveryEta, tvDeliveryStore, mcvDeliveryDriver, ivDriver,
          tvDriversName, tvDriverEta, mcvContactDriver, btContactShop, btViewOrder, llFullDetails,
          tvOrderId, tvOrderStore, tvAddress, tvNotes, llDeliveryOrders, tvSubTotal, tvDiscount,
          tvShipping, tvTotal, tvPointsAvailable, ivBackOrder);
    }
    // Reached only by a break, with id holding the ID that failed. If only the total is absent,
    // for example, the message names the resource ending in id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
