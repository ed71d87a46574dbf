/*
 * Epoxy model for a field-row layout whose two variables are always bound to null, so the model
 * holds no data of its own. The full bind checks that the layout accepts both variables. A rebind
 * from another model of this class does nothing, and equality and hashing depend only on
 * base-class state. The add and bind hooks keep the base class's checks that the model does not
 * change after it was added.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FieldRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FieldRowBindingModelBuilder {

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Throws on the first full bind if the layout's binding lacks either variable, because
        // setVariable then returns false.
        if (!dataBinding.setVariable(13, null)) {
            throw new IllegalStateException("The attribute field was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(66, null)) {
            throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Same-class predecessors bound identical nulls, so they need no work. Only a different
     * previous model forces a full setDataBindingVariables(binding).
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof FieldRowBindingModel_)) {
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
        // Both checks throw with their message if the base state differs from what was recorded
        // when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then hooks in
        // the debug checks used by the bind hooks.
        super.addTo(controller);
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
        // This layout must declare both variables set in the full bind.
        return com.springbig.clearChoice.R.layout.view_holder_field_row;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldRowBindingModel_)) return false;
        // With no fields of its own, two instances are equal exactly when the base class says so.
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Scaling by a fixed constant separates this class's hashes from models that share the
        // same base state. For example, a base hash of 1 gives 887503681, while
        // FilterChipBindingModel_ gives 28629151; overflow wraps.
        return super.hashCode() * 887503681;
    }

    @Override
    public final String toString() {
        // Prints null for both variables, matching what the full bind sets.
        return "FieldRowBindingModel_{" +
                "field=null" +
                ", value=null" +
                "}" + super.toString();
    }

    /**
     * Visibility and attach events need no handling here.
     */
    @Override
    public final void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibility, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final FieldRowBindingModel_ id(long id) {
        super.id(id);
        return this;
    }
}
