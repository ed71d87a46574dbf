/*
 * Binds the shopping-cart layout, keeping its CoordinatorLayout root plus nine child views: the
 * back icon, the order-type row and its text, the EpoxyRecyclerView of cart items, and the
 * checkout card with its subtotal, discount row, total and button. inflate reads the layout and
 * passes the tree to bind. bind looks up the nine ids in field order and creates the binding only
 * when every one is present. Nothing is cached between calls, so each bind call searches the tree
 * again.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_shopping_cart.xml: the order type, the list of cart items and the checkout card with
 * the subtotal, discount, total and checkout button.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final CustomFontTextView tvOrderType;

  @NonNull
  public final EpoxyRecyclerView rvCartItems;

  @NonNull
  public final MaterialCardView cvCheckout;

  @NonNull
  public final CustomFontTextView tvSubtotalValue;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final CustomFontTextView tvTotalValue;

  @NonNull
  public final PrimaryButton btCheckout;

  /**
   * Called only from bind after all nine lookups succeeded; the fields are final, so the views
   * cannot be swapped for others later.
   */
  private FragmentShoppingCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull LinearLayout llOrderType,
      @NonNull CustomFontTextView tvOrderType, @NonNull EpoxyRecyclerView rvCartItems,
      @NonNull MaterialCardView cvCheckout, @NonNull CustomFontTextView tvSubtotalValue,
      @NonNull LinearLayout llDiscount, @NonNull CustomFontTextView tvTotalValue,
      @NonNull PrimaryButton btCheckout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOrderType = llOrderType;
    this.tvOrderType = tvOrderType;
    this.rvCartItems = rvCartItems;
    this.cvCheckout = cvCheckout;
    this.tvSubtotalValue = tvSubtotalValue;
    this.llDiscount = llDiscount;
    this.tvTotalValue = tvTotalValue;
    this.btCheckout = btCheckout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds the nine ids under a CoordinatorLayout root. The order of the
   * lookups below decides which missing id is reported when several are absent.
   */
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup in this labeled block is preceded by an assignment to id, so a break leaves id
    // naming the view that was not found. If both ll_discount and tv_total_value were missing,
    // only ll_discount is reported, because the lookups stop at the first null.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      CustomFontTextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.rv_cart_items;
      EpoxyRecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.cv_checkout;
      MaterialCardView cvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      CustomFontTextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      CustomFontTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.bt_checkout;
      PrimaryButton btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all nine lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new FragmentShoppingCartBinding((CoordinatorLayout) rootView, ivBack, llOrderType,
          tvOrderType, rvCartItems, cvCheckout, tvSubtotalValue, llDiscount, tvTotalValue,
          btCheckout);
    }
    // Builds the message from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
