/*
 * Represents a list placeholder row backed by the shimmer list layout, with no data variables of
 * its own. Callers usually give it its id through loading or setLoading, then add it to a
 * controller. addTo registers the model and records its state, and the pre- and post-bind hooks
 * check that nothing has changed since. equals and hashCode defer to the base model, so diffing
 * sees a change only when base state, such as the id, differs.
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

public class ShimmerListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShimmerListBindingModelBuilder {

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for the row and used as its default view type.
        return com.springbig.clearChoice.R.layout.view_holder_shimmer_list;
    }

    @Override
    public final ShimmerListBindingModel_ id(long id) {
        // Delegates to the base id setter and returns this class for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShimmerListBindingModel_)) {
            return false;
        }
        // Equality rests fully on the base comparison because the class declares no fields.
        if (!super.equals(o)) {
            return false;
        }
        ShimmerListBindingModel_ that = (ShimmerListBindingModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // The base hash scaled by 31^4; for a base hash of 1 this is 923521.
        return result;
    }

    @Override
    public final String toString() {
        return "ShimmerListBindingModel_{"
                + "}"
                + super.toString();
    }

    /**
     * No variables are set, so a full bind does nothing to the inflated layout.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // With no fields to compare, a rebind never touches the binding, whatever the previous
        // model's type.
        if (!(previousModel instanceof ShimmerListBindingModel_)) {
            return;
        }
        ShimmerListBindingModel_ that = (ShimmerListBindingModel_) previousModel;
    }

    @Override
    public final void onVisibilityChanged(float totalModelSize, float totalModelSizeBeforeThisModel, int viewBoundsTop, int viewBoundsBottom, DataBindingEpoxyModel.DataBindingHolder o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void onVisibilityStateChanged(int orientation, DataBindingEpoxyModel.DataBindingHolder o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The add must come before addWithDebugValidation so its check sees the registered model.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws with this message if hashCode differs from the value recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // A second check after binding reports changes made during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the binding's observers when the holder is freed.
        holder.getDataBinding().unbind();
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    /**
     * Gives this model the fixed id "loading".
     */
    public final ShimmerListBindingModel_ loading() {
        id("loading");
        return this;
    }

    public final ShimmerListBindingModel_ setLoading() {
        // Same effect as loading(): both assign the same fixed id, so any two of these models in
        // one build share an id.
        id("loading");
        return this;
    }

    @Override
    public ShimmerListBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Forwards the span callback and keeps the concrete return type.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
