package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for view_holder_filter_chip. Its only variable, onClick, is always bound as null.
 */
public class FilterChipBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FilterChipBindingModelBuilder {

    @Override
    public final void G(ViewDataBinding dataBinding) {
        // Fails when the layout has no onClick variable, because the null binding would otherwise
        // go nowhere.
        if (!dataBinding.setVariable(34, null)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * A previous FilterChipBindingModel_ already bound the same null onClick, so rebinding is
     * skipped in that case.
     */
    @Override
    public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof FilterChipBindingModel_)) {
            G(binding);
        }
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder holder) {
        holder.a.o();
    }

    @Override
    public final void a(Object holder, int position) {
        y(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object holder) {
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void D(EpoxyHolder holder) {
    }

    @Override
    public final void E(EpoxyHolder holder) {
    }

    @Override
    public final int k() {
        return com.springbig.clearChoice.R.layout.view_holder_filter_chip;
    }

    /**
     * Equality is just the class check plus super.equals, since no instance state exists.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterChipBindingModel_)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31⁵ and multiplies the base hash alone.
        return super.hashCode() * 28629151;
    }

    @Override
    public final String toString() {
        return "FilterChipBindingModel_{" +
                "onClick=null" +
                "}" + super.toString();
    }

    @Override
    public final void u(float xvel, float yvel, int totalWidth, int totalHeight, Object viewBinding) {
    }

    @Override
    public final void v(int visibility, Object viewBinding) {
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }
}
