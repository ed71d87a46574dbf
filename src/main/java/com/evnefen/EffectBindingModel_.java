package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for the effect layout. It has no attributes, so two instances differ only through
 * the base class state checked in equals and hashCode.
 */
public class EffectBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EffectBindingModelBuilder {
    @Override
    public final int k() {
        return com.springbig.clearChoice.R.layout.view_holder_effect;
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Clears what is bound on the holder's binding when the view is recycled.
        dataBindingHolder.a.o();
    }

    @Override
    public final void G(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void H(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof EffectBindingModel_)) {
            return;
        }
        ((EffectBindingModel_) epoxyModel).getClass();
    }

    @Override
    public final void a(Object obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Fails if the hash recorded at position i no longer matches, meaning the model was
        // mutated after it was added to the controller.
        y(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        y(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        // The model must be added before d runs, so the controller holds it when d is called.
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
        if (!(obj instanceof EffectBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((EffectBindingModel_) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power. The two zero terms keep the shape of the attribute
        // hash without adding any attribute value.
        return (super.hashCode() * 923521) + 0 + 0;
    }

    @Override
    public final String toString() {
        return "EffectBindingModel_{}" + super.toString();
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
