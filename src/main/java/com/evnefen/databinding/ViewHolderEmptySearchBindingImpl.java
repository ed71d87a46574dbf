/*
 * Binding implementation for the empty-search card, whose only mapped view is the root card in
 * slot 0. No variables are stored. invalidateAll sets the single dirty bit, and executeBindings
 * clears it without touching any view.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public class ViewHolderEmptySearchBindingImpl extends ViewHolderEmptySearchBinding {

    public long mDirtyFlags;

    public ViewHolderEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, no includes and no id map, so bindings[0] is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewHolderEmptySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialCardView) bindings[0]);
        this.cardView.setTag(null);
        // Lets later binding lookups on this root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ViewHolderEmptySearchBindingImpl(Object bindings, View root, MaterialCardView cardView) {
        super(bindings, root, cardView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used.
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
        // Every id is reported as set, since nothing is stored.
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
