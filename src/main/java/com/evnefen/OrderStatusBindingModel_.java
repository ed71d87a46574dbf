/*
 * Describes one order-status row in an Epoxy list that carries no data of its own: every full bind
 * sets four layout variables to null and fails if the layout lacks any of them. Because the model
 * has no fields, a rebind against an earlier model of the same class sends nothing. equals and
 * hashCode depend only on the base class's state, such as the id. The bind hooks still check that
 * this state has not changed since the model was added to a controller.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class OrderStatusBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderStatusBindingModelBuilder {
  public OrderStatusBindingModel_() {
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
    // Each variable is set to null; a false return means the layout has no such variable id and
    // throws, leaving the earlier variables already set.
    if (!vdb.setVariable(55, null)) {
      throw new IllegalStateException("The attribute statusDescription was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(54, null)) {
      throw new IllegalStateException("The attribute statusDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(57, null)) {
      throw new IllegalStateException("The attribute statusTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(56, null)) {
      throw new IllegalStateException("The attribute statusExplanation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderStatusBindingModel_)) {
      // Changing all attributes since previousModel is not the same generated model
      setDataBindingVariables(vdb);
      return;
    }
    // There are no fields to compare, so a previous model of this class leaves the binding
    // untouched, and the variables keep the nulls from the earlier full bind.
    OrderStatusBindingModel_ that = (OrderStatusBindingModel_)  previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the binding when the row's view is recycled.
    holder.getDataBinding().unbind();
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Compares the hashCode with the one recorded at addTo when debug validation is on; with no
    // fields here, only base-class changes such as the id can trigger it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderStatusBindingModel_)) return false;
    // With no fields of its own, equality is decided entirely by the base class.
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Scales the base hash by a fixed multiplier with wrapping int arithmetic; for example, a base
    // hash of 1 gives -1807454463, and models that are equal by the base class still hash the
    // same.
    return -1807454463 * result;
  }

  @Override
  public final int getDefaultLayout() {
    // Layout inflated for this row; it must declare the four status variables or setDataBindingVariables throws.
    return com.springbig.clearChoice.R.layout.view_holder_order_status;
  }

  @Override
  public final OrderStatusBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // The four status values print as null because the full bind always sends null.
    return "OrderStatusBindingModel_{"
        + "statusDescription=null"
        + ", statusDate=null"
        + ", statusTime=null"
        + ", statusExplanation=null"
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
}
