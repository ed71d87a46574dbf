/*
 * Holds a review's name, date and text as an Epoxy data binding model and copies them into the
 * view_holder_review layout's data variables. A controller fills the model through the chainable
 * setters, each of which calls onMutation first, and then adds it with addTo, which also records
 * debug validation state. At bind time, handlePreBind checks that state, then
 * setDataBindingVariables writes either all three strings or only those that differ from a
 * previous model, and handlePostBind calls the optional bound listener before checking again.
 * equals and hashCode cover the same three strings and whether a listener is set, so Epoxy's
 * diffing sees any change to them.
 */
package com.evnefen;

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
 * Epoxy data binding model for the "view_holder_review" layout.
 */
public class ReviewBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ReviewBindingModelBuilder {

    /**
     * Optional callback that handlePostBind runs after each bind. equals and hashCode only check
     * whether it is null, so two different non-null listeners count as the same.
     */
    public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    /**
     * Each string may be null. The comparisons below treat null as equal only to another null.
     */
    public String name;
    public String date;
    public String review;

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model; the ids used in setDataBindingVariables must exist as data variables in
        // it.
        return com.springbig.clearChoice.R.layout.view_holder_review;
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
        // Records the model's state at add time. The validateStateHasNotChangedSinceAdded calls in
        // handlePreBind and handlePostBind compare against that record.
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
        // With no listener set nothing is notified, but the post-bind check below still runs.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the data binding held by the recycled holder when Epoxy unbinds this model.
        holder.getDataBinding().unbind();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReviewBindingModel_)) {
            return false;
        }
        // Base model state, such as the id, is compared before any field of this class.
        if (!super.equals(o)) {
            return false;
        }
        ReviewBindingModel_ that = (ReviewBindingModel_) o;
        // Listeners count only by presence. A model with a listener never equals one without.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: String.equals when name is set, otherwise both must be null. For
        // example "Ann" against "Ann" passes, and "Ann" against null returns false.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (review != null ? !review.equals(that.review) : that.review != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 is 31 to the fourth power. Each step folds in one value that equals also
        // compares, so equal models give equal hashes. The listener adds 1 when set and 0 when
        // null.
        result = 923521 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (review != null ? review.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // A null string prints as "null". The listener is left out, and the base model's own text
        // is appended at the end.
        return "ReviewBindingModel_{" +
                "name=" + name +
                ", date=" + date +
                ", review=" + review +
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
    public final ReviewBindingModel_ id(long id) {
        // Returns this as ReviewBindingModel_ so builder calls can keep chaining after the id is
        // set.
        super.id(id);
        return this;
    }

    // Data binding variable ids: 30 = name, 7 = date, 51 = review
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id. That is
        // turned into an exception naming the attribute. Variables are written in order, so a
        // failure on date leaves name already set.
        if (!binding.setVariable(30, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(7, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(51, review)) {
            throw new IllegalStateException("The attribute review was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A null previous model or one of another class gives no baseline to compare against, so
        // every variable is written.
        if (!(previousModel instanceof ReviewBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ReviewBindingModel_ that = (ReviewBindingModel_) previousModel;
        // Only strings that differ from the previous model are written, using the same null-safe
        // test as equals. For example, with the same name and date but a new review, only id 51 is
        // set.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            binding.setVariable(30, name);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            binding.setVariable(7, date);
        }
        if (review != null ? !review.equals(that.review) : that.review != null) {
            binding.setVariable(51, review);
        }
    }

    @Override
    public ReviewBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    public ReviewBindingModel_ name(String name) {
        // onMutation runs Epoxy's guard against changing a model after it has been added, so
        // setters belong before addTo.
        onMutation();
        this.name = name;
        return this;
    }

    public ReviewBindingModel_ date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    public ReviewBindingModel_ review(String review) {
        onMutation();
        this.review = review;
        return this;
    }

    public ReviewBindingModel_ onBind(OnModelBoundListener<ReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        // Setting or clearing the listener changes equals and hashCode, because both check whether
        // it is null.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }
}
