/*
 * Describes a promotion pager row for an Epoxy list that binds no layout variables. Its only state
 * is an optional bound listener, which handlePostBind runs after each bind, before the during-bind
 * check. addTo plus the two checks catch changes made after adding or during binding. Equality
 * depends only on the base state and on whether a listener is set.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Epoxy data-binding model for the pager of promotions; its bound listener fills the pager.
 */
public class PromotionViewPagerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PromotionViewPagerBindingModelBuilder {
  /**
   * Raw-typed callback invoked by handlePostBind. Only whether it is null counts in equals and
   * hashCode.
   */
  public OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check, so any field change it makes fails with the during-bind
    // message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PromotionViewPagerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return com.springbig.clearChoice.R.layout.view_holder_promotion_view_pager;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PromotionViewPagerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromotionViewPagerBindingModel_ that = (PromotionViewPagerBindingModel_) o;
    // Two models whose listeners are both non-null are equal even if the listeners differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super hash h, the result is h*31+1 when a listener is set and h*31 when none is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromotionViewPagerBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public PromotionViewPagerBindingModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Not part of the PromotionViewPagerBindingModelBuilder interface, which is empty. Call it on
   * this class directly.
   */
  public PromotionViewPagerBindingModel_ boundListener(OnModelBoundListener<? super PromotionViewPagerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionViewPagerBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
