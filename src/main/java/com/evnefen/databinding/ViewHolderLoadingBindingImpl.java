/*
 * Binds a layout that has no variables: the constructor maps a 2-slot array, clears the tag on
 * slot 0 and registers itself on the root. setVariable, invalidateAll and executeBindings only
 * keep the pending-binding state moving and never change a view.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.springbig.clearChoice.R;

public class ViewHolderLoadingBindingImpl extends ViewHolderLoadingBinding  {

    /**
     * Maps the progressbar id to slot 1 of the bindings array.
     */
    public static final SparseIntArray progressIdIndexes;
    static {
        progressIdIndexes = new SparseIntArray();
        progressIdIndexes.put(R.id.progressbar, 1);
    }

    public ViewHolderLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, progressIdIndexes));
    }
    private ViewHolderLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings reads it and executeBindings clears
                // it.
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
        // Returns true for every id, so any variable is reported as set even though none is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, since there are no values to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // one bit per variable whose views still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
