/*
 * Concrete binding for a terpene list row that binds no expressions; the three child views are
 * found by id and exposed through the base class. Construction maps four slots, clears the root's
 * tag, registers the binding on the root and marks it dirty; executeBindings only clears that
 * mark.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.springbig.clearChoice.R;

public class ViewHolderTerpeneListBindingImpl extends ViewHolderTerpeneListBinding {
   /**
    * Id lookups: tv_name, tv_value and v_progress go to slots 1, 2 and 3; slot 0 is the root
    * LinearLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Every bit is set until the constructor's invalidateAll replaces the value with 1.
    */
   public long mDirtyFlags = -1;
   static {
      sViewsWithIds.put(R.id.tv_name, 1);
      sViewsWithIds.put(R.id.tv_value, 2);
      sViewsWithIds.put(R.id.v_progress, 3);
   }
   public ViewHolderTerpeneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }
   private ViewHolderTerpeneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , (CustomFontTextView) bindings[1]
          , (CustomFontTextView) bindings[2]
          , (LinearProgressIndicator) bindings[3]
          );
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 1;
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
      // Any id is reported as set and nothing is stored.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, since no view depends on a variable.
         mDirtyFlags = 0;
      }
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
