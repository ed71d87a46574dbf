/*
 * Represents an Epoxy row that inflates the empty-items layout and binds a title string, a
 * description string and a null onClick variable. Callers set the strings through the chained
 * title and description setters before the model is added. Each setter calls onMutation first, so
 * the base class can refuse edits after that point. A full bind writes every variable and throws
 * if the layout lacks one. A rebind against an earlier model of this class writes only the strings
 * that changed. equals, hashCode and toString all cover both strings on top of the base model.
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

public class EmptyItemsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptyItemsBindingModelBuilder {
    /**
     * Value for the layout's description variable. It may be null, and equals, hashCode and the
     * rebind diff all treat null as a value of its own.
     */
    public String description;
    /**
     * Value for the layout's title variable, with the same null handling as description.
     */
    public String title;

    @Override
    public final int getDefaultLayout() {
        return com.springbig.clearChoice.R.layout.view_holder_empty_items;
    }

    /**
     * Unbinds the holder's data binding when Epoxy releases the row.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        dataBindingHolder.getDataBinding().unbind();
    }

    /**
     * Writes title, then description, then onClick in that order. setVariable returns false when
     * the layout has no variable with that id, and the first false ends the chain with an
     * exception naming that attribute, so the later variables are not written. onClick is always
     * given null here.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(63, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(8, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(34, null)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Receives the model that was bound to this view before. If that model is of another class,
     * everything is written through a full bind. Otherwise each string is compared null-safely and
     * written only when it differs. onClick is not rewritten, because a full bind of this class
     * always leaves it null.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof EmptyItemsBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        EmptyItemsBindingModel_ emptyItemsBindingModel_ = (EmptyItemsBindingModel_) epoxyModel;
        String title = this.title;
        // For example, an old title of null and a new title of "Hi" take the first branch, find
        // the old value is not null, and write the variable. If both are null, nothing is written.
        if (title == null ? emptyItemsBindingModel_.title != null : !title.equals(emptyItemsBindingModel_.title)) {
            viewDataBinding.setVariable(63, this.title);
        }
        String description = this.description;
        if (description == null ? emptyItemsBindingModel_.description != null : !description.equals(emptyItemsBindingModel_.description)) {
            viewDataBinding.setVariable(8, this.description);
        }
        emptyItemsBindingModel_.getClass();
    }

    /**
     * Fails with the given message before binding if the model changed after it was added to the
     * controller.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Checks again after binding, which catches changes made inside the bind call.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EmptyItemsBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    /**
     * Equal only when the base equals holds and both strings match, where null matches only null.
     * This is the same set of values that the rebind diff compares.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyItemsBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyItemsBindingModel_ emptyItemsBindingModel_ = (EmptyItemsBindingModel_) obj;
        emptyItemsBindingModel_.getClass();
        String title = this.title;
        if (title == null ? emptyItemsBindingModel_.title != null : !title.equals(emptyItemsBindingModel_.title)) {
            return false;
        }
        String description = this.description;
        String otherDescription = emptyItemsBindingModel_.description;
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            return false;
        }
        return true;
    }

    /**
     * Folds title and then description into the scaled base hash, multiplying by 31 after each
     * term and using 0 for null. For example, a base of 0, title "a" (hash 97) and no description
     * give (0+97)*31 = 3007, then 3007*31 = 93217. It uses the same fields as equals, so equal
     * models hash alike.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        return (result + (description != null ? description.hashCode() : 0)) * 31;
    }

    /**
     * Prints onClick as null, which matches the value the full bind writes.
     */
    @Override
    public final String toString() {
        return "EmptyItemsBindingModel_{title=" + this.title + ", description=" + this.description + ", onClick=" + ((Object) null) + "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    /**
     * Returns this class instead of the base type, so chained calls keep access to title and
     * description.
     */
    @Override
    public EmptyItemsBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model already added to a controller can be
     * refused before its state changes. The method returns this for chaining.
     */
    public EmptyItemsBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Same guard and chaining as title, applied to the description text.
     */
    public EmptyItemsBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Only narrows the return type for chaining and leaves the behaviour to the base class.
     */
    @Override
    public EmptyItemsBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
