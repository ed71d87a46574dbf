/*
 * Binds a horizontal spacer layout that exposes no variables, so the binding only tracks whether a
 * rebind is pending. The public constructor maps the single view out of the inflated tree. The
 * private one clears that view's lookup tag, registers itself on the root and marks itself dirty.
 * executeBindings just clears that mark.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.annotation.Nullable;

public class ViewHolderSpaceHorizontalBindingImpl extends ViewHolderSpaceHorizontalBinding {
   /**
    * Set to 1 by invalidateAll and reset to 0 by executeBindings; hasPendingBindings reads nothing
    * else.
    */
   public long mDirtyFlags;

    public ViewHolderSpaceHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 1 means the root itself is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewHolderSpaceHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (View) bindings[0]);
        this.spacer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
   public ViewHolderSpaceHorizontalBindingImpl(Object bindingComponent, View root, View space) {
      super(bindingComponent, root, space);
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
      // Returns true for any id without storing the value.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
