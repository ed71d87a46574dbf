/*
 * Represents an Epoxy row that inflates the FAQ layout without binding any data variables. Having
 * no fields, it compares equal to any instance of its class that the base equals accepts, and its
 * hash is the scaled base hash. Epoxy adds it through addTo, validates it before and after each
 * bind, and unbinds its data binding when the row is released.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class FaqBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FaqBindingModelBuilder {
    @Override
    public final int getDefaultLayout() {
        // This one layout is returned for every instance.
        return com.springbig.clearChoice.R.layout.view_holder_faq;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Releases the binding on unbind, removing its observers from any bound data.
        dataBindingHolder.getDataBinding().unbind();
    }

    /**
     * Empty because this model hands its layout no variables.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    /**
     * Nothing is diffed against the previously bound model, so both branches leave the binding
     * unchanged.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof FaqBindingModel_)) {
            return;
        }
        ((FaqBindingModel_) epoxyModel).getClass();
    }

    /**
     * Before the bind, throws with this message if the model changed after it was added to the
     * controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The same check after the bind catches changes made while binding.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // Registration with the controller comes before addWithDebugValidation.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final FaqBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Attaching or detaching the row's view triggers no work here.
     */
    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    /**
     * Requires the same class and base equality. There are no fields to compare beyond those.
     */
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

    /**
     * Scales the base hash by 923521, and the zero terms add nothing. For example, a base hash of
     * 1 gives 923521, and larger products wrap on int overflow.
     */
    @Override
    public final int hashCode() {
        return (super.hashCode() * 923521) + 0 + 0;
    }

    /**
     * The braces stay empty since the class has no fields, and the base model's text is appended
     * after them.
     */
    @Override
    public final String toString() {
        return "FaqBindingModel_{}" + super.toString();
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
