/*
 * Holds the data for one shopping-cart row and binds it to the cart-item layout through data
 * binding. The setters store the image, title, description, discount flag, click listener and bind
 * listener, and each calls onMutation first so Epoxy can refuse changes once the model is added.
 * addTo records the model's state, and the pre-bind and post-bind hooks fail if that state has
 * changed since. That check works only because equals and hashCode cover every stored field. A
 * bind sets every layout variable on a fresh view, or only the changed ones when the view last
 * showed another cart item.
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
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy data-binding model for one item of the shopping bag.
 */
public class CartItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CartItemBindingModelBuilder {
  /**
   * Optional callback that handlePostBind runs after every bind. equals and hashCode only look at
   * whether it is set, never at which listener it is.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  public String description;

  public String image;

  /**
   * Boxed, so it has three states. null means the flag was never set, and it reaches the layout as
   * null rather than false.
   */
  public Boolean isDiscounted;

  /**
   * Compared only by whether it is set, in equals, hashCode and the partial bind. Replacing one
   * non-null listener with another therefore counts as no change.
   */
  public View.OnClickListener onClick;

  public String title;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model in the controller first. addWithDebugValidation then records its
    // state so that both bind hooks can detect a later mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails, with the bound position in the message, when a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check below, so a listener that changes this model is caught by
    // that same check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CartItemBindingModel_ id(long id) {
    // Calls the base id and returns this class, so chained calls keep access to the cart-item
    // setters.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Every variable name checked in setDataBindingVariables must be declared in this layout.
    return com.springbig.clearChoice.R.layout.view_holder_cart_item;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind. setVariable returns false when the layout has no variable with that id. Each
    // false result aborts the bind with an IllegalStateException that names the attribute.
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // finalPrice has no field in this model, and neither do originalPrice, shopName, type or
    // weight below. Each is bound to null on every full bind and is never touched by the partial
    // bind.
    if (!binding.setVariable(14, null)) {
      throw new IllegalStateException("The attribute finalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(21, isDiscounted)) {
      throw new IllegalStateException("The attribute isDiscounted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(41, null)) {
      throw new IllegalStateException("The attribute originalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(52, null)) {
      throw new IllegalStateException("The attribute shopName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(64, null)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(67, null)) {
      throw new IllegalStateException("The attribute weight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Partial bind. When the view last held a different model type there is nothing to compare
    // against, so every variable is set again.
    if (!(previousModel instanceof CartItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CartItemBindingModel_ that = (CartItemBindingModel_) previousModel;
    // Each string or Boolean is set again only if it differs under a null-safe equals. For
    // example, a previous description "A" with a new null is rebound, and null on both sides is
    // skipped.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(8, description);
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      binding.setVariable(19, image);
    }
    if (isDiscounted != null ? !isDiscounted.equals(that.isDiscounted) : that.isDiscounted != null) {
      binding.setVariable(21, isDiscounted);
    }
    // The click listener is set again only when it goes from unset to set, or from set to unset.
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
    // The instanceof test also lets the cast further down succeed for every object that reaches
    // it.
    if (!(o instanceof CartItemBindingModel_)) {
      return false;
    }
    // super.equals compares the base model's own state before the fields declared here.
    if (!super.equals(o)) {
      return false;
    }
    CartItemBindingModel_ that = (CartItemBindingModel_) o;
    // The bind listener counts only as present or absent, which matches its 1-or-0 term in
    // hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (isDiscounted != null ? !isDiscounted.equals(that.isDiscounted) : that.isDiscounted != null) {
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
    // Listeners add 1 or 0 instead of their own hash, so models that are equal always hash the
    // same. Two models that differ only in which non-null click listener they hold get the same
    // hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (isDiscounted != null ? isDiscounted.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for the layout variables that have no field, as the full bind does, and then
    // appends the base model's text.
    return "CartItemBindingModel_{"
        + "description=" + description
        + ", finalPrice=null"
        + ", image=" + image
        + ", isDiscounted=" + isDiscounted
        + ", onClick=" + onClick
        + ", originalPrice=null"
        + ", shopName=null"
        + ", title=" + title
        + ", type=null"
        + ", weight=null"
        + "}"
        + super.toString();
  }

  @Override
  public CartItemBindingModel_ id(@Nullable CharSequence id) {
    // The same chaining override as id(long), for ids given as character sequences.
    super.id(id);
    return this;
  }

  public CartItemBindingModel_ image(String image) {
    // onMutation runs before the write so Epoxy can reject the change if the model is already
    // added. Every setter in the class keeps this order.
    onMutation();
    this.image = image;
    return this;
  }

  public CartItemBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CartItemBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * The setter is named discounted, but the field it writes is isDiscounted.
   */
  public CartItemBindingModel_ discounted(Boolean isDiscounted) {
    onMutation();
    this.isDiscounted = isDiscounted;
    return this;
  }

  @Override
  public CartItemBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // This override makes no onMutation call itself. The base method takes the callback, and this
    // method only narrows the return type for chaining.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Accepts a listener typed for any supertype of this model. It is stored in the bind-listener
   * field and called from handlePostBind.
   */
  public CartItemBindingModel_ boundListener(OnModelBoundListener<? super CartItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The setter is named clickListener, but it writes onClick, which the layout's onClick variable
   * receives on the next bind.
   */
  public CartItemBindingModel_ clickListener(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
