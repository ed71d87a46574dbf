/*
 * Describes one list row for the Epoxy library that inflates the separator layout and binds no
 * data to it, so instances differ only in base-model state such as the id. While a controller
 * builds, it calls addTo, which registers the model and records its state. When the row is bound,
 * handlePreBind runs, then the data binding step, then handlePostBind, and both hooks recheck that
 * state. equals, hashCode and toString contribute nothing beyond the base model, so diffing
 * decides changes from base state alone.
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

public class SeparatorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SeparatorBindingModelBuilder {

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for the row; Epoxy also uses it as the default view type, so separators
        // can reuse each other's recycled views.
        return com.springbig.clearChoice.R.layout.view_holder_separator;
    }

    @Override
    public final SeparatorBindingModel_ id(long id) {
        // Delegates to the base setter and returns this as the concrete type, so chained calls
        // keep this class's methods.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SeparatorBindingModel_)) {
            return false;
        }
        // With no fields of its own, equality rests entirely on the base comparison.
        if (!super.equals(o)) {
            return false;
        }
        SeparatorBindingModel_ that = (SeparatorBindingModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // The result is just the base hash times 31^4; a base hash of 2 gives 1847042.
        return result;
    }

    @Override
    public final String toString() {
        return "SeparatorBindingModel_{"
                + "}"
                + super.toString();
    }

    /**
     * No variables are set, so a full bind leaves the inflated layout untouched.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A partial rebind has no field to compare, so both paths end without touching the
        // binding.
        if (!(previousModel instanceof SeparatorBindingModel_)) {
            return;
        }
        SeparatorBindingModel_ that = (SeparatorBindingModel_) previousModel;
    }

    @Override
    public final void onVisibilityChanged(float totalModelSize, float totalModelSizeBeforeThisModel, int viewBoundsTop, int viewBoundsBottom, DataBindingEpoxyModel.DataBindingHolder o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void onVisibilityStateChanged(int orientation, DataBindingEpoxyModel.DataBindingHolder o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Adds to the controller first so the check in addWithDebugValidation runs against a model that is already
        // registered.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Epoxy compares the current hashCode with the one recorded at add time and throws with
        // this message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // The second check catches changes made while the bind itself ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Lets the data binding drop its observers when the holder is released.
        holder.getDataBinding().unbind();
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public SeparatorBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SeparatorBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Forwards the span callback to the base model and keeps the concrete return type for
        // chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
