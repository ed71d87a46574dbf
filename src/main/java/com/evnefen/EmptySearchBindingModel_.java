/*
 * Represents an Epoxy row that inflates the empty-search layout and binds no variables to it. It
 * has no fields, so equality needs the same class and base equality, and the hash is the base hash
 * scaled by a constant. Epoxy adds it through addTo, validates it around each bind, and unbinds
 * the holder's data binding when the row is released.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptySearchBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptySearchBindingModelBuilder {
    @Override
    public final int getDefaultLayout() {
        // Each instance uses this single layout resource.
        return com.springbig.clearChoice.R.layout.view_holder_empty_search;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Releases the holder's data binding when the row is unbound, so it no longer observes any
        // bound data.
        dataBindingHolder.getDataBinding().unbind();
    }

    /**
     * Intentionally empty, because the layout gets no variables from this model.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    /**
     * A partial rebind has no fields to diff, so the method returns without touching the binding
     * whichever model was bound before.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof EmptySearchBindingModel_)) {
            return;
        }
        ((EmptySearchBindingModel_) epoxyModel).getClass();
    }

    /**
     * Throws with this message before binding if the model's state changed after it was added to
     * the controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Repeats the check after binding to catch changes made while binding.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The controller must hold the model before addWithDebugValidation runs.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EmptySearchBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The view's attach and detach events trigger no work in this class.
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
     * Needs the same class and base equality. Nothing else is compared, because the class holds no
     * state.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptySearchBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ((EmptySearchBindingModel_) obj).getClass();
        return true;
    }

    /**
     * Scales the base hash by 923521, and the zero terms add nothing. For example, a base hash of
     * 3 gives 2770563, and int overflow wraps around.
     */
    @Override
    public final int hashCode() {
        return (super.hashCode() * 923521) + 0 + 0;
    }

    /**
     * No fields to list, so only the base model's description follows the empty braces.
     */
    @Override
    public final String toString() {
        return "EmptySearchBindingModel_{}" + super.toString();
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
