/*
 * Epoxy model for a section header that binds one category string into its layout. The category
 * setter calls onMutation before writing. A full bind pushes the category and throws if the layout
 * lacks that variable, while a rebind from an earlier header pushes it only when it differs.
 * equals and hashCode both use the category, so two headers with the same base state and category
 * compare equal and hash alike.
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

public class HeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderBindingModelBuilder {

    /**
     * Public so the partial rebind and equals can read it on another instance; a direct write
     * skips onMutation.
     */
    public String category;

    /**
     * onMutation() runs before the write so the base model can check whether a change is allowed at this
     * point.
     */
    public final HeaderBindingModel_ category(String category) {
        onMutation();
        this.category = category;
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false if the layout has no category variable, so the first full bind
        // throws.
        if (!dataBinding.setVariable(4, category)) {
            throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // instanceof is false for null, so a first bind or a rebind from another class binds from
        // scratch.
        if (!(previousModel instanceof HeaderBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        HeaderBindingModel_ that = (HeaderBindingModel_) previousModel;
        // Previous "Fruit" and current "Fruit" skips the call; previous null and current "Fruit"
        // pushes it.
        if ((category != null ? !category.equals(that.category) : that.category != null)) {
            binding.setVariable(4, category);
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

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws if the model changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller, and addWithDebugValidation then hooks in
        // the checks used by the two methods above.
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
        // This layout must declare the category variable set in the full bind.
        return com.springbig.clearChoice.R.layout.view_holder_header;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeaderBindingModel_)) return false;
        // Base state is compared first; the category must then match, where null equals only null.
        if (!super.equals(o)) return false;
        HeaderBindingModel_ that = (HeaderBindingModel_) o;
        if ((category != null ? !category.equals(that.category) : that.category != null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a base hash of 1 and category "A" (hash 65): 28629151 + 65 = 28629216; a null
        // category adds 0, matching equals.
        int result = super.hashCode() * 28629151;
        return result + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the category as is, including null.
        return "HeaderBindingModel_{" +
                "category=" + category +
                "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibility, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final HeaderBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public HeaderBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
