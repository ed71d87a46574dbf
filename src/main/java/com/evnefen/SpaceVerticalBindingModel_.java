/*
 * Models the vertical space layout: its bind paths leave the binding untouched, and its unbind
 * only clears it. It adds chainable id and spanSizeOverride setters typed to this class, matching
 * its builder interface. Equality and hash come only from base model state, which debug checks
 * guard between adding and binding.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the vertical space layout. It has no data variables, so only the layout chosen by getDefaultLayout()
 * affects the view.
 */
public class SpaceVerticalBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceVerticalBindingModelBuilder {

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {

  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // No rebind is needed for any previous model, whether of the same class or not.
    if (!(previousModel instanceof SpaceVerticalBindingModel_)) {
      return;
    }
    SpaceVerticalBindingModel_ that = (SpaceVerticalBindingModel_) previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Detaches the binding from its data before the view is reused.
      holder.getDataBinding().unbind();
  }

  @Override
  public final int getDefaultLayout() {
      return com.springbig.clearChoice.R.layout.view_holder_space_vertical;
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
      // Throws if state changed after the model was added to a controller.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Repeats the check once binding has finished.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final SpaceVerticalBindingModel_ id(long id) {
      // Returns this class so the long id can be chained with later setters.
      super.id(id);
      return this;
  }

  @Override
  public final void onVisibilityStateChanged(int state, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for the checks that handlePreBind and handlePostBind make.
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SpaceVerticalBindingModel_)) return false;
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // Reduces to the base hash times 923521 (31 to the fourth), wrapping on int overflow.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceVerticalBindingModel_{}" + super.toString();
  }

  @Override
  public SpaceVerticalBindingModel_ id(@Nullable CharSequence id) {
    // Covariant override of the builder's id, so the call works on both the builder and the model.
    super.id(id);
    return this;
  }

  @Override
  public SpaceVerticalBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Forwards the span callback and returns this for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
