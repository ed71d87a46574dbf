package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy data binding model for the "view_holder_rewards" layout.
 */
public class RewardsBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RewardsBindingModelBuilder {


    @Override
    public final int k() {
        // Layout inflated for this model; ids 43 and 31 must be data variables in it or G throws.
        return com.springbig.clearChoice.R.layout.view_holder_rewards;
    }

    @Override
    public final void u(float v, float v1, int i, int i1, Object model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    @Override
    public final void v(int i, Object model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    /**
     * Adds this model to the controller.
     */
    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Checks that the model was not changed between being added and being bound.
     */
    @Override
    public final void a(Object view, int positionDiff) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        y(positionDiff, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Checks that the model was not changed during the bind.
     */
    @Override
    public final void b(int position, Object view) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // No bound listener exists here, so binding only checks that the model was not changed.
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder holder) {
        holder.a.o();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RewardsBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // With no fields of its own, equality rests only on the base class.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 887503681 is 31^6, as if six fields each added 0; the result still follows only the base
        // hash.
        result = 887503681 * result;
        return result;
    }

    @Override
    public final String toString() {
        return "RewardsBindingModel_{" +
                "percent=" + null +
                ", nextReward=" + null +
                "}" + super.toString();
    }

    @Override
    public final void E(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void D(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    // Data binding variable ids: 43 = percent, 31 = nextReward
    @Override
    public final void G(ViewDataBinding binding) {
        if (!binding.n(43, null)) {
            throw new IllegalStateException("The attribute percent was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.n(31, null)) {
            throw new IllegalStateException("The attribute nextReward was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
        // With a previous model of this class nothing can differ, so no rebinding is needed.
        if (!(previousModel instanceof RewardsBindingModel_)) {
            G(binding);
            return;
        }
    }
}
