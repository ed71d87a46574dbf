/*
 * Describes a coupon card in an Epoxy list that uses Android data binding, holding a title, image,
 * description, expiry text and a click listener. Chainable setters call onMutation, then store
 * their value. A full bind pushes all five values into the layout and throws if any variable is
 * missing; the diff variant writes only what changed from a previous model of this class. equals
 * and hashCode compare the four strings by value and the listener only by presence. The pre-bind
 * and post-bind hooks check that nothing changed after the model was added.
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

public class CouponsBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CouponsBindingModelBuilder {
  /**
   * The four string fields may be null, and each is compared null-safely.
   */
  public String title;

  public String image;

  public String description;

  public String expireAt;

  /**
   * Card click handler. Only whether it is null affects equals, hashCode and diff binding.
   */
  public View.OnClickListener onClick;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Releases the data binding held by the holder's view.
    holder.getDataBinding().unbind();
  }

  /**
   * Attach, detach and visibility callbacks have empty bodies for this card.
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
    // Layout the card inflates. It must declare all five variables bound below.
    return com.springbig.clearChoice.R.layout.view_holder_coupons;
  }

  /**
   * Each setter calls onMutation() before writing so a model already in a controller can be rejected, then
   * returns this for chaining.
   */
  public CouponsBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CouponsBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public CouponsBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public CouponsBindingModel_ expireAt(String expireAt) {
    onMutation();
    this.expireAt = expireAt;
    return this;
  }

  public CouponsBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // The ids 63, 19, 8, 11 and 34 must match the coupons layout's variables. The first one the
    // layout lacks stops the bind with an exception, and any variables after it are left unset.
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(11, expireAt)) {
      throw new IllegalStateException("The attribute expireAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class says nothing about what is already bound, so every
    // variable is set.
    if (!(previousModel instanceof CouponsBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CouponsBindingModel_ that = (CouponsBindingModel_) previousModel;
    // Each string is rewritten only when it differs from the previous model's. For example, a
    // title going from "10% off" to "15% off" is rewritten, while an unchanged image is skipped.
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      binding.setVariable(63, this.title);
    }
    if ((this.image != null ? !this.image.equals(that.image) : that.image != null)) {
      binding.setVariable(19, this.image);
    }
    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {
      binding.setVariable(8, this.description);
    }
    if ((this.expireAt != null ? !this.expireAt.equals(that.expireAt) : that.expireAt != null)) {
      binding.setVariable(11, this.expireAt);
    }
    // The listener is rewritten only when its nullness differs between the two models.
    if ((this.onClick == null ? 1 : 0) != (that.onClick == null ? 1 : 0)) {
      binding.setVariable(34, this.onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CouponsBindingModel_)) {
      return false;
    }
    // Base model state is compared before any coupon field.
    if (!super.equals(o)) {
      return false;
    }

    CouponsBindingModel_ that = (CouponsBindingModel_) o;

    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((expireAt != null ? !expireAt.equals(that.expireAt) : that.expireAt != null)) {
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
    // If only title is set, with hash t, and the base hash is h, the result is 31^4*(h*28629151 +
    // t). Each null string and the absent listener add 0.
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (expireAt != null ? expireAt.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CouponsBindingModel_{"
        + "title=" + title
        + ", image=" + image
        + ", description=" + description
        + ", expireAt=" + expireAt
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails with this message if the card's state differs from what it was when added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs after binding, so a change made during the bind call is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponsBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers this model with the controller, then addWithDebugValidation runs with that controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CouponsBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponsBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Alias of expireAt(String). It writes the same field after onMutation.
   */
  public CouponsBindingModel_ expires(String expireAt) {
    onMutation();
    this.expireAt = expireAt;
    return this;
  }
}
