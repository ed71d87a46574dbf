/*
 * Binds the separator row: it takes the one mapped view, registers itself on the root, and
 * schedules a bind pass that has nothing to set. Its dirty flag only records whether that pass is
 * still pending, and setVariable ignores every variable it is given.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.springbig.clearChoice.R;

public class ViewHolderSeparatorBindingImpl extends ViewHolderSeparatorBinding {
    /**
     * Starts nonzero, so hasPendingBindings already reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewHolderSeparatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewHolderSeparatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0]);
        this.separator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules executeBindings, which clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
