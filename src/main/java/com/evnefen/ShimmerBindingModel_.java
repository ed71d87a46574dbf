package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Placeholder row model for a loading shimmer; it carries no fields.
 */
public class ShimmerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShimmerBindingModelBuilder {

    @Override
    public final int k() {
        // The layout resource that also keys the recycled view type.
        return com.springbig.clearChoice.R.layout.view_holder_shimmer;
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShimmerBindingModel_)) {
            return false;
        }
        // Equality rests solely on the base comparison, since there is nothing else to compare.
        if (!super.equals(o)) {
            return false;
        }
        ShimmerBindingModel_ that = (ShimmerBindingModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // The fixed multiplier is kept even with no fields, so the hash is a scaled base hash.
        return result;
    }

    @Override
    public final String toString() {
        return "ShimmerBindingModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public final void G(ViewDataBinding dataBinding) {
    }

    /**
     * Nothing is rebound whatever the previous model was, since the layout takes no variables.
     */
    @Override
    public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ShimmerBindingModel_)) {
            return;
        }
        ShimmerBindingModel_ that = (ShimmerBindingModel_) previousModel;
    }

    @Override
    public final void u(float totalModelSize, float totalModelSizeBeforeThisModel, int viewBoundsTop, int viewBoundsBottom, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void v(int orientation, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void c(EpoxyController controller) {
        // Registers with the controller first, then runs d to validate the addition.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void a(Object o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Detects mutation between being added and being bound.
        y(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Detects mutation made while binding.
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the binding's views on recycle.
        holder.a.o();
    }

    @Override
    public final void D(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void E(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }
}
