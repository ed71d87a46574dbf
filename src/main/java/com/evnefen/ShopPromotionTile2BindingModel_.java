/*
 * Describes a promotion tile row. Its title, description, image, isDynamic flag, endsAt, countdown
 * and click handler reach the layout through data binding, and an optional listener is told after
 * each bind. Callers fill the public fields through chained setters, each guarded by onMutation,
 * before adding the model to a controller. A full bind pushes all seven variables and fails if the
 * layout lacks any of them. A rebind against an earlier tile pushes only the values that differ.
 * equals and hashCode cover the same fields, counting the bound listener and onClick only as
 * present or absent, and they drive both Epoxy's diffing and its check that the model stayed
 * unchanged after adding.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class ShopPromotionTile2BindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopPromotionTile2BindingModelBuilder {
    /**
     * Called from handlePostBind and set through onBind or boundListener. Only its presence counts
     * toward equals and hashCode, and it is never passed to the layout.
     */
    public OnModelBoundListener boundListener;
    public String title;
    public String description;
    public String image;
    /**
     * Boxed, so null, true and false are three distinct values for equals, hashCode and the
     * partial rebind.
     */
    public Boolean isDynamic;
    public String endsAt;
    public String countdown;
    /**
     * Holds either a plain listener or the wrapper built by the model-aware onClick setter. In
     * both cases only its nullness is compared.
     */
    public View.OnClickListener onClick;

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for the tile and used as its default view type.
        return com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile_2;
    }

    @Override
    public final ShopPromotionTile2BindingModel_ id(long id) {
        // Delegates to the base setter and returns this class for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShopPromotionTile2BindingModel_)) {
            return false;
        }
        // Base state such as the id is compared before any field, and a mismatch ends the check
        // early.
        if (!super.equals(o)) {
            return false;
        }
        ShopPromotionTile2BindingModel_ that = (ShopPromotionTile2BindingModel_) o;
        // Only presence counts, so replacing one bound listener with another keeps two models
        // equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // Nullable fields are equal when both are null or equals holds, and unequal when exactly
        // one is null.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            return false;
        }
        if (isDynamic != null ? !isDynamic.equals(that.isDynamic) : that.isDynamic != null) {
            return false;
        }
        if (endsAt != null ? !endsAt.equals(that.endsAt) : that.endsAt != null) {
            return false;
        }
        if (countdown != null ? !countdown.equals(that.countdown) : that.countdown != null) {
            return false;
        }
        // Nullness only, which matches how hashCode treats onClick.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // The listener adds just 1 or 0.
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 923521 == 31^4
        result = 923521 * result + (title != null ? title.hashCode() : 0);
        // After the 31^4 step that brings in title, each remaining field adds another factor of
        // 31, and sums wrap in int arithmetic. Example: with a base hash of 0, no listener and
        // every field null except onClick, every step yields 0 until the last, which gives 1.
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (isDynamic != null ? isDynamic.hashCode() : 0);
        result = 31 * result + (endsAt != null ? endsAt.hashCode() : 0);
        result = 31 * result + (countdown != null ? countdown.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field except the bound listener, then appends the base model's description.
        return "ShopPromotionTile2BindingModel_{"
                + "title=" + title
                + ", description=" + description
                + ", image=" + image
                + ", isDynamic=" + isDynamic
                + ", endsAt=" + endsAt
                + ", countdown=" + countdown
                + ", onClick=" + onClick
                + "}"
                + super.toString();
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The numbers are the layout's data binding variable ids.
        if (!dataBinding.setVariable(63, title)) {
            // setVariable returns false when the binding has no variable with that id, so the bind
            // stops with this exception at the first missing variable. The ids here must match
            // those in the partial rebind below.
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(8, description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(19, image)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(22, isDynamic)) {
            throw new IllegalStateException("The attribute isDynamic was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(10, endsAt)) {
            throw new IllegalStateException("The attribute endsAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(6, countdown)) {
            throw new IllegalStateException("The attribute countdown was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(34, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed against, so every variable is set with
        // full checks.
        if (!(previousModel instanceof ShopPromotionTile2BindingModel_)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ShopPromotionTile2BindingModel_ that = (ShopPromotionTile2BindingModel_) previousModel;
        // Only differing values are pushed. Unlike the full path, these calls ignore setVariable's
        // result, so a missing variable is not reported here.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(63, title);
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            dataBinding.setVariable(8, description);
        }
        if (image != null ? !image.equals(that.image) : that.image != null) {
            dataBinding.setVariable(19, image);
        }
        if (isDynamic != null ? !isDynamic.equals(that.isDynamic) : that.isDynamic != null) {
            dataBinding.setVariable(22, isDynamic);
        }
        if (endsAt != null ? !endsAt.equals(that.endsAt) : that.endsAt != null) {
            dataBinding.setVariable(10, endsAt);
        }
        if (countdown != null ? !countdown.equals(that.countdown) : that.countdown != null) {
            dataBinding.setVariable(6, countdown);
        }
        // The click variable is re-set only when it switches between null and non-null; another
        // non-null listener leaves the earlier one bound.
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
        // Registration comes first so that addWithDebugValidation records the state the bind-time
        // checks compare with.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws with this message if hashCode changed since the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // The listener runs before the post-bind check, so a field change made from inside it
        // would be caught by the check that follows.
        OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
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

    /**
     * Like every setter here, it calls onMutation before writing the field and returns this for
     * chaining.
     */
    public final ShopPromotionTile2BindingModel_ countdown(String countdown) {
        onMutation();
        this.countdown = countdown;
        return this;
    }

    public final ShopPromotionTile2BindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public ShopPromotionTile2BindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Any string is stored as given; equals and hashCode compare it by content.
     */
    public ShopPromotionTile2BindingModel_ image(String image) {
        onMutation();
        this.image = image;
        return this;
    }

    public ShopPromotionTile2BindingModel_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public ShopPromotionTile2BindingModel_ description(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    /**
     * Passing null is allowed and counts as different from false.
     */
    public ShopPromotionTile2BindingModel_ isDynamic(Boolean isDynamic) {
        onMutation();
        this.isDynamic = isDynamic;
        return this;
    }

    public ShopPromotionTile2BindingModel_ endsAt(String endsAt) {
        onMutation();
        this.endsAt = endsAt;
        return this;
    }

    /**
     * Accepts only listeners typed to this exact class; boundListener below also takes listeners
     * for its supertypes, and both write the same field.
     */
    public ShopPromotionTile2BindingModel_ onBind(OnModelBoundListener<ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public ShopPromotionTile2BindingModel_ boundListener(OnModelBoundListener<? super ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    public ShopPromotionTile2BindingModel_ onClick(OnModelClickListener<ShopPromotionTile2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        onMutation();
        // Wraps the model-aware listener so it is called with the model and position rather than
        // just the view; passing null clears onClick.
        this.onClick = onClick == null ? null : new WrappedEpoxyModelClickListener(onClick);
        return this;
    }

    @Override
    public ShopPromotionTile2BindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // Forwards the span callback and keeps the concrete return type.
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
