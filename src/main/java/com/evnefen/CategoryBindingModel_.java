/*
 * Describes one category row in an Epoxy list that uses Android data binding. It holds a category
 * string and a click listener, set through chainable setters. On bind it pushes both into the
 * layout's binding variables, and equals and hashCode compare them so the controller can tell when
 * the row changed. Fields must be set before addTo and left alone afterward, because the pre-bind
 * and post-bind hooks check the state against what it was when the model was added. When the
 * previous model is of this class, rebinding writes only the variables that differ from it.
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

public class CategoryBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CategoryBindingModelBuilder {
  /**
   * Text bound to the layout's category variable. It may be null and is compared null-safely in
   * equals and in diff binding.
   */
  public String category;

  /**
   * Click handler bound to the layout. equals, hashCode and diff binding look only at whether it
   * is null, not at which listener it is.
   */
  public View.OnClickListener onClick;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the data binding carried by the holder's view.
    holder.getDataBinding().unbind();
  }

  /**
   * The attach, detach and visibility callbacks below have empty bodies for this row.
   */
  @Override
  public void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public void onVisibilityChanged(float progress, float carousselHiddenStart, int width, int height, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public int getDefaultLayout() {
    // Layout the row inflates. It must declare the category and onClick variables used in
    // setDataBindingVariables.
    return com.springbig.clearChoice.R.layout.view_holder_category;
  }

  /**
   * Setters call onMutation() first so a model already added to a controller can be rejected if changed,
   * then return this for chaining.
   */
  public CategoryBindingModel_ category(String category) {
    onMutation();
    this.category = category;
    return this;
  }

  public CategoryBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Variable ids 4 and 34 must match the layout's data variables; setVariable returning false means the
    // layout lacks that variable, so bind fails fast.
    if (!binding.setVariable(4, category)) {
      throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof CategoryBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CategoryBindingModel_ that = (CategoryBindingModel_) previousModel;
    // Writes category only when it differs, and two nulls count as equal. For example, "Edibles"
    // after "Flower" is rebound, but null after null is not.
    if ((this.category != null ? !this.category.equals(that.category) : that.category != null)) {
      binding.setVariable(4, this.category);
    }
    // The listener is rewritten only when exactly one side is null. A change from one non-null
    // listener to another writes nothing here, which matches equals.
    if ((this.onClick == null ? 1 : 0) != (that.onClick == null ? 1 : 0)) {
      binding.setVariable(34, this.onClick);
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
    // The base model's own state is compared first, so a mismatch there returns false before the
    // fields are checked.
    if (!super.equals(o)) {
      return false;
    }

    CategoryBindingModel_ that = (CategoryBindingModel_) o;

    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // With base hash h, category hash c and a listener set, the result is 31*(h*28629151 + c) + 1.
    // int overflow wraps silently.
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
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the model's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after binding, so a setter called from inside the bind is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryBindingModel_ id(long id) {
    // Delegates to the base id and returns this class so the chain keeps its setters.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers this model with the controller before addWithDebugValidation runs, so it is added once at the current
    // position.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CategoryBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Alias of category(String). It writes the same field and also calls onMutation first.
   */
  public CategoryBindingModel_ categoryLabel(String category) {
    onMutation();
    this.category = category;
    return this;
  }

  /**
   * Alias of onClick(View.OnClickListener). It sets the same listener field after onMutation.
   */
  public CategoryBindingModel_ showAll(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
