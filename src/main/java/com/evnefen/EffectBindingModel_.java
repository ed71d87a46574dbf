/*
 * Represents an Epoxy list row that inflates the effect view-holder layout and gives its binding
 * no data variables. The class has no fields, so its equality and hash come only from the base
 * model after a type check. Epoxy registers it through addTo, checks it before and after each bind
 * with handlePreBind and handlePostBind, and calls unbind when the row's view is released.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EffectBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EffectBindingModelBuilder {
    @Override
    public final int getDefaultLayout() {
        // Every instance returns this one layout resource, so all rows of this type share a single
        // view type.
        return com.springbig.clearChoice.R.layout.view_holder_effect;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Calls unbind on the holder's binding when the row is released, which drops the binding's
        // observers on the data it was given.
        dataBindingHolder.getDataBinding().unbind();
    }

    /**
     * Left empty because this model passes the layout no variables, so a full bind leaves the
     * binding as inflated.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    /**
     * With no fields there is nothing to compare against the previously bound model, so neither
     * branch writes to the binding.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof EffectBindingModel_)) {
            return;
        }
        ((EffectBindingModel_) epoxyModel).getClass();
    }

    /**
     * Before binding, this fails with the given message if the model's state differs from its
     * state when it was added to the controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The same check runs again after binding, so it also catches changes made during the bind
     * call itself.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The model must be added before addWithDebugValidation runs, so the controller holds it when addWithDebugValidation is called.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EffectBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    /**
     * Any two instances that the base equals accepts are equal, because this class adds no state
     * to compare.
     */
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

    /**
     * Only scales the base hash, since the two zero terms add nothing. For example, a base hash of
     * 2 gives 1847042, and large values wrap around on int overflow.
     */
    @Override
    public final int hashCode() {
        return (super.hashCode() * 923521) + 0 + 0;
    }

    /**
     * The braces are empty because there are no fields, and the base model's text follows them.
     */
    @Override
    public final String toString() {
        return "EffectBindingModel_{}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }
}
