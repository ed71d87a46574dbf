/*
 * Models the horizontal space layout: both bind paths return without touching the binding, and
 * unbind only clears it. With no fields of its own, the model takes its equality and hash wholly
 * from the base class. Its debug checks guard that state between adding and binding.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the horizontal space layout. It binds no variables, so the layout resource from getDefaultLayout()
 * alone sets how it looks.
 */
public class SpaceHorizontalBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceHorizontalBindingModelBuilder {

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {

  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A differing previous model needs no full bind either, as there is nothing to set.
    if (!(previousModel instanceof SpaceHorizontalBindingModel_)) {
      return;
    }
    SpaceHorizontalBindingModel_ that = (SpaceHorizontalBindingModel_) previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Clears the binding so a recycled view keeps no link to this model.
      holder.getDataBinding().unbind();
  }

  @Override
  public final int getDefaultLayout() {
      return com.springbig.clearChoice.R.layout.view_holder_space_horizontal;
  }

  @Override
  public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Compares current state against what was recorded on add, and throws with this message on a
      // mismatch.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Runs the same check after binding, catching changes made while binding ran.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final SpaceHorizontalBindingModel_ id(long id) {
      // Sets the base id and returns this class so calls can be chained.
      super.id(id);
      return this;
  }

  @Override
  public final void onVisibilityStateChanged(int state, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // The base add runs first, then the model is registered for the checks in handlePreBind and
      // handlePostBind.
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SpaceHorizontalBindingModel_)) return false;
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // Equals i * 923521 since j is zero, so a base hash of 1 gives 923521.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceHorizontalBindingModel_{}" + super.toString();
  }

}
