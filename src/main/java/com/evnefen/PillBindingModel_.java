/*
 * Defines a row model for an Epoxy list that inflates a pill layout and binds no variables at all.
 * With no fields, both a full bind and a rebind against an earlier model of this class leave the
 * binding as it is. Equality and hashing reduce to the base class's state. The bind hooks check
 * for changes since the model was added to a controller, and unbind releases the binding.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class PillBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PillBindingModelBuilder {
  public PillBindingModel_() {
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

  /**
   * Empty because the model holds no values, so the layout receives no variables from it.
   */
  @Override
  public final void setDataBindingVariables(final ViewDataBinding vdb) {
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel previousModel) {
    if (!(previousModel instanceof PillBindingModel_)) {
      // Changing all attributes since previousModel is not the same generated model
      setDataBindingVariables(vdb);
      return;
    }
    // Same class as the previous model, so there is nothing to diff and nothing is sent.
    PillBindingModel_ that = (PillBindingModel_)  previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // Runs after the view is bound and, with debug validation on, reports any change to the
    // base-class state made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller, then records the hashCode that the two bind-time checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PillBindingModel_)) return false;
    if (!super.equals(o)) return false;
    PillBindingModel_ that = (PillBindingModel_) o;
    // There are no fields to compare; the base-class check above decides the result.
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Int multiplication wraps: for example, a base hash of 5000 gives 4,617,605,000, which wraps
    // to 322,637,704.
    return 923521 * result;
  }

  @Override
  public final int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_pill;
  }

  @Override
  public final PillBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // Lists no fields, only the base-class description.
    return "PillBindingModel_{"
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
