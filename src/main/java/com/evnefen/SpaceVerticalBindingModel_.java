package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the vertical space layout. It has no data variables, so only the layout chosen by k()
 * affects the view.
 */
public class SpaceVerticalBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceVerticalBindingModelBuilder {

  @Override
  public final void G(ViewDataBinding dataBinding) {

  }

  @Override
  public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Nothing is bound, so a rebind with a model of any type is a no-op.
    if (!(previousModel instanceof SpaceVerticalBindingModel_)) {
      return;
    }
    SpaceVerticalBindingModel_ that = (SpaceVerticalBindingModel_) previousModel;
  }

  @Override
  public final void x(DataBindingHolder holder) {
      // Runs at unbind, before the holder is reused.
      holder.a.o();
  }

  @Override
  public final int k() {
      return com.springbig.clearChoice.R.layout.view_holder_space_vertical;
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
      // Throws if the model was changed before being bound.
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
      if (!(other instanceof SpaceVerticalBindingModel_)) return false;
      // Equality is decided by the inherited state alone.
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // With j always 0 this equals i * 923521, the same as four multiplications by 31.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceVerticalBindingModel_{}" + super.toString();
  }

}
