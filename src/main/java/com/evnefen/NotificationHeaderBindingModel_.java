/*
 * Describes one notification header row in an Epoxy list: its only data is a category string,
 * which it passes into the header layout's single data-binding variable. Callers chain category(),
 * onBind() and an id() before addTo() puts the model on a controller. On rebind, the two-argument
 * setDataBindingVariables() sets the category again only if it differs from the previous model's.
 * handlePreBind and handlePostBind check that the state has not changed since the model was added,
 * and equals and hashCode compare the category and whether a listener is set.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class NotificationHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotificationHeaderBindingModelBuilder {
  /**
   * Only whether this is null affects equals and hashCode; it is invoked from handlePostBind.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * The only value sent to the layout, and the only data field checked by equals, hashCode and the
   * incremental bind.
   */
  public String category;

  @Override
  public final int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_notification_header;
  }

  @Override
  public final NotificationHeaderBindingModel_ id(long id) {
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
    // setVariable returns false if the layout declares no such variable, so a header layout
    // without a category variable throws here on the first full bind. Unlike the notification row,
    // no onClick variable is required.
    if (!binding.setVariable(4, category)) {
      throw new IllegalStateException("The attribute category was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type gets the full bind. Otherwise the category is set only when
   * the null-safe comparison finds a difference: "News" to "News" sets nothing, while "News" to
   * null binds null.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof NotificationHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NotificationHeaderBindingModel_ that = (NotificationHeaderBindingModel_) previousModel;
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      binding.setVariable(4, category);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  /**
   * Null is accepted; it binds null into the layout, and equals treats two null categories as
   * equal.
   */
  public final NotificationHeaderBindingModel_ category(String category) {
    onMutation();
    this.category = category;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) viewHolder;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Uses onMutation() because a listener's presence changes equals and hashCode.
   */
  public final NotificationHeaderBindingModel_ onBind(
      OnModelBoundListener<NotificationHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The listener, when set, runs before validateStateHasNotChangedSinceAdded() checks that the model was not changed during binding.
   */
  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) object;
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The model is added first, and then its state is recorded for the later
    // validateStateHasNotChangedSinceAdded() checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotificationHeaderBindingModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationHeaderBindingModel_ that = (NotificationHeaderBindingModel_) o;
    // Listeners are compared by presence only, so two different non-null listeners do not make the
    // models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((category != null ? !category.equals(that.category) : that.category != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Mirrors equals: listener presence and then category are folded into the parent's hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (category != null ? category.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "NotificationHeaderBindingModel_{" +
        "category=" + category +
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

  @Override
  public NotificationHeaderBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
