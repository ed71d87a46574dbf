package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.springbig.clearChoice.R;

/**
 * Item model with no binding variables. Two instances are equal whenever the base model's state is
 * equal.
 */
public class TerpeneListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TerpeneListBindingModelBuilder {
   @Override
   public final void c(EpoxyController controller) {
      controller.addInternal(this);
      d(controller);
   }

   @Override
   public final int k() {
      return R.layout.view_holder_terpene_list;
   }

   @Override
   public final void x(DataBindingHolder holder) {
      // Applies pending binding changes synchronously, so recycled views never show stale content
      // for a frame.
      holder.a.o();
   }

   @Override
   public final void G(ViewDataBinding binding) {
   }

   @Override
   public final void H(ViewDataBinding binding, EpoxyModel previousModel) {
      // There is nothing to diff. A previous model of another type still needs no rebinding,
      // because G binds nothing.
      if (!(previousModel instanceof TerpeneListBindingModel_)) {
         return;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof TerpeneListBindingModel_)) return false;
      if (!super.equals(o)) return false;
      TerpeneListBindingModel_ that = (TerpeneListBindingModel_) o;
      return true;
   }

   @Override
   public final int hashCode() {
      // Multiplied by 31^4 for consistency with the other generated models. It has no fields to
      // mix in.
      int result = super.hashCode() * 923521;
      return result;
   }

   @Override
   public final String toString() {
      return "TerpeneListBindingModel_{" +
          "}" + super.toString();
   }

   @Override
   public final EpoxyModel n(long id) {
      super.n(id);
      return this;
   }

   @Override
   public final void b(int position, Object object) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // Detects changes made to the model while its bind call is running.
      y(position, "The model was changed during the bind call.");
   }

   @Override
   public final void a(Object object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      y(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void D(EpoxyHolder holder) {
   }

   @Override
   public final void E(EpoxyHolder holder) {
   }

   @Override
   public final void u(float v, float v1, int i, int i1, Object object) {
   }

   @Override
   public final void v(int i, Object object) {
   }
}
