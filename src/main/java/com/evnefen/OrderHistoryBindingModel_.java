/*
 * Holds the data for one order-history row (store name, address, date, status, an expanded flag
 * and two click listeners) and pushes it into a data-binding layout shown in an Epoxy list.
 * Chained setters fill the public fields, and each first calls onMutation. addTo registers the
 * model with a controller, and the pre- and post-bind hooks then check that its hashCode has not
 * moved since then. A full bind sends every field, and a rebind against an earlier model of this
 * class sends only the fields that differ. equals and hashCode use the same fields and count the
 * listeners only by presence, so diffing and rebinding agree.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class OrderHistoryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderHistoryBindingModelBuilder {
  /**
   * Text fields are bound as they are; null is allowed, is passed to the layout as null, and
   * compares equal only to another null.
   */
  public String storeName;

  public String address;

  public String date;

  public String status;

  /**
   * Boxed, so it can be null; a null is bound as null, and equals treats null and false as
   * different values.
   */
  public Boolean isExpanded;

  /**
   * Filled by onOrderClick; compared and diffed only by whether it is null.
   */
  public View.OnClickListener onViewDetails;

  /**
   * Filled by both onProductsClick and onSelectionClick, so whichever of the two runs last decides
   * the value.
   */
  public View.OnClickListener onViewOrders;

  public OrderHistoryBindingModel_() {
    super();
  }

  @Override
  public final void onViewAttachedToWindow(final DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void onViewDetachedFromWindow(final DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void setDataBindingVariables(final ViewDataBinding vdb) {
    // setVariable returns false when the inflated layout has no variable with that id, and that is
    // turned into an exception; the first failure ends the method, so variables earlier in this
    // list are already set and later ones are not.
    if (!vdb.setVariable(58, storeName)) {
      throw new IllegalStateException("The attribute storeName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(1, address)) {
      throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(7, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(53, status)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(24, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(38, onViewDetails)) {
      throw new IllegalStateException("The attribute onViewDetails was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(39, onViewOrders)) {
      throw new IllegalStateException("The attribute onViewOrders was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderHistoryBindingModel_)) {
      // Changing all attributes since previousModel is not the same generated model
      setDataBindingVariables(vdb);
      return;
    }
    // Same class as the previous model, so only values that differ are sent. Example: if the old
    // storeName is "Elm" and the new one is "Elm", no call is made; if the new one is "Oak",
    // setVariable runs with "Oak". Two nulls also count as unchanged.
    OrderHistoryBindingModel_ that = (OrderHistoryBindingModel_)  previousModel;
    if((this.storeName != null ? !this.storeName.equals(that.storeName) :that.storeName != null)) {
      vdb.setVariable(58, this.storeName);
    }
    if((this.address != null ? !this.address.equals(that.address) :that.address != null)) {
      vdb.setVariable(1, this.address);
    }
    if((this.date != null ? !this.date.equals(that.date) :that.date != null)) {
      vdb.setVariable(7, this.date);
    }
    if((this.status != null ? !this.status.equals(that.status) :that.status != null)) {
      vdb.setVariable(53, this.status);
    }
    if((this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) :that.isExpanded != null)) {
      vdb.setVariable(24, this.isExpanded);
    }
    // A listener is sent again only when it switches between null and non-null, the same test
    // equals and hashCode use.
    if (((onViewDetails == null) != (that.onViewDetails == null))) {
      vdb.setVariable(38, this.onViewDetails);
    }
    if (((onViewOrders == null) != (that.onViewOrders == null))) {
      vdb.setVariable(39, this.onViewOrders);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Unbinds the holder's binding when the view is recycled.
    holder.getDataBinding().unbind();
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // When the controller has debug validation on, Epoxy compares the current hashCode with the
    // one recorded at addTo; a setter called after adding is reported here with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // The same check after the view is bound catches changes made while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // Registers with the controller first, then records the state that the bind-time checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderHistoryBindingModel_)) return false;
    // The base class compares its own state, such as the model id, before any row field is looked
    // at.
    if (!super.equals(o)) return false;
    OrderHistoryBindingModel_ that = (OrderHistoryBindingModel_) o;
    if ((storeName != null) ? !storeName.equals(that.storeName) : that.storeName != null) { return false; }
    if ((address != null) ? !address.equals(that.address) : that.address != null) { return false; }
    if ((date != null) ? !date.equals(that.date) : that.date != null) { return false; }
    if ((status != null) ? !status.equals(that.status) : that.status != null) { return false; }
    if ((isExpanded != null) ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) { return false; }
    // Listeners take part in equality only as null or non-null, matching the diff in setDataBindingVariables(binding, previousModel); two rows
    // differing only in listener instance compare equal.
    if ((onViewDetails == null) != (that.onViewDetails == null)) { return false; }
    if ((onViewOrders == null) != (that.onViewOrders == null)) { return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Each field is folded in as the hash times a multiplier plus the field's hash, with null
    // adding 0; int arithmetic wraps on overflow, and equal models still produce equal results.
    result = 28629151 * result + (storeName != null ? storeName.hashCode() : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    // A listener adds 1 when set and 0 when null, so models that differ only in listener instance
    // hash the same, in line with equals.
    result = 31 * result + (onViewDetails != null ? 1 : 0);
    return 31 * result + (onViewOrders != null ? 1 : 0);
  }

  @Override
  public final int getDefaultLayout() {
    // This layout is inflated for the row; it must declare all seven variables set in the full
    // bind, or that bind throws.
    return com.springbig.clearChoice.R.layout.view_holder_order_history;
  }

  @Override
  public final OrderHistoryBindingModel_ id(long id) {
    // Returns this class rather than the base type, so the id can be chained with the setters
    // below.
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Listeners are printed through their own toString, then the base class's description is
    // appended.
    return "OrderHistoryBindingModel_{"
        + "storeName=" + storeName
        + ", address=" + address
        + ", date=" + date
        + ", status=" + status
        + ", isExpanded=" + isExpanded
        + ", onViewDetails=" + onViewDetails
        + ", onViewOrders=" + onViewOrders
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public OrderHistoryBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so that with debug validation on Epoxy can reject
   * a change made after the model was added; each one returns this for chaining.
   */
  public OrderHistoryBindingModel_ storeName(String storeName) {
    onMutation();
    this.storeName = storeName;
    return this;
  }

  /**
   * storeAddress and address both write the address field; storeName and name, orderDate and date,
   * and isExpanded and expanded also share fields, and the last call wins.
   */
  public OrderHistoryBindingModel_ storeAddress(String address) {
    onMutation();
    this.address = address;
    return this;
  }

  public OrderHistoryBindingModel_ orderDate(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public OrderHistoryBindingModel_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public OrderHistoryBindingModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public OrderHistoryBindingModel_ onOrderClick(View.OnClickListener onViewDetails) {
    onMutation();
    this.onViewDetails = onViewDetails;
    return this;
  }

  /**
   * Writes onViewOrders, the same field that onSelectionClick sets.
   */
  public OrderHistoryBindingModel_ onProductsClick(View.OnClickListener onViewOrders) {
    onMutation();
    this.onViewOrders = onViewOrders;
    return this;
  }

  public OrderHistoryBindingModel_ name(String storeName) {
    onMutation();
    this.storeName = storeName;
    return this;
  }

  public OrderHistoryBindingModel_ address(String address) {
    onMutation();
    this.address = address;
    return this;
  }

  public OrderHistoryBindingModel_ date(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  public OrderHistoryBindingModel_ expanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public OrderHistoryBindingModel_ onSelectionClick(View.OnClickListener onViewOrders) {
    onMutation();
    this.onViewOrders = onViewOrders;
    return this;
  }
}
