/*
 * Holds one achievement tile's image, title and click listener for an Epoxy list and writes them
 * into a data-binding layout. A controller chains the setters and adds the model. On bind, Epoxy
 * calls either the full setDataBindingVariables, which writes all three variables, or the overload
 * given the previously bound model, which writes only what differs. equals and hashCode drive that
 * diffing, with listeners counted only as set or unset. Each setter calls onMutation, and both
 * bind hooks check that nothing changed after addTo, so every value must be set before adding.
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
 * Epoxy data-binding model for an achievement tile: image, title, a click handler and a bound listener.
 */
public class AchievementBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AchievementBindingModelBuilder {
  /**
   * Invoked after each bind with this model, the holder and the position; equals and hashCode look
   * only at whether it is null.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  public String image;

  public View.OnClickListener onClick;

  public String title;

  /**
   * Adds through the superclass, then registers the model for Epoxy's debug check that its state
   * does not change after adding; the two bind hooks run that check.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second validation, so a listener that mutates the model is caught
   * with the during-bind message.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AchievementBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_achievement;
  }

  /**
   * Writes image, onClick and title in turn. setVariable returns false when the layout has no
   * variable with that id, and that becomes an IllegalStateException naming the attribute. Each id
   * pairs with one attribute across all these models, such as 19 with image.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(19, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(34, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(63, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another class cannot be compared field by field, so everything is written.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof AchievementBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AchievementBindingModel_ that = (AchievementBindingModel_) previousModel;
    if (image != null ? !image.equals(that.image) : that.image != null) {
      binding.setVariable(19, image);
    }
    // Only a switch between set and unset rewrites onClick, so replacing one non-null listener
    // with another leaves the earlier one in the binding.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(34, onClick);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(63, title);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AchievementBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AchievementBindingModel_ that = (AchievementBindingModel_) o;
    // Listeners compare by presence only, in step with hashCode, so models that differ only in
    // which listener they carry are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash h and folds each field in with 31. A set bound listener
    // makes the first step 31*h+1, and a null string adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AchievementBindingModel_{"
        + "image=" + image
        + ", onClick=" + onClick
        + ", title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public AchievementBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * onMutation runs before the assignment so that a change to an already added model is reported;
   * returning this lets calls chain.
   */
  public AchievementBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public AchievementBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public AchievementBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public AchievementBindingModel_ onBind(OnModelBoundListener<AchievementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }
}
