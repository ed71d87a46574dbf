/*
 * Describes a settings row that passes an icon, a title and a click handler to its layout through
 * data binding. Callers set the three public fields with the chained setters before the model is
 * added to a controller. On a first bind, or against a previous model of another type, all three
 * values are pushed. Against an earlier SettingBindingModel_, only the values that differ are
 * pushed. equals and hashCode read the same three fields, and both Epoxy's diffing and its
 * added-state check depend on them.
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

public class SettingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingBindingModelBuilder {
    /**
     * Drawable itself does not override equals, so unless a subclass does, a different instance
     * counts as a change even if it draws the same.
     */
    public Drawable icon;

    public String title;

    /**
     * Only whether this is null matters to equals, hashCode and partial rebinds, so swapping one
     * non-null listener for another is not seen as a change.
     */
    public View.OnClickListener onClick;

    public final SettingBindingModel_ icon(Drawable icon) {
        // Each setter calls onMutation first, which guards against changing a model after it has been added
        // to a controller.
        onMutation();
        this.icon = icon;
        return this;
    }

    public final SettingBindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public final SettingBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final SettingBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for the row and used as its default view type.
        return com.springbig.clearChoice.R.layout.view_holder_setting;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The numbers are the layout's data binding variable ids.
        if (!dataBinding.setVariable(18, icon)) {
            // setVariable returns false when the binding has no variable with that id, so a layout
            // that lacks any of the three fails at the first bind. The same ids are reused in the
            // partial rebind below and must stay in step with these.
            throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(63, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(34, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type gives no baseline to diff against, so every variable
        // goes through the full path, including its missing-variable checks.
        if (!(previousModel instanceof SettingBindingModel_)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        SettingBindingModel_ that = (SettingBindingModel_) previousModel;
        // Null-aware check: both null counts as equal and exactly one null counts as changed.
        // Unchanged variables keep their current value in the binding.
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            dataBinding.setVariable(18, icon);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(63, title);
        }
        // The listener is re-set only when it moves between null and non-null; a different
        // non-null listener leaves the earlier one in the binding.
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.setVariable(34, onClick);
        }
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
        // The model is registered before addWithDebugValidation, which records the hashCode that
        // the bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Fails if any field feeding hashCode changed between the add and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Catches changes made while the bind itself ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Lets the binding drop its observers when the holder is released.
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
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingBindingModel_)) {
            return false;
        }
        // Base equality runs first, so models that differ in id or other base state are unequal
        // before any field is looked at.
        if (!super.equals(o)) {
            return false;
        }
        SettingBindingModel_ that = (SettingBindingModel_) o;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Matches hashCode, which also counts only whether onClick is null, so equal models always
        // hash alike.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        // Each field folds in with a factor of 31. With a base hash of 1, icon and title null and
        // onClick set, the result is 31*(31*923521)+1 = 887503682. Larger sums wrap in int
        // arithmetic.
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints the three fields, then appends the base model's own description.
        return "SettingBindingModel_{" +
                "icon=" + icon +
                ", title=" + title +
                ", onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    public SettingBindingModel_ id(@Nullable CharSequence id) {
        // Same as the long overload but for text ids; it returns the concrete type for chaining.
        super.id(id);
        return this;
    }
}
