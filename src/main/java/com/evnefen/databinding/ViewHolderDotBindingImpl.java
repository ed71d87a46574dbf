/*
 * Binding implementation for the dot-indicator layout. mapBindings fills two slots: the
 * ConstraintLayout root at 0 and, through sViewsWithIds, the dots indicator at 1. No variables are
 * stored. The dirty mask moves from the invalidate bit to zero when executeBindings runs, and
 * setVariable accepts any id.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.springbig.clearChoice.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewHolderDotBindingImpl extends ViewHolderDotBinding {

    /**
     * Puts v_dots_indicator into slot 1, so mapBindings finds it by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dots_indicator, 1);
    }

    public long mDirtyFlags = -1L;
    public ViewHolderDotBindingImpl(DataBindingComponent bindings, View root) {
        // Two slots: root and indicator.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, sViewsWithIds));
    }

    private ViewHolderDotBindingImpl(DataBindingComponent bindings, View root, Object[] bindings1) {
        // Passes zero observable local fields to the base.
        super(root, 0, bindings);
        DotsIndicator dotsIndicator = (DotsIndicator) bindings1[1];
        ((ConstraintLayout) bindings1[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Every id is reported as set, since no variable is declared here.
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
