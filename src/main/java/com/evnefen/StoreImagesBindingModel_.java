/*
 * Places the fixed view_holder_store_images layout in an Epoxy controller with no data of its own.
 * No binding variables are set, and equality and hash rest entirely on the base model. The bind
 * hooks only run the change checks, and the attach, detach and visibility callbacks do nothing.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.springbig.clearChoice.R;

public class StoreImagesBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StoreImagesBindingModelBuilder {
   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.view_holder_store_images;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Unbinds the holder's binding when the view is recycled.
      holder.getDataBinding().unbind();
   }

   /**
    * There is nothing to push, so a full bind leaves the binding as the layout defines it.
    */
   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Both paths return without doing anything. With no fields, there is nothing to diff,
      // whatever the previous model is.
      if (!(previousModel instanceof StoreImagesBindingModel_)) {
         return;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof StoreImagesBindingModel_)) return false;
      // Once the base state matches, two instances are equal, since there are no fields of their
      // own to compare.
      if (!super.equals(o)) return false;
      StoreImagesBindingModel_ that = (StoreImagesBindingModel_) o;
      return true;
   }

   @Override
   public final int hashCode() {
      // Only the base hash, scaled by a constant, goes into the result, so the pre-bind and
      // post-bind checks can only detect changes to base state.
      int result = super.hashCode() * 923521;
      return result;
   }

   @Override
   public final String toString() {
      return "StoreImagesBindingModel_{" +
          "}" + super.toString();
   }

   @Override
   public final StoreImagesBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // There is no bound listener, so the change check follows the bind directly.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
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
