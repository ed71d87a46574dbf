/*
 * Declares the typed view fields of the order details layout and its one variable,
 * orderAttributes, and leaves the setter to a subclass that pushes the order values into the
 * views. The static inflate and bind go through the data binding runtime with the default
 * component, which supplies the concrete implementation for R.layout.fragment_order_details.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.domain.models.OrderAttributes;

public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCancelled;

  @NonNull
  public final ThickIconView backIcon;

  @NonNull
  public final LinearLayout llOrderItems;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView statusText;

  @NonNull
  public final CustomFontTextView locationText;

  @NonNull
  public final CustomFontTextView dateText;

  /**
   * Holds the last value given to setOrderAttributes and stays null until that setter is called.
   */
  public OrderAttributes mOrderAttributes;

  public FragmentOrderDetailsBinding(Object _bindingComponent, View _root,
      CardView cvCancelled, ThickIconView backIcon, LinearLayout llOrderItems,
      LinearLayout llOrderStatus, LinearLayout itemsLayout, CustomFontTextView titleText,
      CustomFontTextView statusText, CustomFontTextView locationText,
      CustomFontTextView dateText) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, so only explicit
    // setter calls cause rebinding.
    super(_bindingComponent, _root, 0);
    this.cvCancelled = cvCancelled;
    this.backIcon = backIcon;
    this.llOrderItems = llOrderItems;
    this.llOrderStatus = llOrderStatus;
    this.itemsLayout = itemsLayout;
    this.titleText = titleText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.dateText = dateText;
  }

  public abstract void setOrderAttributes(@Nullable OrderAttributes orderAttributes);

  public OrderAttributes getOrderAttributes() {
    return mOrderAttributes;
  }

  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, this passes attachToRoot straight to the runtime, which
    // handles attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderDetailsBinding bind(View view) {
    // The runtime creates the binding for the layout id given here, and the result is cast to this
    // type.
    return (FragmentOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
  }
}
