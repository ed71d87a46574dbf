/*
 * Binds a store layout for an Epoxy list from public fields: three strings, a Boolean and five
 * click listeners. A full bind writes every field plus a status variable that is always null, and
 * throws if the layout lacks any of them. A rebind against an earlier model of this class writes
 * only the values that differ. equals, hashCode and the partial rebind all treat listeners by
 * presence alone. An optional bound listener fires after each bind, before the post-bind state
 * check.
 */
package com.evnefen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class Store2BindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, Store2BindingModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position. equals and hashCode
   * count it only as null or not null.
   */
  public OnModelBoundListener<Store2BindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener;

  public String title;

  public String address;

  public String image;

  /**
   * Boxed, so null is a third state. It is compared with equals and bound as is.
   */
  public Boolean hasChat;

  /**
   * The five listeners below are bound as given but compared only by null-ness, so two models
   * differing just in which non-null handler they hold are equal.
   */
  public View.OnClickListener onClick;

  public View.OnClickListener onDirectionsClick;

  public View.OnClickListener onChatClick;

  public View.OnClickListener onCallClick;

  public View.OnClickListener onOrderNowClick;

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each id pairs with the attribute named in its message. setVariable returns false when the
    // layout has no variable for that id, and the check surfaces that mismatch as an
    // IllegalStateException on first bind.
    if (!dataBinding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(1, address)) {
      throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Status has no field here and is always bound as null.
    if (!dataBinding.setVariable(53, null)) {
      throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(16, hasChat)) {
      throw new IllegalStateException("The attribute hasChat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(35, onDirectionsClick)) {
      throw new IllegalStateException("The attribute onDirectionsClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(33, onChatClick)) {
      throw new IllegalStateException("The attribute onChatClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(32, onCallClick)) {
      throw new IllegalStateException("The attribute onCallClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(36, onOrderNowClick)) {
      throw new IllegalStateException("The attribute onOrderNowClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a same-class previous model there is no known bound state to diff against, so all
    // variables are set.
    if (!(previousModel instanceof Store2BindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Status is left out below, as both models always bind it as null.
    Store2BindingModel_ that = (Store2BindingModel_) previousModel;
    // Null-safe compare that rebinds when exactly one side is null, or when both are non-null and
    // unequal. For example, with a previous title "A", a new "A" skips the rebind and a new null
    // rebinds.
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(63, this.title);
    }
    if (this.address != null ? !this.address.equals(that.address) : that.address != null) {
      dataBinding.setVariable(1, this.address);
    }
    if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
      dataBinding.setVariable(19, this.image);
    }
    if (this.hasChat != null ? !this.hasChat.equals(that.hasChat) : that.hasChat != null) {
      dataBinding.setVariable(16, this.hasChat);
    }
    // Listeners rebind only when they switch between null and non-null.
    if ((null == this.onClick) != (null == that.onClick)) {
      dataBinding.setVariable(34, this.onClick);
    }
    if ((null == this.onDirectionsClick) != (null == that.onDirectionsClick)) {
      dataBinding.setVariable(35, this.onDirectionsClick);
    }
    if ((null == this.onChatClick) != (null == that.onChatClick)) {
      dataBinding.setVariable(33, this.onChatClick);
    }
    if ((null == this.onCallClick) != (null == that.onCallClick)) {
      dataBinding.setVariable(32, this.onCallClick);
    }
    if ((null == this.onOrderNowClick) != (null == that.onOrderNowClick)) {
      dataBinding.setVariable(36, this.onOrderNowClick);
    }
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Clears the binding so a recycled row stops referencing these fields.
      holder.getDataBinding().unbind();
  }

  @Override
  public final int getDefaultLayout() {
      return com.springbig.clearChoice.R.layout.view_holder_store_2;
  }

  @Override
  public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
  }

  @Override
  public final void onVisibilityChanged(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // Throws if state visible to hashCode changed between addTo and this bind.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      // The listener runs before the check, so any field it changes on this model makes the check
      // throw too.
      if (modelBoundListener != null) {
         modelBoundListener.onModelBound(this, (DataBindingEpoxyModel.DataBindingHolder) object, position);
      }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final Store2BindingModel_ id(long id) {
      // Sets the base id and returns this for chaining.
      super.id(id);
      return this;
  }

  @Override
  public final void onVisibilityStateChanged(int state, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model for the bind-time checks after the base add.
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object other) {
      // Fields are checked in the same order as in hashCode, so equal models hash alike: strings
      // and hasChat by value, listeners by presence.
      if (other == this) return true;
      if (!(other instanceof Store2BindingModel_)) return false;
      if (!super.equals(other)) return false;

      Store2BindingModel_ that = (Store2BindingModel_) other;
      if ( (modelBoundListener == null) != (that.modelBoundListener == null))  {
        return false;
      }
      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        return false;
      }
      if (this.address != null ? !this.address.equals(that.address) : that.address != null) {
        return false;
      }
      if (this.image != null ? !this.image.equals(that.image) : that.image != null) {
        return false;
      }
      if (this.hasChat != null ? !this.hasChat.equals(that.hasChat) : that.hasChat != null) {
        return false;
      }
      if ( (this.onClick == null) != (that.onClick == null))  {
        return false;
      }
      if ( (this.onDirectionsClick == null) != (that.onDirectionsClick == null))  {
        return false;
      }
      if ( (this.onChatClick == null) != (that.onChatClick == null))  {
        return false;
      }
      if ( (this.onCallClick == null) != (that.onCallClick == null))  {
        return false;
      }
      if ( (this.onOrderNowClick == null) != (that.onOrderNowClick == null))  {
        return false;
      }
      return true;
  }


  @Override
  public final int hashCode() {
      // Terms follow the 31-step scheme. 923521 is 31^4 applied after the bound-listener flag, and
      // the 961 after image spans the always-null status slot before hasChat. For example, with a
      // base hash of 0 and only onOrderNowClick set the result is 1, and with only onCallClick set
      // it is 31.
      int i = super.hashCode();
      // 923521 and 961 fold in slots whose values are always empty
      i = (i * 31 + (this.modelBoundListener != null ? 1 : 0)) * 923521;
      i = (i + (this.title != null ? this.title.hashCode() : 0)) * 31;
      i = (i + (this.address != null ? this.address.hashCode() : 0)) * 31;
      i = (i + (this.image != null ? this.image.hashCode() : 0)) * 961;
      // The hasChat step also folds in the onClick presence flag as 0 or 1. Each later listener
      // adds one more times-31 step.
      i = (i + (this.hasChat != null ? this.hasChat.hashCode() : 0)) * 31 + (this.onClick != null ? 1 : 0);
      i = i * 31 + (this.onDirectionsClick != null ? 1 : 0);
      i = i * 31 + (this.onChatClick != null ? 1 : 0);
      i = i * 31 + (this.onCallClick != null ? 1 : 0);
      return i * 31 + (this.onOrderNowClick != null ? 1 : 0);
  }

  @Override
  public final String toString() {
      // Status prints as a literal null since it has no field. Listeners print through their own
      // toString.
      return "Store2BindingModel_{title=" + this.title + ", address=" + this.address + ", image=" + this.image + ", status=null, hasChat=" + this.hasChat + ", onClick=" + this.onClick + ", onDirectionsClick=" + this.onDirectionsClick + ", onChatClick=" + this.onChatClick + ", onCallClick=" + this.onCallClick + ", onOrderNowClick=" + this.onOrderNowClick + "}" + super.toString();
  }

}
