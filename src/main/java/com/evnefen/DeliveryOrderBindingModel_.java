package com.evnefen;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Delivery order model with no bound attributes; equality and hash come only from the base model.
 */
public class DeliveryOrderBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DeliveryOrderBindingModelBuilder {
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
    return com.springbig.clearChoice.R.layout.view_holder_delivery_order;
  }

  /**
   * No data variables, so a full bind sets nothing.
   */
  @Override
  public void G(ViewDataBinding binding) {
  }

  @Override
  public void H(ViewDataBinding binding, EpoxyModel previousModel) {
    // A different previous type falls back to the full bind; a matching type has nothing to
    // update.
    if (!(previousModel instanceof DeliveryOrderBindingModel_)) {
      G(binding);
      return;
    }
    DeliveryOrderBindingModel_ that = (DeliveryOrderBindingModel_) previousModel;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Only type and base state decide equality, since this class adds no fields.
    if (!(o instanceof DeliveryOrderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    DeliveryOrderBindingModel_ that = (DeliveryOrderBindingModel_) o;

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
    return "DeliveryOrderBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void a(Object object, int position) {
    // Reports a model changed between being added to the controller and being bound.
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
    // Adds the model to the controller before d runs.
    controller.addInternal(this);
    d(controller);
  }
}
