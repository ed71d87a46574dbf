package com.evnefen;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.evnefen.home.redeem.coupons.CouponActionListener;

/**
 * Coupon card model binding title, image, description, expiry text and a click listener into the
 * layout.
 */
public class CouponsBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CouponsBindingModelBuilder {
  public String title;

  public String image;

  public String description;

  public String expireAt;

  /**
   * Typed as a plain click listener; the onClick setter stores a CouponActionListener here, so
   * that type must stay assignable to it.
   */
  public View.OnClickListener onClick;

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
    return com.springbig.clearChoice.R.layout.view_holder_coupons;
  }

  /**
   * Each setter calls r() before writing so a model already in a controller can be rejected, then
   * returns this for chaining.
   */
  public CouponsBindingModel_ title(String title) {
    r();
    this.title = title;
    return this;
  }

  public CouponsBindingModel_ image(String image) {
    r();
    this.image = image;
    return this;
  }

  public CouponsBindingModel_ description(String description) {
    r();
    this.description = description;
    return this;
  }

  public CouponsBindingModel_ expireAt(String expireAt) {
    r();
    this.expireAt = expireAt;
    return this;
  }

  public CouponsBindingModel_ onClick(CouponActionListener onClick) {
    r();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void G(ViewDataBinding binding) {
    // Ids 63, 19, 8, 11 and 34 must match the layout's data variables; a missing variable makes n
    // return false and bind throws.
    if (!binding.n(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.n(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.n(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.n(11, expireAt)) {
      throw new IllegalStateException("The attribute expireAt was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.n(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void H(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous coupon model, all five variables are set.
    if (!(previousModel instanceof CouponsBindingModel_)) {
      G(binding);
      return;
    }
    CouponsBindingModel_ that = (CouponsBindingModel_) previousModel;
    // Each string is rebound only when it changed; null against null counts as unchanged.
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      binding.n(63, this.title);
    }
    if ((this.image != null ? !this.image.equals(that.image) : that.image != null)) {
      binding.n(19, this.image);
    }
    if ((this.description != null ? !this.description.equals(that.description) : that.description != null)) {
      binding.n(8, this.description);
    }
    if ((this.expireAt != null ? !this.expireAt.equals(that.expireAt) : that.expireAt != null)) {
      binding.n(11, this.expireAt);
    }
    // The listener is rebound only when it switches between null and non-null; replacing one
    // listener with another keeps the old binding.
    if ((this.onClick == null ? 1 : 0) != (that.onClick == null ? 1 : 0)) {
      binding.n(34, this.onClick);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CouponsBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    CouponsBindingModel_ that = (CouponsBindingModel_) o;

    // Strings compare by value with null equal to null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((expireAt != null ? !expireAt.equals(that.expireAt) : that.expireAt != null)) {
      return false;
    }
    // Listeners compare by null-ness only, matching the partial bind and the hash.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    result = result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (expireAt != null ? expireAt.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CouponsBindingModel_{"
        + "title=" + title
        + ", image=" + image
        + ", description=" + description
        + ", expireAt=" + expireAt
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  public void a(Object object, int position) {
    // Reports a model mutated after being added but before it was bound.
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
    // Registers this model with the controller, then d runs with that controller.
    controller.addInternal(this);
    d(controller);
  }
}
