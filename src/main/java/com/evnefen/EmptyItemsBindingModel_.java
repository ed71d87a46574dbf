package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for the empty-items layout. Title and description are bound by variable id, and
 * onClick is always bound as null.
 */
public class EmptyItemsBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmptyItemsBindingModelBuilder {
    public String description;
    public String title;

    @Override
    public final int k() {
        return com.springbig.clearChoice.R.layout.view_holder_empty_items;
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        dataBindingHolder.a.o();
    }

    @Override
    public final void G(ViewDataBinding viewDataBinding) {
        // The ids are 63 title, 8 description and 34 onClick. A false return means the layout has
        // no such variable, and that fails fast with an exception.
        if (!viewDataBinding.n(63, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.n(8, this.description)) {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.n(34, null)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void H(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A different model class gives no reliable previous values, so every variable is set.
        if (!(epoxyModel instanceof EmptyItemsBindingModel_)) {
            G(viewDataBinding);
            return;
        }
        EmptyItemsBindingModel_ emptyItemsBindingModel_ = (EmptyItemsBindingModel_) epoxyModel;
        String title = this.title;
        // Rebinds only when the value changed. Two nulls count as equal, and null against non-null
        // counts as a change.
        if (title == null ? emptyItemsBindingModel_.title != null : !title.equals(emptyItemsBindingModel_.title)) {
            viewDataBinding.n(63, this.title);
        }
        String description = this.description;
        if (description == null ? emptyItemsBindingModel_.description != null : !description.equals(emptyItemsBindingModel_.description)) {
            viewDataBinding.n(8, this.description);
        }
        emptyItemsBindingModel_.getClass();
    }

    @Override
    public final void a(Object obj, int i) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        y(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int i, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
        y(i, "The model was changed during the bind call.");
    }

    @Override
    public final void c(EpoxyController epoxyController) {
        epoxyController.addInternal(this);
        d(epoxyController);
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public final void D(EpoxyHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

    @Override
    public final void E(EpoxyHolder epoxyHolder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) epoxyHolder;
    }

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
        // Fields are compared null-safely, so the diff treats two nulls as the same content.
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

    @Override
    public final int hashCode() {
        // 28629151 is 31 to the fifth power. Each later field is added and then multiplied by 31,
        // and null fields add 0. With both fields null the result is base*31^7.
        int result = super.hashCode() * 28629151;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        return (result + (description != null ? description.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // onClick is always printed as null because the model has no field for it.
        return "EmptyItemsBindingModel_{title=" + this.title + ", description=" + this.description + ", onClick=" + ((Object) null) + "}" + super.toString();
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }

    @Override
    public final void v(int i, Object obj) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) obj;
    }
}
