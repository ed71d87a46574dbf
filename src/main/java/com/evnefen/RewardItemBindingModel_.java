/*
 * Describes one reward item as an Epoxy data binding model for the view_holder_reward_item layout:
 * a title, image, description, final price and click handler. Callers fill it through chainable
 * setters that first call onMutation and then add it with addTo. Epoxy then calls handlePreBind,
 * one of the two setDataBindingVariables overloads, and handlePostBind in turn. The full bind
 * writes six layout variables, one of them (isEnabled) always as null, and throws if the layout
 * lacks any of them. The partial bind rewrites only the fields that differ from the previous
 * model. equals and hashCode cover the four strings and whether each listener is set, and that is
 * what Epoxy's diffing compares.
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

/**
 * Epoxy data binding model for the "view_holder_reward_item" layout.
 */
public class RewardItemBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        RewardItemBindingModelBuilder {

    /**
     * Optional callback that handlePostBind runs after each bind. Only its presence counts in
     * equals and hashCode.
     */
    public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    /**
     * The four strings may each be null. They are compared null-safely in equals and in the
     * partial bind.
     */
    public String title;
    public String image;
    public String description;
    public String finalPrice;
    /**
     * Passed to the layout as the onClick variable (id 34). Comparisons only note whether it is
     * set.
     */
    public View.OnClickListener onClickListener;

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model; each id bound in setDataBindingVariables must be a data variable in it.
        return com.springbig.clearChoice.R.layout.view_holder_reward_item;
    }

    public final RewardItemBindingModel_ title(String title) {
        // onMutation applies Epoxy's guard against changing a model once it has been added, so
        // every setter here must run before addTo.
        onMutation();
        this.title = title;
        return this;
    }

    public final RewardItemBindingModel_ image(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public final RewardItemBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public final RewardItemBindingModel_ finalPrice(String finalPrice) {
        onMutation();
        this.finalPrice = finalPrice;
        return this;
    }

    /**
     * Setting or clearing this listener changes equals and hashCode through its null check.
     */
    public final RewardItemBindingModel_ onBind(OnModelBoundListener<RewardItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    /**
     * Going between null and non-null changes equality. Replacing one handler with another does
     * not.
     */
    public final RewardItemBindingModel_ onClick(View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public final void onVisibilityChanged(float v, float v1, int i, int i1, DataBindingEpoxyModel.DataBindingHolder model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    @Override
    public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    /**
     * Adds this model to the controller.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time. The validateStateHasNotChangedSinceAdded calls in both
        // bind hooks check against it.
        addWithDebugValidation(controller);
    }

    /**
     * Checks that the model was not changed between being added and being bound.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder view, int positionDiff) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", positionDiff);
    }

    /**
     * Notifies the bound listener and checks that the model was not changed during the bind.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // The listener is notified first, and then the model is checked for changes made since it
        // was added.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the data binding held by the recycled holder.
        holder.getDataBinding().unbind();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RewardItemBindingModel_)) {
            return false;
        }
        // Base model state, such as the id, must match before the reward fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        RewardItemBindingModel_ that = (RewardItemBindingModel_) o;
        // Listeners are compared only by presence, here and for onClickListener below.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe string comparison: null equals only null. For example, title "Gift" against
        // null returns false.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
            return false;
        }
        // Two models with different non-null click handlers still compare equal.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 is 31 to the fourth power and 961 is 31 squared. Each step folds in one value
        // that equals also compares, so equal models hash alike. Each listener adds 1 when set and
        // 0 when null.
        result = 923521 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
        result = 961 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // isEnabled has no field, so it is always printed as the literal null. The click handler
        // prints through its own toString.
        return "RewardItemBindingModel_{" +
                "title=" + title +
                ", image=" + image +
                ", description=" + description +
                ", finalPrice=" + finalPrice +
                ", isEnabled=" + null +
                ", onClick=" + onClickListener +
                "}" + super.toString();
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final RewardItemBindingModel_ id(long id) {
        // Returns this as RewardItemBindingModel_ so builder calls can keep chaining.
        super.id(id);
        return this;
    }

    // Data binding variable ids: 63 = title, 19 = image, 8 = description,
    // 14 = finalPrice, 23 = isEnabled, 34 = onClick
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id, and that becomes
        // an IllegalStateException naming the attribute. Writes happen in order, so an earlier
        // variable may already be set when a later one fails.
        if (!binding.setVariable(63, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(19, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(8, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(14, finalPrice)) {
            throw new IllegalStateException("The attribute finalPrice was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        // isEnabled is always written as null. The call still throws if the layout has no such
        // variable.
        if (!binding.setVariable(23, null)) {
            throw new IllegalStateException("The attribute isEnabled was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(34, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class, everything is bound through setDataBindingVariables(binding).
        if (!(previousModel instanceof RewardItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        RewardItemBindingModel_ that = (RewardItemBindingModel_) previousModel;
        // Each string is written only when it differs from the previous model's. For example, a
        // changed finalPrice with everything else the same writes only id 14.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(63, title);
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            binding.setVariable(19, image);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            binding.setVariable(8, description);
        }
        if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
            binding.setVariable(14, finalPrice);
        }
        // The click handler is written only when it goes between null and non-null. isEnabled has
        // no field, so this path never writes it.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            binding.setVariable(34, onClickListener);
        }
    }

    @Override
    public RewardItemBindingModel_ id(@Nullable CharSequence id) {
        // Returns this as RewardItemBindingModel_ so calls can keep chaining after setting a
        // CharSequence id.
        super.id(id);
        return this;
    }

    @Override
    public RewardItemBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Hands the grid span callback to the base model and returns this typed for chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
