/*
 * Represents a secondary promotion as an Epoxy data binding model for the
 * view_holder_secondary_promotion layout, holding a title, image, countdown and click handler.
 * Chainable setters call onMutation before storing a value, and addTo then adds the model with
 * debug validation recorded. Epoxy then calls handlePreBind, one of the setDataBindingVariables
 * overloads, and handlePostBind. The full bind writes all four layout variables and throws on any
 * the layout lacks. The partial bind writes only those that differ from the previous model. equals
 * and hashCode cover the three strings and whether a click handler is set, and unlike the review
 * and reward item models there is no bound listener.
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

/**
 * Epoxy data binding model for the "view_holder_secondary_promotion" layout.
 */
public class SecondaryPromotionBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        SecondaryPromotionBindingModelBuilder {


    /**
     * The three strings may be null, and they are compared null-safely in equals and in the
     * partial bind.
     */
    public String title;
    public String image;
    public String countdown;
    /**
     * Bound as the layout's onClick variable (id 34). Comparisons only check whether it is set.
     */
    public View.OnClickListener onClickListener;

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this model. Ids 63, 19, 6 and 34 must be data variables in it, or
        // the full bind throws.
        return com.springbig.clearChoice.R.layout.view_holder_secondary_promotion;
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
        // Records the add-time state that both bind hooks validate against.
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
     * Checks that the model was not changed during the bind.
     */
    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder view, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) view;
        // There is no bound listener, so the only post-bind step is this check.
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
        if (!(o instanceof SecondaryPromotionBindingModel_)) {
            return false;
        }
        // Base model state, such as the id, must match before the promotion fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        SecondaryPromotionBindingModel_ that = (SecondaryPromotionBindingModel_) o;
        // Null-safe comparison: null equals only null. For example, countdown "2h" against "3h"
        // returns false further down.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if (countdown != null ? !countdown.equals(that.countdown) : that.countdown != null) {
            return false;
        }
        // Only presence matters, so two different non-null click handlers leave the models equal.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // 28629151 is 31 to the fifth power. Each step folds in one value that equals compares,
        // and the click handler adds 1 when set and 0 when null.
        result = 28629151 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (countdown != null ? countdown.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // A null string prints as "null". The click handler prints through its own toString.
        return "SecondaryPromotionBindingModel_{" +
                "title=" + title +
                ", image=" + image +
                ", countdown=" + countdown +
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
    public final SecondaryPromotionBindingModel_ id(long id) {
        // Returns this as SecondaryPromotionBindingModel_ so builder calls can keep chaining.
        super.id(id);
        return this;
    }

    // Data binding variable ids: 63 = title, 19 = image, 6 = countdown, 34 = onClick
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // Title, image and onClick use the same ids (63, 19, 34) as in RewardItemBindingModel_. A
        // false from setVariable means the layout has no such variable and becomes an exception
        // naming it.
        if (!binding.setVariable(63, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(19, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(6, countdown)) {
            throw new IllegalStateException("The attribute countdown was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
        if (!binding.setVariable(34, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding " + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that " + "name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this class, everything is bound through setDataBindingVariables(binding).
        if (!(previousModel instanceof SecondaryPromotionBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        SecondaryPromotionBindingModel_ that = (SecondaryPromotionBindingModel_) previousModel;
        // Each string is written only when it differs from the previous model's. For example, a
        // new countdown alone writes just id 6.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(63, title);
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            binding.setVariable(19, image);
        }
        if (countdown != null ? !countdown.equals(that.countdown) : that.countdown != null) {
            binding.setVariable(6, countdown);
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            // The click handler is written only when it goes between null and non-null.
            binding.setVariable(34, onClickListener);
        }
    }

    @Override
    public SecondaryPromotionBindingModel_ id(@Nullable CharSequence id) {
        // Returns this as SecondaryPromotionBindingModel_ so calls can keep chaining after a
        // CharSequence id.
        super.id(id);
        return this;
    }

    public SecondaryPromotionBindingModel_ title(String title) {
        // onMutation applies Epoxy's guard against changing a model once it has been added, so
        // setters must run before addTo.
        onMutation();
        this.title = title;
        return this;
    }

    public SecondaryPromotionBindingModel_ image(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public SecondaryPromotionBindingModel_ countdown(String countdown) {
        onMutation();
        this.countdown = countdown;
        return this;
    }

    public SecondaryPromotionBindingModel_ onClickListener(View.OnClickListener onClickListener) {
        // Going between null and non-null changes equals, hashCode and the partial bind.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }
}
