package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Dot model with no bound attributes; only the layout and base state set it apart.
 */
public class DotBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DotBindingModelBuilder {
  @Override
  public void x(DataBindingEpoxyModel.DataBindingHolder holder) {
    holder.a.o();
  }

  @Override
  public void D(EpoxyHolder holder) {
  }

  @Override
  public void E(EpoxyHolder holder) {
  }

  @Override
  public void u(float progress, float carousselHiddenStart, int width, int height, Object object) {
  }

  @Override
  public void v(int visibilityState, Object object) {
  }

  @Override
  public int k() {
    return com.springbig.clearChoice.R.layout.view_holder_dot;
  }

  /**
   * Nothing to bind: the layout gets no variables from this model.
   */
  @Override
  public void G(ViewDataBinding binding) {
  }

  @Override
  public void H(ViewDataBinding binding, EpoxyModel previousModel) {
    // A different previous type falls back to the full bind, which is empty here.
    if (!(previousModel instanceof DotBindingModel_)) {
      G(binding);
      return;
    }
    DotBindingModel_ that = (DotBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Equality depends on type and base state only.
    if (!(o instanceof DotBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DotBindingModel_ that = (DotBindingModel_) o;

    return true;
  }

  @Override
  public int hashCode() {
    // 923521 == 31^4
    int result = super.hashCode() * 923521;
    return result;
  }

  @Override
  public String toString() {
    return "DotBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void a(Object object, int position) {
    // Reports a model changed after being added and before being bound.
    y(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public void b(int position, Object object) {
    y(position, "The model was changed during the bind call.");
  }

  @Override
  public EpoxyModel n(long id) {
    super.n(id);
    return this;
  }

  @Override
  public void c(EpoxyController controller) {
    // Registers with the controller, then d runs with it.
    controller.addInternal(this);
    d(controller);
  }
}
