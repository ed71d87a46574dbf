package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy data binding model for the "view_holder_review" layout.
 */
public class ReviewBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ReviewBindingModelBuilder {

    public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

    public String name;
    public String date;
    public String review;

    @Override
    public final int k() {
        // Layout inflated for this model; the ids used in G and H must exist as data variables in
        // it.
        return com.springbig.clearChoice.R.layout.view_holder_review;
    }

    @Override
    public final void u(float v, float v1, int i, int i1, Object model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    @Override
    public final void v(int i, Object model) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) model;
    }

    /**
     * Adds this model to the controller.
     */
    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    /**
     * Checks that the model was not changed between being added and being bound.
     */
    @Override
    public final void a(Object view, int positionDiff) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // Throws with this message if the model was changed after being added.
        y(positionDiff, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Notifies the bound listener and checks that the model was not changed during the bind.
     */
    @Override
    public final void b(int position, Object view) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // The listener is optional; with none set, only the change check runs.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.i(this, holder);
        }
        // Runs after the listener, so a listener that changes this model fails here.
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void x(DataBindingHolder holder) {
        holder.a.o();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReviewBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReviewBindingModel_ that = (ReviewBindingModel_) o;
        // Listeners count only as set or unset, so two models differing only by listener instance
        // are equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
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
        // Listener adds 1 or 0, matching the null-only check in equals so equal models hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 923521 is 31^4, as if three more fields each added 0; changing it changes every hash but
        // not equality.
        result = 923521 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (review != null ? review.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ReviewBindingModel_{" +
                "name=" + name +
                ", date=" + date +
                ", review=" + review +
                "}" + super.toString();
    }

    @Override
    public final void E(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void D(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    // Data binding variable ids: 30 = name, 7 = date, 51 = review
    @Override
    public final void G(ViewDataBinding binding) {
        if (!binding.n(30, name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.n(7, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.n(51, review)) {
            throw new IllegalStateException("The attribute review was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class nothing can be compared, so everything is bound.
        if (!(previousModel instanceof ReviewBindingModel_)) {
            G(binding);
            return;
        }
        ReviewBindingModel_ that = (ReviewBindingModel_) previousModel;
        // Only changed fields are rebound; null and null count as unchanged, null and "x" as
        // changed.
        if (name != null ? !name.equals(that.name) : that.name != null) {
            binding.n(30, name);
        }
        if (date != null ? !date.equals(that.date) : that.date != null) {
            binding.n(7, date);
        }
        if (review != null ? !review.equals(that.review) : that.review != null) {
            binding.n(51, review);
        }
    }
}
