/*
 * Binds the view_holder_rewards layout with no data of its own: the layout variables percent and
 * nextReward are always set to null. It follows the same Epoxy steps as the other models here.
 * addTo records debug validation state, and handlePreBind and handlePostBind check that state
 * around the bind. It has no setters and no bound listener. With no fields, equals and hashCode
 * depend only on the base model, so two instances with the same base state look identical to
 * Epoxy's diffing.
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
 * Epoxy data binding model for the "view_holder_rewards" layout.
 */
public class RewardsBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RewardsBindingModelBuilder {


    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model; ids 43 and 31 must be data variables in it or setDataBindingVariables throws.
        return com.springbig.clearChoice.R.layout.view_holder_rewards;
    }

    @Override
    public final void onVisibilityChanged(float v, float v1, int i, int i1, DataBindingEpoxyModel.DataBindingHolder model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    @Override
    public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    /**
     * Adds this model to the controller.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state when it is added. Both bind hooks validate against that
        // record.
        addWithDebugValidation(controller);
    }

    /**
     * Checks that the model was not changed between being added and being bound.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder view, int positionDiff) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // With no setters, any mismatch here can only come from base model state such as the id.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionDiff);
    }

    /**
     * Checks that the model was not changed during the bind.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // There is no bound listener, so the only post-bind step is the validation check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the data binding held by the recycled holder.
        holder.getDataBinding().unbind();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RewardsBindingModel_)) {
            return false;
        }
        // With no fields of its own, the base model's equality decides the result.
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 887503681 is 31 to the sixth power. Only the base hash feeds the result, which keeps it
        // consistent with equals.
        result = 887503681 * result;
        return result;
    }

    @Override
    public final String toString() {
        // percent and nextReward have no fields, so both always print as the literal null.
        return "RewardsBindingModel_{" +
                "percent=" + null +
                ", nextReward=" + null +
                "}" + super.toString();
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final RewardsBindingModel_ id(long id) {
        // Returns this as RewardsBindingModel_ so builder calls can keep chaining.
        super.id(id);
        return this;
    }

    // Data binding variable ids: 43 = percent, 31 = nextReward
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables are set to null. The call throws if the layout declares no variable with
        // that id.
        if (!binding.setVariable(43, null)) {
            throw new IllegalStateException("The attribute percent was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(31, null)) {
            throw new IllegalStateException("The attribute nextReward was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // If the previous model is of this class, nothing is written, since its bind also set both
        // variables to null.
        if (!(previousModel instanceof RewardsBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
    }
}
