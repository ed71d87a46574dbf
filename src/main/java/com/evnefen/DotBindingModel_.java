/*
 * Describes a dot item in an Epoxy list that has no fields of its own. It supplies its layout and
 * sets no binding variables, so diff binding never has anything to update. Two instances with
 * equal base state are equal and hash alike. The pre-bind and post-bind hooks still check that the
 * model was not modified after being added to a controller.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DotBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DotBindingModelBuilder {
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the data binding attached to the holder's view.
    holder.getDataBinding().unbind();
  }

  /**
   * Attach, detach and visibility callbacks have empty bodies for the dot.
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
    // Layout inflated for the dot. It receives no variables from this model.
    return com.springbig.clearChoice.R.layout.view_holder_dot;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class triggers the full bind, which sets nothing. The same-class
    // path also writes nothing.
    if (!(previousModel instanceof DotBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DotBindingModel_ that = (DotBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof DotBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DotBindingModel_ that = (DotBindingModel_) o;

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
    return "DotBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the dot changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after binding to catch a change made during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DotBindingModel_ id(long id) {
    // Returns this class for chaining once the base id is set.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then addWithDebugValidation runs with it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
