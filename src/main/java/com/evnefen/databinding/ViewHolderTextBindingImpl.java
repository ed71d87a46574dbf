/*
 * Binds a single text view inside a FrameLayout to one String variable, id 61. setVariable stores
 * the text, sets bit 0x1, notifies observers and requests a rebind. executeBindings takes and
 * clears the bits and rewrites the text when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.evnefen.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderTextBindingImpl extends ViewHolderTextBinding {
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
    */
   public long mDirtyFlags = -1;
   public ViewHolderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots: the FrameLayout root at 0 and textInfo at 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }
   private ViewHolderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (CustomFontTextView) bindings[1]
          );
      ((FrameLayout) bindings[0]).setTag(null);
      this.textInfo.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 2;
      }
      requestRebind();
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet;
      if (61 == variableId) {
         // A non-String value throws ClassCastException here.
         this.text = (String) variable;
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(61);
         requestRebind();
         variableSet = true;
      }
      else {
         // Any other id leaves the text unchanged.
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      String text = this.text;

      // Example: setVariable(61, "Hi") leaves 0x1; 0x1 & 0x3 is nonzero, so textInfo shows Hi.
      // Null text is passed on unchanged.
      if ((dirtyFlags & 0x3L) != 0) {
         TextViewBindingAdapter.setText(this.textInfo, text);
      }
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
