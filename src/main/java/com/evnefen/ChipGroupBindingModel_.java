package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Chip group model with no bound attributes; its identity comes only from the base model.
 */
public class ChipGroupBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ChipGroupBindingModelBuilder {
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
    return com.springbig.clearChoice.R.layout.view_holder_chip_group;
  }

  /**
   * No data variables to set, so a full bind does nothing here.
   */
  @Override
  public void G(ViewDataBinding binding) {
  }

  @Override
  public void H(ViewDataBinding binding, EpoxyModel previousModel) {
    // A different previous model type falls back to the full bind, which is empty here; a matching
    // type has nothing to diff.
    if (!(previousModel instanceof ChipGroupBindingModel_)) {
      G(binding);
      return;
    }
    ChipGroupBindingModel_ that = (ChipGroupBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // With no fields, equality rests entirely on the base class check.
    if (!(o instanceof ChipGroupBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ChipGroupBindingModel_ that = (ChipGroupBindingModel_) o;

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
    return "ChipGroupBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void a(Object object, int position) {
    // Reports a model mutated between being added to the controller and being bound.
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
    // Adds this model to the controller, then d runs with the same controller.
    controller.addInternal(this);
    d(controller);
  }
}
