/*
 * Places the fixed view_holder_terpene_list layout in an Epoxy controller. The model carries no
 * fields, so binding sets no variables and partial rebinds do nothing. equals and hashCode defer
 * to the base model. The pre-bind and post-bind hooks only check that the base state has not
 * changed since the model was added, and the attach, detach and visibility callbacks are empty.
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

public class TerpeneListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TerpeneListBindingModelBuilder {
   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.view_holder_terpene_list;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Unbinds the holder's binding when the view is recycled.
      holder.getDataBinding().unbind();
   }

   /**
    * Empty: the layout gets no variables from this model, so a full bind has no work to do.
    */
   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // There is nothing to diff. A previous model of another type still needs no rebinding,
      // because setDataBindingVariables binds nothing.
      if (!(previousModel instanceof TerpeneListBindingModel_)) {
         return;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof TerpeneListBindingModel_)) return false;
      // The base comparison decides the result, since this type adds no fields of its own to
      // compare.
      if (!super.equals(o)) return false;
      TerpeneListBindingModel_ that = (TerpeneListBindingModel_) o;
      return true;
   }

   @Override
   public final int hashCode() {
      // The result derives from the base hash alone, so only base state such as the id can trip
      // the change checks.
      int result = super.hashCode() * 923521;
      return result;
   }

   @Override
   public final String toString() {
      return "TerpeneListBindingModel_{" +
          "}" + super.toString();
   }

   @Override
   public final TerpeneListBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // The check runs right after the bind, so any change to the base state made during the bind
      // is reported for this position.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // This fails if the base state changed after the model was added, before the view was bound.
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
