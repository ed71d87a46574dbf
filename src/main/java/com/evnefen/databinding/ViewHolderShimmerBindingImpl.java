/*
 * Binds a loading placeholder that has no variables. The root ConstraintLayout and a
 * RelativeLayout with id global_loader are mapped, and nothing is ever written to either of them.
 * The dirty flag only records that a first pass is pending, and executeBindings() clears it
 * without touching any view.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.springbig.clearChoice.R;

public class ViewHolderShimmerBindingImpl extends ViewHolderShimmerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loader has an id but no binding expression, so it is placed by id at index 1 of the
        // bindings array, after the root at index 0.
        sViewsWithIds.put(R.id.global_loader, 1);
    }

    public ViewHolderShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: the root and the id-mapped loader.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewHolderShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x1 is the only flag used. It keeps hasPendingBindings() true until the first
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
        // Nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole pass, and it makes hasPendingBindings() report false
            // from then on.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
