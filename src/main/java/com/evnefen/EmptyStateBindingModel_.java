/*
 * Represents an Epoxy row that inflates the empty-state layout and binds five values: title,
 * description and label strings, an icon drawable and a click listener. Callers set them through
 * chained setters, each guarded by onMutation, before the model is added to a controller. A full
 * bind writes all five values and throws if the layout lacks any of them. A rebind against an
 * earlier model of this class writes only the values that changed. Strings and the icon count by
 * value in equals and hashCode, but the listener counts only by whether it is set.
 */
package com.evnefen;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class EmptyStateBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptyStateBindingModelBuilder {
    /**
     * Compared with its own equals method, both in equals and in the rebind diff.
     */
    public Drawable icon;
    public String description;
    public String title;
    /**
     * Third string variable, handled like title and description in every comparison.
     */
    public String label;
    /**
     * Click handler handed to the layout. Only null versus non-null affects equality, hashing and
     * the rebind diff.
     */
    public View.OnClickListener onClick;


    @Override
    public final int getDefaultLayout() {
        // Every instance returns this layout resource.
        return com.springbig.clearChoice.R.layout.view_holder_empty_state;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Unbinds the holder's data binding when Epoxy releases the row.
        dataBindingHolder.getDataBinding().unbind();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // The writes run in the order title, description, label, icon, onClick. setVariable
        // returns false when the layout lacks a variable, and that first failure throws with the
        // attribute's name, leaving the remaining variables unwritten.
        if (!viewDataBinding.setVariable(63, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(8, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(27, this.label)) {
            throw new IllegalStateException("The attribute label was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(18, this.icon)) {
            throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(34, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // Falls back to a full bind when the model bound before is of another class. Otherwise
        // each value is compared with the old model's value and written only on a difference.
        if (!(epoxyModel instanceof EmptyStateBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        EmptyStateBindingModel_ emptyStateBindingModel_ = (EmptyStateBindingModel_) epoxyModel;
        String title = this.title;
        if ((title == null) ? emptyStateBindingModel_.title != null : !title.equals(emptyStateBindingModel_.title)) {
            viewDataBinding.setVariable(63, this.title);
        }
        String description = this.description;
        if ((description == null) ? emptyStateBindingModel_.description != null : !description.equals(emptyStateBindingModel_.description)) {
            viewDataBinding.setVariable(8, this.description);
        }
        String label = this.label;
        if ((label == null) ? emptyStateBindingModel_.label != null : !label.equals(emptyStateBindingModel_.label)) {
            viewDataBinding.setVariable(27, this.label);
        }
        Drawable drawable = this.icon;
        // For example, a new icon with an old null icon takes the first branch and writes the
        // variable. Two icons that are equal under Drawable.equals cause no write.
        if ((drawable == null) ? emptyStateBindingModel_.icon != null : !drawable.equals(emptyStateBindingModel_.icon)) {
            viewDataBinding.setVariable(18, this.icon);
        }
        // Listeners are only compared by presence, not identity
        View.OnClickListener onClickListener = this.onClick;
        // Writes only when exactly one side is set. An old null with a new listener gives true !=
        // false, so the listener is written. Two non-null listeners give false != false, so this
        // write is skipped.
        if (!(onClickListener == null) != !(emptyStateBindingModel_.onClick == null)) {
            viewDataBinding.setVariable(34, this.onClick);
        }
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Fails with this message before binding if any field changed after the model was added to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        // Checks again after binding, so edits made during the bind call are also caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        // The model is added to the controller before addWithDebugValidation is called with it.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final EmptyStateBindingModel_ id(long id) {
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
     * Compares the four value fields null-safely, then only the presence of onClick. Two models
     * that differ only in which non-null listener they hold are therefore equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyStateBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyStateBindingModel_ emptyStateBindingModel_ = (EmptyStateBindingModel_) obj;
        emptyStateBindingModel_.getClass();
        String title = this.title;
        if (title == null ? emptyStateBindingModel_.title != null : !title.equals(emptyStateBindingModel_.title)) {
            return false;
        }
        String description = this.description;
        if (description == null ? emptyStateBindingModel_.description != null : !description.equals(emptyStateBindingModel_.description)) {
            return false;
        }
        String label = this.label;
        if (label == null ? emptyStateBindingModel_.label != null : !label.equals(emptyStateBindingModel_.label)) {
            return false;
        }
        Drawable drawable = this.icon;
        if (drawable == null ? emptyStateBindingModel_.icon != null : !drawable.equals(emptyStateBindingModel_.icon)) {
            return false;
        }
        View.OnClickListener onClickListener = this.onClick;
        // Both null, or both non-null, passes this check. Exactly one null fails it.
        if (onClickListener == null) {
            if (emptyStateBindingModel_.onClick != null) {
                return false;
            }
        } else if (emptyStateBindingModel_.onClick == null) {
            return false;
        }
        return true;
    }

    /**
     * Folds title, description, label and icon into the scaled base hash, with 31 after each term
     * and 0 for null, and then adds 1 if a listener is set. For example, a base of 0 with every
     * field null gives 0, and setting only onClick makes it 1. This keeps the hash consistent with
     * equals, which also ignores listener identity.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31;
        Drawable drawable = this.icon;
        return (result + (drawable != null ? drawable.hashCode() : 0)) * 31 + (this.onClick != null ? 1 : 0);
    }

    /**
     * Lists every field, including the listener's own toString, before the base model's text.
     */
    @Override
    public final String toString() {
        return "EmptyStateBindingModel_{title=" + this.title + ", description=" + this.description + ", label=" + this.label + ", icon=" + this.icon + ", onClick=" + this.onClick + "}" + super.toString();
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
     * Narrows the return type so chained calls keep the concrete model.
     */
    @Override
    public EmptyStateBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * onMutation runs before the field changes, so a model that is already added can be refused
     * first. The method returns this so setters can be chained.
     */
    public EmptyStateBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public EmptyStateBindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Same guard and chaining as the other setters, applied to the label text.
     */
    public EmptyStateBindingModel_ label(String label) {
        onMutation();
        this.label = label;
        return this;
    }

    /**
     * Same guard and chaining, for the icon drawable.
     */
    public EmptyStateBindingModel_ icon(Drawable icon) {
        onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * Same guard and chaining. Only the listener's presence later affects equality and rebinding.
     */
    public EmptyStateBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    /**
     * Only narrows the return type for chaining and leaves the behaviour to the base class.
     */
    @Override
    public EmptyStateBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
