/*
 * Describes one store row for an Epoxy controller, drawn with the view_holder_store layout.
 * Callers fill the string fields and listeners through the chained setters, then add the model to
 * a controller. On bind, setDataBindingVariables pushes every field into the layout's binding, or
 * only the changed ones when the previous model is also of this type. equals and hashCode cover
 * the same fields, so a setter call after the model is added changes the hash that the pre-bind
 * and post-bind checks compare. Listeners count only by being null or not.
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
import com.springbig.clearChoice.R;

public class StoreBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StoreBindingModelBuilder {
   public String address;

   public String title;

   public String image;

   public String status;

   /**
    * Called after each bind with this model, the holder and the position (see handlePostBind). It
    * is never passed into the binding.
    */
   public OnModelBoundListener boundListener;

   /**
    * Passed to the layout as a binding variable. Equality, hashing and diffing look only at
    * whether it is null.
    */
   public View.OnClickListener onClick;

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // The base add runs first, then the model is registered for the controller's debug checks,
      // which the later validateStateHasNotChangedSinceAdded calls depend on.
      addWithDebugValidation(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.view_holder_store;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Unbinds the holder's binding when the view is recycled.
      holder.getDataBinding().unbind();
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // Each call must succeed, because setVariable returns false when the layout has no variable
      // with that id, and the model then fails fast with a message naming the field. The same ids
      // are used in the diff overload below, so the two methods must stay in step.
      if (!binding.setVariable(63, title)) {
         throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(1, address)) {
         throw new IllegalStateException("The attribute address was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(19, image)) {
         throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(53, status)) {
         throw new IllegalStateException("The attribute status was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(34, onClick)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // A previous model of another type, or null, gives nothing to compare against, so every
      // variable is set in full.
      if (!(previousModel instanceof StoreBindingModel_)) {
         setDataBindingVariables(binding);
         return;
      }
      StoreBindingModel_ that = (StoreBindingModel_) previousModel;
      // The comparison handles null. For example, title "A" over a previous "A" skips the call,
      // while null over a previous "B" sets the variable to null.
      if (title != null ? !title.equals(that.title) : that.title != null) {
         binding.setVariable(63, title);
      }
      if (address != null ? !address.equals(that.address) : that.address != null) {
         binding.setVariable(1, address);
      }
      if (image != null ? !image.equals(that.image) : that.image != null) {
         binding.setVariable(19, image);
      }
      if (status != null ? !status.equals(that.status) : that.status != null) {
         binding.setVariable(53, status);
      }
      // Only presence is compared: a change from null to a listener, or back, rebinds it, while
      // two non-null listeners count as the same.
      if ((onClick == null) != (that.onClick == null)) {
         binding.setVariable(34, onClick);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof StoreBindingModel_)) return false;
      // The base state is compared first, then the listeners by presence and the strings by value.
      // This is the same set hashCode folds in, so equal models get equal hashes.
      if (!super.equals(o)) return false;
      StoreBindingModel_ that = (StoreBindingModel_) o;
      if ((boundListener == null) != (that.boundListener == null)) return false;
      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      if (address != null ? !address.equals(that.address) : that.address != null) return false;
      if (image != null ? !image.equals(that.image) : that.image != null) return false;
      if (status != null ? !status.equals(that.status) : that.status != null) return false;
      return (onClick == null) == (that.onClick == null);
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // Fields are folded in the same order and manner that equals compares them, and each
      // listener adds 1 or 0. int arithmetic wraps on overflow.
      result = 31 * result + (boundListener != null ? 1 : 0);
      result = 923521 * result + (title != null ? title.hashCode() : 0);
      result = 31 * result + (address != null ? address.hashCode() : 0);
      result = 31 * result + (image != null ? image.hashCode() : 0);
      result = 31 * result + (status != null ? status.hashCode() : 0);
      result = 31 * result + (onClick != null ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "StoreBindingModel_{" +
          "title=" + title +
          ", address=" + address +
          ", image=" + image +
          ", status=" + status +
          ", onClick=" + onClick +
          "}" + super.toString();
   }

   @Override
   public final StoreBindingModel_ id(long id) {
      // Returns this typed as StoreBindingModel_, so chained setters keep the subtype.
      super.id(id);
      return this;
   }

   public final StoreBindingModel_ setAddress(String address) {
      // Every setter calls onMutation() before writing. This lets the base model check that it is not
      // changed after being added to a controller.
      onMutation();
      this.address = address;
      return this;
   }

   public final StoreBindingModel_ setTitle(String title) {
      onMutation();
      this.title = title;
      return this;
   }

   public final StoreBindingModel_ setImage(String image) {
      onMutation();
      this.image = image;
      return this;
   }

   /**
    * The type parameters tie the listener to this model and DataBindingHolder, matching the
    * onModelBound call in handlePostBind.
    */
   public final StoreBindingModel_ setBoundListener(OnModelBoundListener<StoreBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
      onMutation();
      this.boundListener = boundListener;
      return this;
   }

   public final StoreBindingModel_ setStatus(String status) {
      onMutation();
      this.status = status;
      return this;
   }

   public final StoreBindingModel_ setOnClick(View.OnClickListener onClick) {
      onMutation();
      this.onClick = onClick;
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // The bound listener is called before the change check. A listener that mutates this model
      // will therefore trip validateStateHasNotChangedSinceAdded for this position.
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // This fails if a setter ran between adding and binding, because any setter changes the
      // state that equals and hashCode cover.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
   }

   @Override
   public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
   }

   @Override
   public final void onVisibilityChanged(float v, float v1, int i, int i1, DataBindingEpoxyModel.DataBindingHolder object) {
   }

   @Override
   public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder object) {
   }
}
