/*
 * Describes a chip-group row in an Epoxy list that carries no data of its own. It names its
 * layout, binds no variables, and leaves equality and hashing to the base model. Because it has no
 * fields, two instances with equal base state compare equal, and diff binding has nothing to
 * update. The pre-bind and post-bind hooks still check that the model was not changed after being
 * added to a controller.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ChipGroupBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChipGroupBindingModelBuilder {
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the data binding attached to the holder's view.
    holder.getDataBinding().unbind();
  }

  /**
   * Lifecycle and visibility callbacks here have empty bodies.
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
    // Layout inflated for the row. No variables are set on it, so it needs none declared.
    return com.springbig.clearChoice.R.layout.view_holder_chip_group;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class leads to a full bind, which sets nothing here. The
    // same-class path also writes nothing.
    if (!(previousModel instanceof ChipGroupBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ChipGroupBindingModel_ that = (ChipGroupBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof ChipGroupBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ChipGroupBindingModel_ that = (ChipGroupBindingModel_) o;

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
    return "ChipGroupBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChipGroupBindingModel_ id(long id) {
    // Returns this class typed for chaining after the base id is set.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds this model to the controller, then addWithDebugValidation runs with the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
