/*
 * Describes one offer row in an Epoxy list: it holds a title, an image string, a description and a
 * click listener and passes them into the offer layout through Android data binding. The layout
 * must also declare seven more variables, from originalPrice through isDiscounted, which a full
 * bind always sets to null. Callers chain setTitle(), setImage(), setDescription(), setOnClick()
 * and an id() before addTo() puts the model on a controller. On rebind, the two-argument
 * setDataBindingVariables() sets only the four variables that can change. There is no bound
 * listener; handlePreBind and handlePostBind only check that the model's state has not changed
 * since it was added.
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

public class OffersItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OffersItemBindingModelBuilder {
  /**
   * The three string fields may each be null; each goes into its own layout variable and is
   * compared null-safely by equals, hashCode and the incremental bind.
   */
  public String title;

  public String image;

  public String description;

  /**
   * Compared only by whether it is null, so replacing one non-null listener with another is not
   * seen as a change by equals, hashCode or the incremental bind.
   */
  public View.OnClickListener onClick;

  @Override
  public final int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_offers_item;
  }

  @Override
  public final OffersItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final OffersItemBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) holder;
  }

  @Override
  public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) holder;
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout lacks the variable, so the layout must declare all
    // eleven variables set here, or the first full bind throws IllegalStateException.
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // These seven variables have no field on this model, so every full bind sends null for them
    // and the incremental bind skips them.
    if (!binding.setVariable(41, null)) {
      throw new IllegalStateException("The attribute originalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, null)) {
      throw new IllegalStateException("The attribute finalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(52, null)) {
      throw new IllegalStateException("The attribute shopName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(64, null)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(5, null)) {
      throw new IllegalStateException("The attribute cbd was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(62, null)) {
      throw new IllegalStateException("The attribute thc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(21, null)) {
      throw new IllegalStateException("The attribute isDiscounted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Only title, image, description and onClick can change, so only these are compared against the
   * previous model of the same type. Any other previous type triggers the full bind in setDataBindingVariables(binding).
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof OffersItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OffersItemBindingModel_ that = (OffersItemBindingModel_) previousModel;
    // Null-safe difference test: for example, title "Sale" to "Sale" sets nothing, "Sale" to "New"
    // sets the new title, and "Sale" to null binds null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(63, title);
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      binding.setVariable(19, image);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      binding.setVariable(8, description);
    }
    // The listener is rebound only when exactly one side is null: null to a listener binds the
    // listener, and a listener to null binds null.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(34, onClick);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  /**
   * Unlike the notification models, these setters carry a set prefix; null is accepted and is
   * bound as null.
   */
  public final OffersItemBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public final OffersItemBindingModel_ setImage(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public final OffersItemBindingModel_ setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Like the other setters, onMutation() runs before the field is written.
   */
  public final OffersItemBindingModel_ setOnClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) viewHolder;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Unlike the notification models, this model has no bound listener, so binding only runs the validateStateHasNotChangedSinceAdded()
   * check.
   */
  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Adding first and then recording the state lets handlePreBind and handlePostBind detect changes
   * made after the model was added.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Checks the same four values that the incremental bind compares, with onClick compared by
   * presence only.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OffersItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    OffersItemBindingModel_ that = (OffersItemBindingModel_) o;
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds in title, image, description and onClick presence, the same values equals looks at, so
    // equal models hash alike.
    int result = super.hashCode();
    // 28629151 is 31^5, -1807454463 is 31^8 (overflowed)
    result = 28629151 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = -1807454463 * result + (onClick != null ? 1 : 0);
    return result;
  }

  /**
   * onClick prints through its own toString, so two listeners may print differently even though
   * equals treats them as the same.
   */
  @Override
  public final String toString() {
    // The constant nulls mirror the values setDataBindingVariables always binds, so the printed form reflects what the
    // layout receives.
    return "OffersItemBindingModel_{" +
        "title=" + title +
        ", image=" + image +
        ", description=" + description +
        ", originalPrice=null, finalPrice=null, shopName=null, type=null, cbd=null, thc=null, isDiscounted=null" +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
  }
}
