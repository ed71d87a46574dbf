/*
 * Binds one product line of an order (title, brand, image and two click listeners) into a
 * data-binding layout used in an Epoxy list, and can report each bind to an optional listener.
 * Setters fill the fields after calling onMutation. A rebind against an earlier model of this
 * class sends only the fields that changed. handlePostBind runs the bound listener before checking
 * that the model's hashCode is unchanged. equals and hashCode count that listener and both click
 * listeners only by presence.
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
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy model for one product line in an order; price and status have no fields and are always
 * bound as null.
 */
public class OrderHistoryProductItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OrderHistoryProductItemBindingModelBuilder {
  /**
   * Optional callback run at the end of each bind; equals and hashCode use only whether it is set.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  public String title;

  public String brand;

  public String image;

  public View.OnClickListener onClick;

  /**
   * Filled by onProductClick, which is the only setter that writes it.
   */
  public View.OnClickListener onReorderClick;

  public OrderHistoryProductItemBindingModel_() {
    super();
  }

  @Override
  public final void onViewAttachedToWindow(final DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void onViewDetachedFromWindow(final DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void setDataBindingVariables(final ViewDataBinding vdb) {
    // A false return from setVariable means the layout lacks that variable id and ends the bind
    // with an exception; variables set before the failing one stay set.
    if (!vdb.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(47, null)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(2, brand)) {
      throw new IllegalStateException("The attribute brand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(53, null)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!vdb.setVariable(37, onReorderClick)) {
      throw new IllegalStateException("The attribute onReorderClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding vdb, EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderHistoryProductItemBindingModel_)) {
      // Changing all attributes since previousModel is not the same generated model
      setDataBindingVariables(vdb);
      return;
    }
    OrderHistoryProductItemBindingModel_ that = (OrderHistoryProductItemBindingModel_)  previousModel;
    // Only fields that differ from the previous model of this class are sent again, and price and
    // status are not touched. Example: title "Tea" before and "Tea" now sends nothing, while "Tea"
    // followed by null sends null.
    if((this.title != null ? !this.title.equals(that.title) :that.title != null)) {
      vdb.setVariable(63, this.title);
    }
    if((this.brand != null ? !this.brand.equals(that.brand) :that.brand != null)) {
      vdb.setVariable(2, this.brand);
    }
    if((this.image != null ? !this.image.equals(that.image) :that.image != null)) {
      vdb.setVariable(19, this.image);
    }
    // Listeners are sent again only when they switch between null and non-null, the same test
    // equals uses.
    if (((onClick == null) != (that.onClick == null))) {
      vdb.setVariable(34, this.onClick);
    }
    if (((onReorderClick == null) != (that.onReorderClick == null))) {
      vdb.setVariable(37, this.onReorderClick);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
    // The listener runs before the post-bind check, so if it changes the model, that change is
    // caught and reported with the position.
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) listener.onModelBound(this, dataBindingHolder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderHistoryProductItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    OrderHistoryProductItemBindingModel_ that = (OrderHistoryProductItemBindingModel_) o;
    // The bound listener counts only by presence, so models that differ just in its instance
    // compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null) ? !title.equals(that.title) : that.title != null) { return false; }
    if ((brand != null) ? !brand.equals(that.brand) : that.brand != null) { return false; }
    if ((image != null) ? !image.equals(that.image) : that.image != null) { return false; }
    if ((onClick == null) != (that.onClick == null)) { return false; }
    if ((onReorderClick == null) != (that.onReorderClick == null)) { return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Fields are folded in a different order than equals checks them, which still gives equal
    // models equal hashes; listeners add 1 or 0, and null strings add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 961 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 29791 * result + (onReorderClick != null ? 1 : 0);
    return 31 * result + (onClick != null ? 1 : 0);
  }

  @Override
  public final int getDefaultLayout() {
    // This layout is inflated for the row; it must declare all seven variables set in the full
    // bind.
    return com.springbig.clearChoice.R.layout.view_holder_order_history_product_item;
  }

  @Override
  public final OrderHistoryProductItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final String toString() {
    // price and status print as null because they have no fields and are always bound that way.
    return "OrderHistoryProductItemBindingModel_{"
        + "title=" + title
        + ", price=null"
        + ", brand=" + brand
        + ", image=" + image
        + ", status=null"
        + ", onClick=" + onClick
        + ", onReorderClick=" + onReorderClick
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingEpoxyModel.DataBindingHolder) holder;
  }

  @Override
  public OrderHistoryProductItemBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Each setter calls onMutation before writing and returns this; the names differ from the fields
   * they fill: imageUrl sets image, productName sets title, and brandName sets brand.
   */
  public OrderHistoryProductItemBindingModel_ imageUrl(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public OrderHistoryProductItemBindingModel_ productName(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public OrderHistoryProductItemBindingModel_ brandName(String brand) {
    onMutation();
    this.brand = brand;
    return this;
  }

  public OrderHistoryProductItemBindingModel_ onProductClick(View.OnClickListener onReorderClick) {
    onMutation();
    this.onReorderClick = onReorderClick;
    return this;
  }

  public OrderHistoryProductItemBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * Stores the callback that handlePostBind calls after every bind; passing null removes it, and
   * switching between set and unset changes equals and hashCode.
   */
  public OrderHistoryProductItemBindingModel_ onBind(OnModelBoundListener<OrderHistoryProductItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }
}
