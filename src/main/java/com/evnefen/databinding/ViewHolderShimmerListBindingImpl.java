/*
 * Binds the list variant of the loading placeholder, which has no variables. It maps the root
 * ConstraintLayout and a global_loader RelativeLayout and never writes to either one.
 * invalidateAll() sets a single pending bit, and executeBindings() only clears that bit.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.springbig.clearChoice.R;

public class ViewHolderShimmerListBindingImpl extends ViewHolderShimmerListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loader view is reached through its id rather than a binding tag, at index 1 next to
        // the root at 0.
        sViewsWithIds.put(R.id.global_loader, 1);
    }

    public ViewHolderShimmerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 for the root and index 1 for the loader found through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewHolderShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // the loader view only has an id, nothing is bound to it
        RelativeLayout globalLoader = (RelativeLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the single pending pass; hasPendingBindings() stays true until
                // executeBindings() resets it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No value is kept for any id, yet the method reports success for all of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
