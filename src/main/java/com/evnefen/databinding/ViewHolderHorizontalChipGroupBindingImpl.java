/*
 * Binds a layout that has no variables. It maps three views and keeps the HorizontalScrollView in
 * slot 0 as its field, while the other two are only located by the ids in sViewsWithIds.
 * setVariable reports every id as handled without storing anything, and executeBindings only
 * clears the dirty flags, so a rebind changes no view.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.springbig.clearChoice.R;

public class ViewHolderHorizontalChipGroupBindingImpl extends ViewHolderHorizontalChipGroupBinding  {

    /**
     * Slots 1 and 2 belong to views that are found by id only and never bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_chips, 1);
        sViewsWithIds.put(R.id.cg, 2);
    }
    public long mDirtyFlags;
    public ViewHolderHorizontalChipGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewHolderHorizontalChipGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (HorizontalScrollView) bindings[0]);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds from a scroll view that has already been found, without clearing tags or scheduling a
     * rebind.
     */
    public ViewHolderHorizontalChipGroupBindingImpl(Object bindingComponent, View root, HorizontalScrollView sv_chips) {
        super(bindingComponent, root, sv_chips);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; it just marks that a pass is pending.
                mDirtyFlags = 1L;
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
        // Returns true for every id, including ones this layout does not use.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
