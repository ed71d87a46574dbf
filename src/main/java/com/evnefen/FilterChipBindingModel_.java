/*
 * Epoxy model for a filter chip whose only layout variable, onClick, is always bound to null.
 * Binding, equality and hashing all come down to base-class state. The add and bind hooks still
 * run the base class's checks that the model has not changed since it was added.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FilterChipBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FilterChipBindingModelBuilder {

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false if the layout has no onClick variable, which makes the first
        // full bind throw.
        if (!dataBinding.setVariable(34, null)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of this class already bound the same null, so only a null or
        // different-class previous model leads to the full bind.
        if (!(previousModel instanceof FilterChipBindingModel_)) {
            setDataBindingVariables(binding);
        }
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Detaches the binding from the data it was observing when the holder is unbound.
        holder.getDataBinding().unbind();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws with this message if the model changed between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model to the controller before the debug validation is hooked in.
        addWithDebugValidation(controller);
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the onClick variable set in the full bind.
        return com.springbig.clearChoice.R.layout.view_holder_filter_chip;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterChipBindingModel_)) return false;
        // Two chips are equal exactly when their base state is equal.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a base hash of 2 gives 57258302; larger values wrap on int overflow.
        return super.hashCode() * 28629151;
    }

    @Override
    public final String toString() {
        return "FilterChipBindingModel_{" +
                "onClick=null" +
                "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibility, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final FilterChipBindingModel_ id(long id) {
        super.id(id);
        return this;
    }
}
