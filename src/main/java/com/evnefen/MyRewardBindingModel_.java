/*
 * Describes one reward row for an Epoxy list and binds its image, title, price, description and
 * click listener into a data-binding layout. After setters fill the fields, addTo registers the
 * model, and the two bind hooks check that nothing changed after adding or during binding.
 * setDataBindingVariables writes all variables on a fresh view, or only the changed ones when the
 * view last showed another model of this class. equals and hashCode use the same fields, which
 * decides when a row is rebound.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy data-binding model for a reward the user has redeemed.
 */
public class MyRewardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MyRewardBindingModelBuilder {
  public String description;

  public String finalPrice;

  public String image;

  /**
   * Only whether onClick is null counts in equals, hashCode and the diff bind. Swapping one
   * non-null listener for another changes none of them.
   */
  public View.OnClickListener onClick;

  public String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // When debug validation is on, this fails with the row position if a field changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Unlike a model with a bound listener, this hook only runs the during-bind check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyRewardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare each of the six variables written below, or binding throws.
    return com.springbig.clearChoice.R.layout.view_holder_my_reward;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, finalPrice)) {
      throw new IllegalStateException("The attribute finalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // isEnabled has no field here and is always bound as null. The diff bind never writes it, so
    // it stays null.
    if (!binding.setVariable(23, null)) {
      throw new IllegalStateException("The attribute isEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof MyRewardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MyRewardBindingModel_ that = (MyRewardBindingModel_) previousModel;
    // Null-safe inequality. With description null before and "x" now, description != null is true
    // and "x".equals(null) is false, so the new text is written.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(8, description);
    }
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      binding.setVariable(14, finalPrice);
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      binding.setVariable(19, image);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(34, onClick);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(63, title);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyRewardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyRewardBindingModel_ that = (MyRewardBindingModel_) o;
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // isEnabled is shown as a literal null, matching the full bind. The base model's string
    // follows the brace.
    return "MyRewardBindingModel_{"
        + "description=" + description
        + ", finalPrice=" + finalPrice
        + ", image=" + image
        + ", isEnabled=null"
        + ", onClick=" + onClick
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public MyRewardBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  public MyRewardBindingModel_ image(String image) {
    // onMutation runs before each assignment in these setters, so the base model sees the change
    // before the field does.
    onMutation();
    this.image = image;
    return this;
  }

  public MyRewardBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public MyRewardBindingModel_ finalPrice(String finalPrice) {
    onMutation();
    this.finalPrice = finalPrice;
    return this;
  }

  public MyRewardBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public MyRewardBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public MyRewardBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
