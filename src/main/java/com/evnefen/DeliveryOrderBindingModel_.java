/*
 * Describes a delivery-order row in an Epoxy list that holds no fields. It only supplies its
 * layout and the standard data-binding hooks. Full bind and diff bind set no variables, so any
 * content in the layout comes from the layout itself. Equality and hashing come from the base
 * model alone, and the bind hooks still check that the model was not changed after being added to
 * a controller.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DeliveryOrderBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeliveryOrderBindingModelBuilder {
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the data binding attached to the holder's view.
    holder.getDataBinding().unbind();
  }

  /**
   * Lifecycle and visibility callbacks have empty bodies.
   */
  @Override
  public void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onVisibilityChanged(float progress, float carousselHiddenStart, int width, int height, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public int getDefaultLayout() {
    // Layout inflated for the row. No variables are set on it.
    return com.springbig.clearChoice.R.layout.view_holder_delivery_order;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class leads to a full bind. With no fields, both paths write
    // nothing.
    if (!(previousModel instanceof DeliveryOrderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DeliveryOrderBindingModel_ that = (DeliveryOrderBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof DeliveryOrderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DeliveryOrderBindingModel_ that = (DeliveryOrderBindingModel_) o;

    return true;
  }

  @Override
  public int hashCode() {
    // 923521 == 31^4
    int result = super.hashCode() * 923521;
    return result;
  }

  @Override
  public String toString() {
    return "DeliveryOrderBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the model changed between being added to the controller and being
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Checks again after binding, so a change made inside the bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DeliveryOrderBindingModel_ id(long id) {
    // Returns this class typed for chaining after the base id is set.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller before addWithDebugValidation runs.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
