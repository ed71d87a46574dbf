/*
 * Shows one selectable item in the view_holder_vibe layout inside an Epoxy controller, with a
 * title, a boxed resource id, a boxed active flag and a click listener. The chained setters fill
 * the fields before the model is added. A full bind pushes all four into the binding, and a
 * partial bind against a previous model of this type pushes only those that differ. equals and
 * hashCode cover the same four fields, with the listener counted only by presence, so the pre-bind
 * and post-bind checks catch setter calls made after adding.
 */
package com.evnefen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.springbig.clearChoice.R;

public class VibeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VibeBindingModelBuilder {
   public String title;

  /**
   * Reads the field without calling onMutation, so it may be called after the model is added. The
   * title(String) method below is the setter.
   */
  public String title() {
    return title;
  }

   /**
    * A boxed value, so it may be null, and null is passed to the layout as is.
    */
   public Integer resId;

   /**
    * A boxed value, so it may be null, which is distinct from false in equals and in diffing.
    */
   public Boolean isActive;

   public View.OnClickListener onClick;

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.view_holder_vibe;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Unbinds the holder's binding when the view is recycled.
      holder.getDataBinding().unbind();
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // Each setVariable must return true, which means the layout has a variable with that id.
      // Otherwise the bind fails with a message naming the field. The diff overload uses the same
      // ids.
      if (!binding.setVariable(63, title)) {
         throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(50, resId)) {
         throw new IllegalStateException("The attribute resId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(20, isActive)) {
         throw new IllegalStateException("The attribute isActive was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(34, onClick)) {
         throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // A null previous model, or one of another type, gives no basis for a diff, so all four
      // variables are set.
      if (!(previousModel instanceof VibeBindingModel_)) {
         setDataBindingVariables(binding);
         return;
      }
      VibeBindingModel_ that = (VibeBindingModel_) previousModel;
      if (title != null ? !title.equals(that.title) : that.title != null) {
         binding.setVariable(63, title);
      }
      // The boxed values are compared with equals, so the value counts, not the instance. For
      // example, resId 5 over a previous 5 skips the call, while null over 5 sets the variable to
      // null.
      if (resId != null ? !resId.equals(that.resId) : that.resId != null) {
         binding.setVariable(50, resId);
      }
      if (isActive != null ? !isActive.equals(that.isActive) : that.isActive != null) {
         binding.setVariable(20, isActive);
      }
      // Only a change between null and non-null rebinds the listener.
      if ((onClick == null) != (that.onClick == null)) {
         binding.setVariable(34, onClick);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof VibeBindingModel_)) return false;
      if (!super.equals(o)) return false;
      VibeBindingModel_ that = (VibeBindingModel_) o;
      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      if (resId != null ? !resId.equals(that.resId) : that.resId != null) return false;
      if (isActive != null ? !isActive.equals(that.isActive) : that.isActive != null) return false;
      // The click handler counts by presence only, matching the hash and the diff in setDataBindingVariables(binding, previousModel).
      return (onClick == null) == (that.onClick == null);
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // The title hash is folded into the base hash, then resId, isActive and the listener's
      // presence (1 or 0) are added, each multiplied by 31 with wraparound.
      result = 28629151 * result + (title != null ? title.hashCode() : 0);
      result = 31 * result + (resId != null ? resId.hashCode() : 0);
      result = 31 * result + (isActive != null ? isActive.hashCode() : 0);
      result = 31 * result + (onClick != null ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "VibeBindingModel_{" +
          "title=" + title +
          ", resId=" + resId +
          ", isActive=" + isActive +
          ", onClick=" + onClick +
          "}" + super.toString();
   }

   @Override
   public final VibeBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      // There is no bound listener, so the check follows the binding step directly.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void onViewAttachedToWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
   }

   @Override
   public final void onViewDetachedFromWindow(DataBindingEpoxyModel.DataBindingHolder holder) {
   }

   @Override
   public final void onVisibilityChanged(float v, float v1, int i, int i1, DataBindingEpoxyModel.DataBindingHolder object) {
   }

   @Override
   public final void onVisibilityStateChanged(int i, DataBindingEpoxyModel.DataBindingHolder object) {
   }

   @Override
   public VibeBindingModel_ id(@Nullable CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * Each setter below calls onMutation before writing and returns this. Called after the model is
    * added, a setter changes the state that the later bind checks compare.
    */
   public VibeBindingModel_ isActive(Boolean isActive) {
      onMutation();
      this.isActive = isActive;
      return this;
   }

   public VibeBindingModel_ title(String title) {
      onMutation();
      this.title = title;
      return this;
   }

   public VibeBindingModel_ resId(Integer resId) {
      onMutation();
      this.resId = resId;
      return this;
   }

   public VibeBindingModel_ onClick(View.OnClickListener onClick) {
      onMutation();
      this.onClick = onClick;
      return this;
   }
}
