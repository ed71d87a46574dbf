/*
 * Binding implementation for the chip-group layout. mapBindings fills three slots: the root scroll
 * view at 0, plus the ids listed in sViewsWithIds at 1 and 2. No variables exist, so the dirty
 * mask only toggles between the single invalidate bit and zero. setVariable accepts any id, and
 * executeBindings simply clears the mask.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.springbig.clearChoice.R;

public class ViewHolderChipGroupBindingImpl extends ViewHolderChipGroupBinding {

    /**
     * Maps view ids to binding slots: ll_filters to slot 1 and cg_filters to slot 2. mapBindings
     * finds these views by id instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_filters, 1);
        sViewsWithIds.put(R.id.cg_filters, 2);
    }

    public long mDirtyFlags;
    public ViewHolderChipGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views. Only slot 0 is kept, through the
        // base class field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewHolderChipGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (HorizontalScrollView) bindings[0]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }


    public ViewHolderChipGroupBindingImpl(Object bindings, View root, HorizontalScrollView hsvFilters) {
        super(bindings, root, hsvFilters);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single bit used, so hasPendingBindings is true from here until
            // executeBindings runs.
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
        // Every id is reported as set even though nothing is stored, so callers never get false
        // from this layout.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * This layout binds no expressions, so only the pending flags are cleared.
     */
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
