package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for the FAQ layout. It has no attributes, so its identity comes from base class
 * state only.
 */
public class FaqBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FaqBindingModelBuilder {
    @Override
    public final int k() {
        return com.springbig.clearChoice.R.layout.view_holder_faq;
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Unbinds the holder's binding on recycle.
        dataBindingHolder.a.o();
    }

    @Override
    public final void G(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void H(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof FaqBindingModel_)) {
            return;
        }
        ((FaqBindingModel_) epoxyModel).getClass();
    }

    @Override
    public final void a(Object obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Throws if the model's hash changed after it was added to the controller.
        y(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        y(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        // Registration with the controller comes before d.
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public final void D(EpoxyHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void E(EpoxyHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaqBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((FaqBindingModel_) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 = 31^4. Only the base hash contributes.
        return (super.hashCode() * 923521) + 0 + 0;
    }

    @Override
    public final String toString() {
        return "FaqBindingModel_{}" + super.toString();
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void v(int i, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }
}
