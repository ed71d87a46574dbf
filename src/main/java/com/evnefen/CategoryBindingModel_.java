package com.evnefen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy data-binding model for the category row; fields are pushed into the layout's data
 * variables on bind.
 */
public class CategoryBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CategoryBindingModelBuilder {
  public String category;

  public View.OnClickListener onClick;

  @Override
  public void x(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.a.o();
  }

  @Override
  public void D(EpoxyHolder holder) {
  }

  @Override
  public void E(EpoxyHolder holder) {
  }

  @Override
  public void u(float progress, float carousselHiddenStart, int width, int height, Object object) {
  }

  @Override
  public void v(int visibilityState, Object object) {
  }

  @Override
  public int k() {
    return com.springbig.clearChoice.R.layout.view_holder_category;
  }

  /**
   * Setters call r() first so a model already added to a controller can be rejected if changed,
   * then return this for chaining.
   */
  public CategoryBindingModel_ category(String category) {
    r();
    this.category = category;
    return this;
  }

  public CategoryBindingModel_ onClick(View.OnClickListener onClick) {
    r();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void G(ViewDataBinding binding) {
    // Variable ids 4 and 34 must match the layout's data variables; n returning false means the
    // layout lacks that variable, so bind fails fast.
    if (!binding.n(4, category)) {
      throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.n(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void H(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every variable
    // is set.
    if (!(previousModel instanceof CategoryBindingModel_)) {
      G(binding);
      return;
    }
    CategoryBindingModel_ that = (CategoryBindingModel_) previousModel;
    // Only a changed category is rebound; null equals null, so two null values cause no rebind.
    if ((this.category != null ? !this.category.equals(that.category) : that.category != null)) {
      binding.n(4, this.category);
    }
    // The listener is compared by null-ness only, so swapping one non-null listener for another
    // does not rebind it.
    if ((this.onClick == null ? 1 : 0) != (that.onClick == null ? 1 : 0)) {
      binding.n(34, this.onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CategoryBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    CategoryBindingModel_ that = (CategoryBindingModel_) o;

    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    // Matches the partial bind: listeners count as equal when both are null or both are non-null,
    // keeping equals consistent with hashCode.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Fields are folded in the same order as equals checks them, with null contributing 0 and the
    // listener only 1 or 0.
    result = result + (category != null ? category.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryBindingModel_{"
        + "category=" + category
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public void a(Object object, int position) {
    // Reports a model mutated after it was added, before it was bound.
    y(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object object) {
    y(position, "The model was changed during the bind call.");
  }

  @Override
  public EpoxyModel n(long id) {
    super.n(id);
    return this;
  }

  @Override
  public void c(EpoxyController controller) {
    // Registers this model with the controller before d runs, so it is added once at the current
    // position.
    controller.addInternal(this);
    d(controller);
  }
}
