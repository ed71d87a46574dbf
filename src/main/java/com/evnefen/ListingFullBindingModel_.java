/*
 * Describes one row of a full-width product listing in an Epoxy list and pushes its values into
 * that row's data-binding layout. A controller fills the model through the chainable setters, and
 * addTo then registers it. On bind, handlePreBind checks that the model is unchanged.
 * setDataBindingVariables then writes every variable, or only the changed ones when it is given a
 * previous model of this class. Last, handlePostBind runs the optional bound listener and checks
 * again. equals and hashCode cover the same fields, which lets the library decide whether a row
 * needs rebinding.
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
 * Epoxy data-binding model for a product listing row of the full-width list.
 */
public class ListingFullBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ListingFullBindingModelBuilder {
  /**
   * Optional callback that handlePostBind invokes with this model, its holder and its position.
   * The field is raw-typed, but the onModelBoundListener setter restricts what can be stored in
   * it. Only whether it is null counts in equals and hashCode.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Every value field is public and is read directly by the bind, equals, hashCode and toString
   * code. Set fields through the setters below so that onMutation runs first. A null field reaches
   * the layout as null.
   */
  public String brand;

  public String description;

  public String finalPrice;

  public String image;

  /**
   * Boxed, so null is a third state besides true and false. equals and the diff bind treat null
   * and false as different values.
   */
  public Boolean isDiscounted;

  public Boolean isFavorite;

  public String kind;

  /**
   * Compared only by whether it is null. Replacing one non-null listener with another keeps equals
   * true, and the diff bind does not write the new one.
   */
  public View.OnClickListener onClick;

  public String originalPrice;

  public String shopName;

  public String title;

  public String type;

  @Override
  public void addTo(EpoxyController controller) {
    // The controller registration must come first, because addWithDebugValidation then ties the
    // later pre-bind and post-bind checks to the state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // When the controller's debug validation is on, this fails with the row position if any field
    // changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the final check, so a listener that changes any field makes that
    // check fail with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ListingFullBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare every variable set below, or binding throws.
    return com.springbig.clearChoice.R.layout.view_holder_listing_full;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable under that integer id. Each id
    // pairs with the attribute named in its message, so renaming a layout variable breaks the row
    // at bind time.
    if (!binding.setVariable(2, brand)) {
      throw new IllegalStateException("The attribute brand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // cbd has no field here and is always bound as null. The diff bind never writes it, so it
    // stays null after every rebind.
    if (!binding.setVariable(5, null)) {
      throw new IllegalStateException("The attribute cbd was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, finalPrice)) {
      throw new IllegalStateException("The attribute finalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(21, isDiscounted)) {
      throw new IllegalStateException("The attribute isDiscounted was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(25, isFavorite)) {
      throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(26, kind)) {
      throw new IllegalStateException("The attribute kind was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(41, originalPrice)) {
      throw new IllegalStateException("The attribute originalPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // potencies, like cbd, is always bound as null and has no field or setter.
    if (!binding.setVariable(46, null)) {
      throw new IllegalStateException("The attribute potencies was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(52, shopName)) {
      throw new IllegalStateException("The attribute shopName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // thc is also always bound as null.
    if (!binding.setVariable(62, null)) {
      throw new IllegalStateException("The attribute thc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(64, type)) {
      throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model, null included, fails instanceof and falls back to the full bind.
    if (!(previousModel instanceof ListingFullBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ListingFullBindingModel_ that = (ListingFullBindingModel_) previousModel;
    // Null-safe inequality. With brand "A" before and null now, brand != null is false and
    // that.brand != null is true, so setVariable(2, null) clears it. Two nulls or two equal
    // strings skip the write.
    if (brand != null ? !brand.equals(that.brand) : that.brand != null) {
      binding.setVariable(2, brand);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(8, description);
    }
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      binding.setVariable(14, finalPrice);
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      binding.setVariable(19, image);
    }
    if (isDiscounted != null ? !isDiscounted.equals(that.isDiscounted) : that.isDiscounted != null) {
      binding.setVariable(21, isDiscounted);
    }
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      binding.setVariable(25, isFavorite);
    }
    if (kind != null ? !kind.equals(that.kind) : that.kind != null) {
      binding.setVariable(26, kind);
    }
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(34, onClick);
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      binding.setVariable(41, originalPrice);
    }
    if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null) {
      binding.setVariable(52, shopName);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(63, title);
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      binding.setVariable(64, type);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListingFullBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListingFullBindingModel_ that = (ListingFullBindingModel_) o;
    // The bound listener counts only by presence, so models with different non-null listeners can
    // still be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (brand != null ? !brand.equals(that.brand) : that.brand != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (finalPrice != null ? !finalPrice.equals(that.finalPrice) : that.finalPrice != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (isDiscounted != null ? !isDiscounted.equals(that.isDiscounted) : that.isDiscounted != null) {
      return false;
    }
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      return false;
    }
    if (kind != null ? !kind.equals(that.kind) : that.kind != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (shopName != null ? !shopName.equals(that.shopName) : that.shopName != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 instead of their own hash, which matches equals checking only their
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (finalPrice != null ? finalPrice.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (isDiscounted != null ? isDiscounted.hashCode() : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (kind != null ? kind.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // cbd, potencies and thc appear as a literal null. The base model's own string is appended
    // after the closing brace.
    return "ListingFullBindingModel_{"
        + "brand=" + brand
        + ", cbd=null"
        + ", description=" + description
        + ", finalPrice=" + finalPrice
        + ", image=" + image
        + ", isDiscounted=" + isDiscounted
        + ", isFavorite=" + isFavorite
        + ", kind=" + kind
        + ", onClick=" + onClick
        + ", originalPrice=" + originalPrice
        + ", potencies=null"
        + ", shopName=" + shopName
        + ", thc=null"
        + ", title=" + title
        + ", type=" + type
        + "}"
        + super.toString();
  }

  @Override
  public ListingFullBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  public ListingFullBindingModel_ isDiscounted(Boolean isDiscounted) {
    // onMutation runs before the assignment so the base model can act on a change to an
    // already-added model. Every field setter here follows the same order.
    onMutation();
    this.isDiscounted = isDiscounted;
    return this;
  }

  public ListingFullBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public ListingFullBindingModel_ kind(String kind) {
    onMutation();
    this.kind = kind;
    return this;
  }

  public ListingFullBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public ListingFullBindingModel_ shopName(String shopName) {
    onMutation();
    this.shopName = shopName;
    return this;
  }

  public ListingFullBindingModel_ brand(String brand) {
    onMutation();
    this.brand = brand;
    return this;
  }

  public ListingFullBindingModel_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public ListingFullBindingModel_ originalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public ListingFullBindingModel_ finalPrice(String finalPrice) {
    onMutation();
    this.finalPrice = finalPrice;
    return this;
  }

  public ListingFullBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public ListingFullBindingModel_ isFavorite(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;
    return this;
  }

  @Override
  public ListingFullBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Stores the callback that handlePostBind invokes. The wildcard also accepts a listener typed
   * for a supertype of this model.
   */
  public ListingFullBindingModel_ onModelBoundListener(OnModelBoundListener<? super ListingFullBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ListingFullBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }
}
