package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for view_holder_header with a single category variable.
 */
public class HeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderBindingModelBuilder {

    public String category;

    /**
     * r() runs before the write so the base model can check whether a change is allowed at this
     * point.
     */
    public final HeaderBindingModel_ setCategory(String category) {
        r();
        this.category = category;
        return this;
    }

    @Override
    public final void G(ViewDataBinding dataBinding) {
        // A null category is still bound. The check only fails when the layout lacks the variable.
        if (!dataBinding.setVariable(4, category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Against another HeaderBindingModel_, only a changed category is pushed, with two nulls
     * treated as equal.
     */
    @Override
    public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof HeaderBindingModel_)) {
            G(binding);
            return;
        }
        HeaderBindingModel_ that = (HeaderBindingModel_) previousModel;
        if ((category != null ? !category.equals(that.category) : that.category != null)) {
            binding.setVariable(4, category);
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
        return com.springbig.clearChoice.R.layout.view_holder_header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderBindingModel_)) return false;
        if (!super.equals(o)) return false;
        HeaderBindingModel_ that = (HeaderBindingModel_) o;
        if ((category != null ? !category.equals(that.category) : that.category != null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31⁵. Category is added unscaled as the last term.
        int result = super.hashCode() * 28629151;
        return result + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HeaderBindingModel_{" +
                "category=" + category +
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
