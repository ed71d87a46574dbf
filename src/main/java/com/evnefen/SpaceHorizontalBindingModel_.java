package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the horizontal space layout. It binds no variables, so the layout resource from k()
 * alone sets how it looks.
 */
public class SpaceHorizontalBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpaceHorizontalBindingModelBuilder {

  @Override
  public final void G(ViewDataBinding dataBinding) {

  }

  @Override
  public final void H(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // There are no variables to rebind, so a rebind does nothing, whatever the previous model's
    // type.
    if (!(previousModel instanceof SpaceHorizontalBindingModel_)) {
      return;
    }
    SpaceHorizontalBindingModel_ that = (SpaceHorizontalBindingModel_) previousModel;
  }

  @Override
  public final void x(DataBindingHolder holder) {
      // Runs at unbind, before the holder is reused.
      holder.a.o();
  }

  @Override
  public final int k() {
      return com.springbig.clearChoice.R.layout.view_holder_space_horizontal;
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
      // Throws if the model was changed after being added to the controller.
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
      if (!(other instanceof SpaceHorizontalBindingModel_)) return false;
      // Equality depends only on the inherited state.
      if (!super.equals(other)) return false;

      return true;
  }


  @Override
  public final int hashCode() {
      int i = super.hashCode();
      int j = 0;
      // With j fixed at 0 the result is i times 31 to the fourth power, for example 1 becomes
      // 923521.
      return ((i * 31 + j) * 31 + j) * 961;
  }

  @Override
  public final String toString() {
      return "SpaceHorizontalBindingModel_{}" + super.toString();
  }

}
