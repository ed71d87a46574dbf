/*
 * Declares setters for a product line in an order's history: an id, image, product and brand text,
 * a click listener, and a bound listener typed for OrderHistoryProductItemBindingModel_. Each
 * setter returns the builder for chaining.
 */
package com.evnefen;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;

@EpoxyBuildScope
public interface OrderHistoryProductItemBindingModelBuilder {
  OrderHistoryProductItemBindingModelBuilder id(@Nullable CharSequence id);
  OrderHistoryProductItemBindingModelBuilder imageUrl(String image);
  OrderHistoryProductItemBindingModelBuilder productName(String title);
  OrderHistoryProductItemBindingModelBuilder brandName(String brand);
  OrderHistoryProductItemBindingModelBuilder onClick(View.OnClickListener onClick);
  OrderHistoryProductItemBindingModelBuilder onBind(OnModelBoundListener<OrderHistoryProductItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);
}
