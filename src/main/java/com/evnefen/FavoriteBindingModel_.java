/*
 * Describes one favorite row for an Epoxy list backed by a data-binding layout. Callers set brand,
 * type and title through chained setters, and the controller adds the model. On bind, the three
 * strings go into the layout's binding together with four variables that always receive null. When
 * a view is rebound from an earlier model of this class, only the strings that differ are pushed
 * again, and equals and hashCode compare those same three fields. addTo and the pre- and post-bind
 * hooks keep the base class's checks that the model does not change after it was added.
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

public class FavoriteBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FavoriteBindingModelBuilder {

    /**
     * The fields are public, so the partial rebind and equals can read them on another instance; a
     * direct write skips the onMutation call that the setters make.
     */
    public String brand;
    public String type;
    public String title;

    /**
     * Every setter calls onMutation() before the write, so the base class can check that the model is not
     * being changed after it was added to a controller.
     */
    public final FavoriteBindingModel_ setBrand(String brand) {
        onMutation();
        this.brand = brand;
        return this;
    }

    public final FavoriteBindingModel_ setType(String type) {
        onMutation();
        this.type = type;
        return this;
    }

    public final FavoriteBindingModel_ setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the binding has no variable with the given id, so a model
        // and layout that don't match fail on the first full bind instead of silently showing
        // nothing; each of the seven variables is checked, including the ones set to null.
        if (!dataBinding.setVariable(63, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(47, null)) {
            throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(2, brand)) {
            throw new IllegalStateException("The attribute brand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(64, type)) {
            throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(19, null)) {
            throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(53, null)) {
            throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(34, null)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // instanceof is false for null, so a first bind takes this full path too, as does a rebind
        // from a model of any other class.
        if (!(previousModel instanceof FavoriteBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        FavoriteBindingModel_ that = (FavoriteBindingModel_) previousModel;
        // Each string is compared null-safely and pushed only when it changed: previous "Gala" and
        // current "Gala" skips the call, while previous null and current "Gala" pushes it. Here
        // the return value of setVariable is not checked, and the always-null variables are not
        // set again.
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            binding.setVariable(63, title);
        }
        if ((brand != null ? !brand.equals(that.brand) : that.brand != null)) {
            binding.setVariable(2, brand);
        }
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            binding.setVariable(64, type);
        }
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Detaches the binding from the data it was observing when the holder is unbound.
        holder.getDataBinding().unbind();
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Throws with this message if the model's state no longer matches what the base class
        // recorded when it was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo adds the model to the controller; addWithDebugValidation then hooks in the
        // base class's debug checks that the bind hooks above rely on.
        addWithDebugValidation(controller);
    }

    /**
     * Attach, detach and visibility events need no handling in this model, so these overrides do
     * nothing.
     */
    @Override
    public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    }

    @Override
    public final int getDefaultLayout() {
        // The layout returned here must declare all seven variables set in the full bind, or the
        // first bind throws.
        return com.springbig.clearChoice.R.layout.view_holder_favorite;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteBindingModel_)) return false;
        // The base state is compared first, then the three strings, where null equals only null;
        // the always-null variables need no comparison.
        if (!super.equals(o)) return false;
        FavoriteBindingModel_ that = (FavoriteBindingModel_) o;
        if ((title != null ? !title.equals(that.title) : that.title != null)) {
            return false;
        }
        if ((brand != null ? !brand.equals(that.brand) : that.brand != null)) {
            return false;
        }
        if ((type != null ? !type.equals(that.type) : that.type != null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by a fixed constant, with
        // int overflow wrapping. A null field adds 0, which matches equals treating two nulls as
        // equal. For example, title "a" (hash 97) adds 97, which is then multiplied by 961, 31 and
        // 29791 along with the base term.
        int result = super.hashCode() * 28629151;
        result = (result + (title != null ? title.hashCode() : 0)) * 961;
        result = (result + (brand != null ? brand.hashCode() : 0)) * 31;
        return (result + (type != null ? type.hashCode() : 0)) * 29791;
    }

    @Override
    public final String toString() {
        // The always-null variables are printed as literal null, so the output matches what setDataBindingVariables
        // binds.
        return "FavoriteBindingModel_{" +
                "title=" + title +
                ", price=null" +
                ", brand=" + brand +
                ", type=" + type +
                ", image=null" +
                ", status=null" +
                ", onClick=null" +
                "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibility, DataBindingEpoxyModel.DataBindingHolder viewBinding) {
    }

    @Override
    public final FavoriteBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FavoriteBindingModel_ id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }
}
