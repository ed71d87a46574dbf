/*
 * Describes one notification row in an Epoxy list: it holds a title and a message and passes them,
 * plus an onClick that is always null, into the variables of the notification layout through
 * Android data binding. Callers chain title(), message(), onBind() and an id() before addTo() puts
 * the model on a controller. When a row is rebound, the two-argument setDataBindingVariables()
 * compares against the previous model and sets only the variables that changed. handlePreBind and
 * handlePostBind check that the model's state still matches its state when it was added, and
 * equals and hashCode decide whether two models carry the same content.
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

public class NotificationBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotificationBindingModelBuilder {
  /**
   * Called only from handlePostBind; equals and hashCode look only at whether it is null, never at
   * which listener it is.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Both strings may be null; equals, hashCode and the incremental bind compare them null-safely.
   */
  public String title;

  public String message;

  @Override
  public final int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_notification;
  }

  @Override
  public final NotificationBindingModel_ id(long id) {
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
    // ViewDataBinding.setVariable returns false when the layout declares no variable for the id,
    // so a layout missing any of these three variables fails here with an IllegalStateException on
    // the first full bind.
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(28, message)) {
      throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // onClick has no field on this model and is bound to null on every full bind, so the
    // incremental bind never needs to touch it.
    if (!binding.setVariable(34, null)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type gets the full bind; one of this type gets only the variables
   * whose values differ. For example, going from title "A", message "B" to title "A", message "C"
   * sets only the message variable. The result of setVariable is not checked on this path.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof NotificationBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NotificationBindingModel_ that = (NotificationBindingModel_) previousModel;
    // True when exactly one side is null, or both are non-null and not equal.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(63, title);
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      binding.setVariable(28, message);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.getDataBinding().unbind();
  }

  /**
   * The field is assigned only after onMutation() runs. Every setter here follows that order.
   */
  public final NotificationBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public final NotificationBindingModel_ message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    DataBindingEpoxyModel.DataBindingHolder dataBindingHolder = (DataBindingHolder) viewHolder;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Goes through onMutation() like the field setters, since whether a listener is set is part of
   * equals and hashCode.
   */
  public final NotificationBindingModel_ onBind(
      OnModelBoundListener<NotificationBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The listener runs before validateStateHasNotChangedSinceAdded(), so any change it makes to this model is seen by that check.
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

  /**
   * super.addTo() adds the model first, then addWithDebugValidation() records its state, which the
   * later validateStateHasNotChangedSinceAdded() checks compare against.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NotificationBindingModel_)) return false;
    if (!super.equals(o)) return false;
    NotificationBindingModel_ that = (NotificationBindingModel_) o;
    // Two models with different non-null listeners still count as equal here, which matches the
    // 1-or-0 listener term in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds in the same fields that equals compares (listener presence, title, message), so equal
    // models give equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result;
    return result;
  }

  @Override
  public final String toString() {
    // onClick is printed as the constant null because setDataBindingVariables always binds null for it.
    return "NotificationBindingModel_{" +
        "title=" + title +
        ", message=" + message +
        ", onClick=null" +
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
  public NotificationBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
}
