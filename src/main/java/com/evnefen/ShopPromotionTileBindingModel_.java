/*
 * Binds the promotion tile layout's four data variables, each always to null, for an Epoxy list. A
 * full bind writes all four and throws if the layout lacks any of them. A rebind against an
 * earlier model of this class does nothing, because the same nulls are already in place. equals
 * and hashCode add nothing to the base model, so the base id and layout alone decide diffing.
 */
package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ShopPromotionTileBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShopPromotionTileBindingModelBuilder {

  /**
   * Each id pairs with the attribute named in its message. setVariable returns false when the
   * layout has no variable for that id, and the check turns that into an IllegalStateException on
   * first bind.
   */
  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(63, null)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(10, null)) {
      throw new IllegalStateException("The attribute endsAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(34, null)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(22, null)) {
      throw new IllegalStateException("The attribute isDynamic was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives no known bound state, so all four
    // variables are set.
    if (!(previousModel instanceof ShopPromotionTileBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Same class: the earlier bind already wrote these nulls, so nothing needs rewriting.
    ShopPromotionTileBindingModel_ that = (ShopPromotionTileBindingModel_) previousModel;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Clears the binding so a recycled view keeps nothing of this model.
      holder.getDataBinding().unbind();
  }

  @Override
  public final int getDefaultLayout() {
      return com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile;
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
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final ShopPromotionTileBindingModel_ id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public final void onVisibilityStateChanged(int state, DataBindingEpoxyModel.DataBindingHolder object) {
  }

  @Override
  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // After the base add, registers the model for the checks in handlePreBind and
      // handlePostBind.
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ShopPromotionTileBindingModel_)) return false;
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      // equals adds no field checks, so the hash is just the base hash scaled, with int
      // wraparound, which keeps equal models hashed alike.
      int i = super.hashCode();
      // 31^8: one slot per value that is always empty
      return i * -1807454463;
  }

  @Override
  public final String toString() {
      // The four variables are fixed at null, so they print as literals before the base text.
      return "ShopPromotionTileBindingModel_{title=null, endsAt=null, onClick=null, isDynamic=null}" + super.toString();
  }

}
