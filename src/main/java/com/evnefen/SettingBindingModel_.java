package com.evnefen;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for one settings row with an icon, a title and a click handler, bound through data
 * binding.
 */
public class SettingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SettingBindingModelBuilder {
    public Drawable icon;

    public String title;

    public View.OnClickListener onClick;

    public final SettingBindingModel_ setIcon(Drawable icon) {
        // Each setter calls r first, which guards against changing a model after it has been added
        // to a controller.
        r();
        this.icon = icon;
        return this;
    }

    public final SettingBindingModel_ setTitle(String title) {
        r();
        this.title = title;
        return this;
    }

    public final SettingBindingModel_ setOnClick(View.OnClickListener onClick) {
        r();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final EpoxyModel n(long id) {
        super.n(id);
        return this;
    }

    @Override
    public final int k() {
        return com.springbig.clearChoice.R.layout.view_holder_setting;
    }

    @Override
    public final void G(ViewDataBinding dataBinding) {
        // The numbers are the layout's data binding variable ids.
        if (!dataBinding.n(18, icon)) {
            throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.n(63, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.n(34, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // When the previous model is another type, none of its values can be reused, so every
        // variable is set again.
        if (!(previousModel instanceof SettingBindingModel_)) {
            G(dataBinding);
            return;
        }
        SettingBindingModel_ that = (SettingBindingModel_) previousModel;
        // Only changed values are pushed, to avoid redundant binding work; null and non-null count
        // as different.
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            dataBinding.n(18, icon);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.n(63, title);
        }
        // Listeners are compared only by whether they are null, so swapping one non-null listener
        // for another does not rebind it.
        if ((onClick == null) != (that.onClick == null)) {
            dataBinding.n(34, onClick);
        }
    }

    @Override
    public final void u(float totalModelSize, float totalModelSizeBeforeThisModel, int viewBoundsTop, int viewBoundsBottom, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void v(int orientation, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
    }

    @Override
    public final void c(EpoxyController controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void a(Object o, int position) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Throws with this message if the hash changed between being added and being bound.
        y(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object o) {
        DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) o;
        // Run after binding, this catches mutation made by the bind itself.
        y(position, "The model was changed during the bind call.");
    }

    @Override
    public final void x(DataBindingEpoxyModel.DataBindingHolder holder) {
        holder.a.o();
    }

    @Override
    public final void D(EpoxyHolder holder) {
        DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    }

    @Override
    public final void E(EpoxyHolder holder) {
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
        // Matches the partial rebind: listener identity is ignored, so two rows that differ only
        // in their handler compare equal.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 == 31^4
        int result = super.hashCode() * 923521;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        // Adds 1 or 0 rather than the listener's hash, keeping this consistent with equals.
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The listener appears in text output even though it takes no part in equality.
        return "SettingBindingModel_{" +
                "icon=" + icon +
                ", title=" + title +
                ", onClick=" + onClick +
                "}" + super.toString();
    }
}
