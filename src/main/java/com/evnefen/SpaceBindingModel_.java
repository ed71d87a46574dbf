/*
 * Models the space layout with no data variables, so binding writes nothing and the look comes
 * only from the layout resource. The fluent id and spanSizeOverride setters return this class for
 * chaining. equals and hashCode rest on the base model's state alone.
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

public class SpaceBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceBindingModelBuilder {

  /**
   * No variables are set here, so a full bind cannot fail.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {

  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Whatever the previous model is, nothing is rebound.
    if (!(previousModel instanceof SpaceBindingModel_)) {
      return;
    }
    SpaceBindingModel_ that = (SpaceBindingModel_) previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Releases the binding's hold on data before the view is recycled.
      holder.getDataBinding().unbind();
  }

  @Override
  public final int getDefaultLayout() {
      return com.springbig.clearChoice.R.layout.view_holder_space;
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
      // Throws if the model changed after being added to a controller. The check relies on
      // hashCode.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final SpaceBindingModel_ id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public final void onVisibilityStateChanged(int state, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for the debug checks run in handlePreBind and handlePostBind.
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SpaceBindingModel_)) return false;
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // With j zero, this reduces to i * 961 * 961 = i * 923521, with int wraparound for large i.
      // For example, a base hash of 2 gives 1847042.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceBindingModel_{}" + super.toString();
  }

  @Override
  public SpaceBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SpaceBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
