/*
 * Epoxy model for a game-event row that binds a name, a description and a click listener into its
 * layout. It can also call a listener back after each bind. Values are set through chained setters
 * that call onMutation before writing. A rebind from an earlier model of this class pushes only
 * the variables that differ. equals and hashCode compare the strings by value but compare the two
 * listeners only by whether they are set.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class GameEventBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GameEventBindingModelBuilder {

    /**
     * Called from handlePostBind with this model, the holder and the adapter position; null means
     * no callback is made.
     */
    public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    public String name;
    public String description;
    /**
     * Only whether this listener is set is compared in rebinds and in equality, so replacing one
     * non-null listener with another counts as no change.
     */
    public View.OnClickListener onClickListener;

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Throws on the first full bind if the layout lacks any of the three variables, because
        // setVariable then returns false.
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
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // instanceof is false for null, so a first bind also takes the full path.
        if (!(previousModel instanceof GameEventBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        GameEventBindingModel_ that = (GameEventBindingModel_) previousModel;
        // Previous name "Kickoff" and current "Kickoff" skips the call; previous description null
        // and current "Late goal" pushes it.
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            binding.setVariable(30, name);
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            binding.setVariable(8, description);
        }
        // Previous listener null and current set pushes the new listener; when both are set,
        // nothing is pushed.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(34, onClickListener);
        }
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Detaches the binding from the data it was observing when the holder is unbound.
        holder.getDataBinding().unbind();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws with this message if the model changed between being added and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the validateStateHasNotChangedSinceAdded check, so a listener that changes this model is caught
     * by the "during the bind call" check.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller before the debug validation is hooked in.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare the name, description and onClick variables set in the full
        // bind.
        return com.springbig.clearChoice.R.layout.view_holder_game_event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameEventBindingModel_)) return false;
        if (!super.equals(o)) return false;
        GameEventBindingModel_ that = (GameEventBindingModel_) o;
        // A model with an onBind listener never equals one without, whatever its strings hold.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((name != null ? !name.equals(that.name) : that.name != null)) {
            return false;
        }
        if ((description != null ? !description.equals(that.description) : that.description != null)) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each listener adds 1 or 0, matching equals. With a base hash of 1, a bound listener set
        // and all other fields null: (31 + 1) * 923521 = 29552672, times 31 = 916132832, times 31
        // wraps to -1664653280, and adding 0 for the null click listener leaves -1664653280.
        int result = (super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 923521;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        return (result + (description != null ? description.hashCode() : 0)) * 31 + (onClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The click listener is printed through its own toString; the bound listener is not
        // printed.
        return "GameEventBindingModel_{" +
                "name=" + name +
                ", description=" + description +
                ", onClick=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibility, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final GameEventBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GameEventBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public GameEventBindingModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    public GameEventBindingModel_ name(String name) {
        // Each setter calls onMutation before writing, so the base class can refuse a change made
        // after the model was added.
        onMutation();
        this.name = name;
        return this;
    }

    public GameEventBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Replaces any earlier bound listener; passing null stops the callback.
     */
    public GameEventBindingModel_ onBind(OnModelBoundListener<GameEventBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passing null here makes the full bind set the layout's onClick variable to null.
     */
    public GameEventBindingModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }
}
