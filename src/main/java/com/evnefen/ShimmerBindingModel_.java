/*
 * Backs a placeholder row that inflates the shimmer layout and carries no data of its own. The
 * controller adds it through addTo, which registers it and records its state. When bound,
 * handlePreBind and handlePostBind check that this state has not changed. Because equals and
 * hashCode add no fields, two instances compare as equal whenever their base state, such as the
 * id, matches.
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

public class ShimmerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShimmerBindingModelBuilder {

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this row; it also serves as the default view type for view
        // recycling.
        return com.springbig.clearChoice.R.layout.view_holder_shimmer;
    }

    @Override
    public final ShimmerBindingModel_ id(long id) {
        // Calls the base setter and returns this class so a chain can continue with its methods.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShimmerBindingModel_)) {
            return false;
        }
        // Nothing beyond the base model is compared, since this class holds no fields.
        if (!super.equals(o)) {
            return false;
        }
        ShimmerBindingModel_ that = (ShimmerBindingModel_) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // Only the base hash scaled by 31^4; for a base hash of 3 this is 2770563.
        return result;
    }

    @Override
    public final String toString() {
        return "ShimmerBindingModel_{"
                + "}"
                + super.toString();
    }

    /**
     * A full bind sets no variables, so the inflated view stays as the layout defines it.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Whether or not the previous model is of this type, there are no fields to diff, so the
        // binding is left alone.
        if (!(previousModel instanceof ShimmerBindingModel_)) {
            return;
        }
        ShimmerBindingModel_ that = (ShimmerBindingModel_) previousModel;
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
        // Registers with the controller first, then runs addWithDebugValidation to validate the addition.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Compares the hashCode recorded when the model was added with the current one and throws
        // with this message on a mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Repeats the check after binding, so mutations made during the bind are reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Releases the binding's observers once the holder is no longer in use.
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

    @Override
    public ShimmerBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ShimmerBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Passes the span callback to the base model and returns the concrete type for chaining.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
