/*
 * Shows one string in the view_holder_text layout inside an Epoxy controller. The text is set
 * through text(String) and pushed into the binding on a full bind, or on a partial bind only when
 * it differs from the previous model's text. equals and hashCode include the text, so the pre-bind
 * and post-bind checks catch a text change made after the model was added.
 */
package com.evnefen;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.springbig.clearChoice.R;

public class TextBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TextBindingModelBuilder {
   /**
    * May be null, and null is passed to the layout as is.
    */
   public String text;

   @Override
   public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.view_holder_text;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // Unbinds the holder's binding when the view is recycled.
      holder.getDataBinding().unbind();
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false if the layout has no variable with this id, and the bind then
      // fails with a message naming the text field. The diff overload below uses the same id.
      if (!binding.setVariable(61, text)) {
         throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Without a previous model of this type there is nothing to diff, so the full bind runs.
      if (!(previousModel instanceof TextBindingModel_)) {
         setDataBindingVariables(binding);
         return;
      }
      TextBindingModel_ that = (TextBindingModel_) previousModel;
      // Null-aware comparison: "Hi" over "Hi" skips the call, while "Hi" over null, or null over
      // "Hi", sets the variable.
      if (text != null ? !text.equals(that.text) : that.text != null) {
         binding.setVariable(61, text);
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof TextBindingModel_)) return false;
      // The base state is compared first, then the text by value, which matches what hashCode
      // folds in.
      if (!super.equals(o)) return false;
      TextBindingModel_ that = (TextBindingModel_) o;
      if (text != null ? !text.equals(that.text) : that.text != null) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // The text hash is folded into the base hash with int arithmetic that wraps on overflow, and
      // a null text contributes 0.
      result = 28629151 * result + (text != null ? text.hashCode() : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "TextBindingModel_{" +
          "text=" + text +
          "}" + super.toString();
   }

   @Override
   public final TextBindingModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      DataBindingHolder holder = (DataBindingHolder) object;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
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
   public TextBindingModel_ id(@Nullable CharSequence id) {
      super.id(id);
      return this;
   }

   /**
    * onMutation runs before the write, so changing the text after the model is added can be
    * caught.
    */
   public TextBindingModel_ text(String text) {
      onMutation();
      this.text = text;
      return this;
   }

   @Override
   public TextBindingModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
      super.spanSizeOverride(spanSizeCallback);
      return this;
   }
}
