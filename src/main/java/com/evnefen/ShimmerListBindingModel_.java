package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * List-style loading placeholder model with no fields; usually given the id "loading".
 */
public class ShimmerListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShimmerListBindingModelBuilder {

    @Override
    public final int k() {
        // The inflated layout, also used as the view type for recycling.
        return com.springbig.clearChoice.R.layout.view_holder_shimmer_list;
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
        if (!(o instanceof ShimmerListBindingModel_)) {
            return false;
        }
        // Only the base state, such as id and layout, decides equality here.
        if (!super.equals(o)) {
            return false;
        }
        ShimmerListBindingModel_ that = (ShimmerListBindingModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // The scaled base hash alone, since there are no fields to mix in.
        return result;
    }

    @Override
    public final String toString() {
        return "ShimmerListBindingModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public final void G(ViewDataBinding dataBinding) {
    }

    /**
     * No variables to push, so the previous model is ignored apart from the type check.
     */
    @Override
    public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ShimmerListBindingModel_)) {
            return;
        }
        ShimmerListBindingModel_ that = (ShimmerListBindingModel_) previousModel;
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
        // The add must come before d so its check sees the registered model.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void a(Object o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws if the model changed after being added.
        y(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws if binding changed the model.
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder holder) {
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

    /**
     * Gives this model the fixed id "loading".
     */
    public final ShimmerListBindingModel_ loading() {
        // A fixed string id means only one such placeholder should appear in a controller at a
        // time, or ids collide.
        o("loading");
        return this;
    }
}
