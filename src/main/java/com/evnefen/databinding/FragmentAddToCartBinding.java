/*
 * Gives typed access to the add-to-cart sheet: favourite button, size chips, quantity input, total
 * text and add button. inflate creates the tree, then bind finds each of the five views under the
 * root and passes them to the private constructor. bind throws naming the first view it cannot
 * find. All fields are final, so one binding always refers to one inflated sheet.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.chip.ChipGroup;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_add_to_cart.xml: the favourite button, the size chips, the quantity, the total and the
 * add-to-cart button of the sheet.
 */
public final class FragmentAddToCartBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btFavorite;

  /**
   * The chip group is only located here; no chips are added, so any size chips come from the
   * layout or from the caller.
   */
  @NonNull
  public final ChipGroup cgSizes;

  @NonNull
  public final QuantityInput qiQuantity;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final PrimaryButton btAddToCart;

  /**
   * Private; bind supplies only non-null views.
   */
  private FragmentAddToCartBinding(@NonNull LinearLayout rootView, @NonNull IconButton btFavorite,
      @NonNull ChipGroup cgSizes, @NonNull QuantityInput qiQuantity,
      @NonNull CustomFontTextView tvTotal, @NonNull PrimaryButton btAddToCart) {
    this.rootView = rootView;
    this.btFavorite = btFavorite;
    this.cgSizes = cgSizes;
    this.qiQuantity = qiQuantity;
    this.tvTotal = tvTotal;
    this.btAddToCart = btAddToCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_add_to_cart, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five required lookups in layout order. id always names the view being searched, so a break
    // reports it.
    missingId: {
      id = R.id.bt_favorite;
      IconButton btFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.cg_sizes;
      ChipGroup cgSizes = ViewBindings.findChildViewById(rootView, id);
      if (cgSizes == null) {
        break missingId;
      }

      id = R.id.qi_quantity;
      QuantityInput qiQuantity = ViewBindings.findChildViewById(rootView, id);
      if (qiQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.bt_add_to_cart;
      PrimaryButton btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      // Reached only after all five were found; the cast needs a LinearLayout root.
      return new FragmentAddToCartBinding((LinearLayout) rootView, btFavorite, cgSizes, qiQuantity,
          tvTotal, btAddToCart);
    }
    // For example, with the quantity input absent, the message names the qi_quantity resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
