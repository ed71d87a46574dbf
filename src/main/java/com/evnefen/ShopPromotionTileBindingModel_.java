package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the promotion tile layout; it carries no field values, so every binding pushes null
 * into its four layout variables.
 */
public class ShopPromotionTileBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopPromotionTileBindingModelBuilder {

  @Override
  public final void G(ViewDataBinding dataBinding) {
    // Each check binds null and throws if the layout lacks the variable, so renaming a layout
    // variable fails at first bind rather than silently.
    if (!dataBinding.n(63, null)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.n(10, null)) {
      throw new IllegalStateException("The attribute endsAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.n(34, null)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.n(22, null)) {
      throw new IllegalStateException("The attribute isDynamic was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With a previous model of another type, the full bind runs; with one of this type nothing is
    // rebound, since no values can differ.
    if (!(previousModel instanceof ShopPromotionTileBindingModel_)) {
      G(dataBinding);
      return;
    }
    ShopPromotionTileBindingModel_ that = (ShopPromotionTileBindingModel_) previousModel;
  }

  @Override
  public final void x(DataBindingHolder holder) {
      // Runs when the holder is unbound, before the view is reused for another model.
      holder.a.o();
  }

  @Override
  public final int k() {
      return com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile;
  }

  @Override
  public final void D(EpoxyHolder holder) {
  }

  @Override
  public final void E(EpoxyHolder holder) {
  }

  @Override
  public final void u(float percentHeight, float percentWidth, int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public final void a(Object object, int position) {
      // Throws if the model was changed after being added to the controller and before this bind.
      y(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void b(int position, Object object) {
      y(position, "The model was changed during the bind call.");
  }

  @Override
  public final EpoxyModel n(long id) {
      super.n(id);
      return this;
  }

  @Override
  public final void v(int state, Object object) {
  }

  @Override
  public final void c(EpoxyController controller) {
      controller.addInternal(this);
      d(controller);
  }

  @Override
  public final boolean equals(Object other) {
      // Equality rests only on the inherited state, because this model holds no fields of its own.
      if (other == this) return true;
      if (!(other instanceof ShopPromotionTileBindingModel_)) return false;
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      // 31^8: one slot per value that is always empty
      return i * -1807454463;
  }

  @Override
  public final String toString() {
      return "ShopPromotionTileBindingModel_{title=null, endsAt=null, onClick=null, isDynamic=null}" + super.toString();
  }

}
