/*
 * View binding for view_holder_delivery_order. inflate creates the layout, then bind looks up four
 * required text views by id and throws NullPointerException naming the first id it cannot find.
 * The root is a LinearLayout returned by getRoot, and the four child views are public final fields
 * fixed at construction. There is no dirty state or rebinding, so callers set view contents
 * directly.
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

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds view_holder_delivery_order.xml: one ordered item with its quantity, name, discount and amount.
 */
public final class ViewHolderDeliveryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvQuantity;

  @NonNull
  public final CustomFontTextView tvProductName;

  @NonNull
  public final CustomFontTextView tvDiscount;

  @NonNull
  public final CustomFontTextView tvAmount;

  private ViewHolderDeliveryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvQuantity, @NonNull CustomFontTextView tvProductName,
      @NonNull CustomFontTextView tvDiscount, @NonNull CustomFontTextView tvAmount) {
    this.rootView = rootView;
    this.tvQuantity = tvQuantity;
    this.tvProductName = tvProductName;
    this.tvDiscount = tvDiscount;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view manually, so bind receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_delivery_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDeliveryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id holding the missing view's id,
    // so all four checks share one error path.
    missingId: {
      id = R.id.tv_quantity;
      // findChildViewById searches the descendants of rootView.
      CustomFontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomFontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomFontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomFontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ViewHolderDeliveryOrderBinding((LinearLayout) rootView, tvQuantity, tvProductName,
          tvDiscount, tvAmount);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
