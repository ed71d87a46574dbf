/*
 * Lists chainable setters for an order history row: an id, four text values, a Boolean expanded
 * state and two click listeners. Several parameter names differ from their setter names, so go by
 * the setter names.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface OrderHistoryBindingModelBuilder {
  OrderHistoryBindingModelBuilder id(@Nullable CharSequence id);
  OrderHistoryBindingModelBuilder name(String storeName);
  OrderHistoryBindingModelBuilder address(String address);
  OrderHistoryBindingModelBuilder date(String date);
  OrderHistoryBindingModelBuilder status(String status);
  OrderHistoryBindingModelBuilder expanded(Boolean isExpanded);
  OrderHistoryBindingModelBuilder onOrderClick(View.OnClickListener onViewDetails);
  OrderHistoryBindingModelBuilder onSelectionClick(View.OnClickListener onViewOrders);
}
