package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the space layout; it has no layout variables, so binding sets nothing.
 */
public class SpaceBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceBindingModelBuilder {

  @Override
  public final void G(ViewDataBinding dataBinding) {

  }

  @Override
  public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // No variables exist to compare, so a rebind with a previous model of any type does nothing.
    if (!(previousModel instanceof SpaceBindingModel_)) {
      return;
    }
    SpaceBindingModel_ that = (SpaceBindingModel_) previousModel;
  }

  @Override
  public final void x(DataBindingHolder holder) {
      // Runs at unbind, before the holder is reused.
      holder.a.o();
  }

  @Override
  public final int k() {
      return com.springbig.clearChoice.R.layout.view_holder_space;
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
      // Throws if the model changed between being added and being bound.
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
      if (other == this) return true;
      if (!(other instanceof SpaceBindingModel_)) return false;
      // Only inherited state counts for equality.
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // With j always 0 this equals i * 31 * 31 * 961, that is, i times 31 to the fourth power.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceBindingModel_{}" + super.toString();
  }

}
