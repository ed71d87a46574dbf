/*
 * Holds a punch card's text fields, image string and click listener for an Epoxy row, and pushes
 * them into the view_holder_punchcard layout's data-binding variables when the row binds. Each
 * setter calls onMutation before storing and returns the model, so values chain while the
 * controller builds its models. addTo records the model with debug validation, and the pre-bind
 * and post-bind hooks check that the model has not changed since then. equals and hashCode compare
 * strings by value but listeners only by whether they are set, and that is how two models count as
 * alike when the list is diffed.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy data-binding model for a punch card.
 */
public class PunchcardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PunchcardBindingModelBuilder {
  /**
   * Called from handlePostBind after every bind; set through onBind and compared only as present
   * or absent.
   */
  private OnModelBoundListener<PunchcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private String description;

  private String expiry;

  private String image;

  private View.OnClickListener onClick;

  private String remaining;

  private String title;

  public PunchcardBindingModel_ description(String description) {
    // onMutation comes first so Epoxy can reject a change made after the model was added, before
    // the field is touched; every setter below keeps this order.
    onMutation();
    this.description = description;
    return this;
  }

  public PunchcardBindingModel_ expiry(String expiry) {
    onMutation();
    this.expiry = expiry;
    return this;
  }

  public PunchcardBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public PunchcardBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public PunchcardBindingModel_ remaining(String remaining) {
    onMutation();
    this.remaining = remaining;
    return this;
  }

  public PunchcardBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public PunchcardBindingModel_ onBind(OnModelBoundListener<PunchcardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns this model type rather than the base type, so a chain can go on with the punch card
   * setters.
   */
  public PunchcardBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model, then addWithDebugValidation records its state so the bind
    // hooks below can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the layout variables are set; a setter called after addTo makes this check fail,
    // and the failure reports the row's position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the second check, so a listener that calls a setter on this model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PunchcardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The row inflates this layout unless a different layout is set on the model.
    return com.springbig.clearChoice.R.layout.view_holder_punchcard;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a mismatch
    // between this model and the layout fails on the first bind instead of leaving a field blank.
    if (!binding.setVariable(8, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(12, expiry)) {
      throw new IllegalStateException("The attribute expiry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(49, remaining)) {
      throw new IllegalStateException("The attribute remaining was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PunchcardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PunchcardBindingModel_ that = (PunchcardBindingModel_) o;
    // Bound listeners count only as set or unset, which matches the 1 or 0 that hashCode adds for
    // them.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    if ((expiry != null ? !expiry.equals(that.expiry) : that.expiry != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    // Two models with different click listeners are still equal here, so replacing only the
    // listener does not mark the row as changed.
    if (((onClick == null) != (that.onClick == null))) {
      return false;
    }
    if ((remaining != null ? !remaining.equals(that.remaining) : that.remaining != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as 31 * result + part; for a listener the part is 1 when it is set and 0
    // when it is null, and a null string also adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (remaining != null ? remaining.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PunchcardBindingModel_{"
        + "description=null"
        + ", expiry=null"
        + ", image=null"
        + ", onClick=null"
        + ", remaining=null"
        + ", title=null"
        + "}"
        + super.toString();
  }
}
