/*
 * Binds a layout whose only bound view is the Chip in slot 0 of the mapped view array, and never
 * writes a variable into it. The public two-argument constructor maps the root's views, clears the
 * chip's tag, stores this binding on the root under R.id.dataBinding and schedules a rebind.
 * setVariable accepts id 34 without keeping the value. executeBindings only clears the dirty
 * flags, so each rebind finishes without touching the chip.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import com.google.android.material.chip.Chip;

public class ViewHolderFilterChipBindingImpl extends ViewHolderFilterChipBinding  {


    /**
     * Bit mask of pending work. 2 is the full-refresh bit set by invalidateAll, and 0 means
     * hasPendingBindings reports nothing pending.
     */
    public long mDirtyFlags;

    public ViewHolderFilterChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewHolderFilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Chip) bindings[0]);
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting with the full-refresh bit set makes the first rebind run even though no
        // variable has been given.
        invalidateAll();
    }
    public ViewHolderFilterChipBindingImpl(Object bindingComponent, View root, Chip chip) {
        super(bindingComponent, root, chip);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (34 == variableId) {

            // The listener is accepted but not bound to any view
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else {
            // Any id other than 34 is reported as unhandled, so the caller learns the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
