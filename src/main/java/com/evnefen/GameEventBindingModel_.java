package com.evnefen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model for view_holder_game_event. It binds name, description and the click listener, and can
 * report binds through a listener.
 */
public class GameEventBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GameEventBindingModelBuilder {

    public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    public String name;
    public String description;
    public View.OnClickListener onClickListener;

    @Override
    public final void G(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(30, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(8, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(34, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof GameEventBindingModel_)) {
            G(binding);
            return;
        }
        GameEventBindingModel_ that = (GameEventBindingModel_) previousModel;
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            binding.setVariable(30, name);
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            binding.setVariable(8, description);
        }
        // Listeners are compared only by being set or unset, not by identity. Replacing one
        // non-null listener with another does not rebind, so the old listener stays on the view.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(34, onClickListener);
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

    /**
     * The bound listener runs before the y check, so a listener that changes this model is caught
     * by the "during the bind call" check.
     */
    @Override
    public final void b(int position, Object holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.i(this, dataBindingHolder);
        }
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
        return com.springbig.clearChoice.R.layout.view_holder_game_event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameEventBindingModel_)) return false;
        if (!super.equals(o)) return false;
        GameEventBindingModel_ that = (GameEventBindingModel_) o;
        // The bound listener counts only by presence, which keeps new lambda instances from making
        // equal models unequal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            return false;
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            return false;
        }
        // Same presence-only rule as the partial rebind, so click handlers do not break equality
        // across rebuilds.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Listeners add 1 or 0 rather than their hash, to match the presence-only equals. 923521
        // is 31⁴.
        int result = (super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return (result + (description != null ? description.hashCode() : 0)) * 31 + (onClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GameEventBindingModel_{" +
                "name=" + name +
                ", description=" + description +
                ", onClick=" + onClickListener +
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
