/*
 * Binds a layout whose only mapped view is its root chip. The constructor maps the root into a
 * single binding slot, takes slot 0 as the chip, tags the root with this binding and marks
 * everything dirty. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the same lock. A rebind requested before
 * executeBindings runs is therefore reported as pending. setVariable recognises a fixed list of
 * variable ids and reports any other id as not set.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import com.google.android.material.chip.Chip;

public class ViewHolderChipBindingImpl extends ViewHolderChipBinding {

    /**
     * Pending-change mask, where zero means nothing is waiting to be rebound. It is written and
     * read only inside synchronized(this).
     */
    public long mDirtyFlags;

    public ViewHolderChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot, no include layouts and no id map, so only the root view lands
        // in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ViewHolderChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Chip) bindings[0]);
        // mapBindings found this view through its tag. Clearing the tag leaves it unset once
        // binding is done.
        this.chip.setTag(null);
        // Storing this binding under R.id.dataBinding lets later binding lookups on the same root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate mask and schedules the first binding pass, so a new binding always
        // starts out pending.
        invalidateAll();
    }

    public ViewHolderChipBindingImpl(Object bindings, View root, Chip chip) {
        super(bindings, root, chip);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x800 is the only bit this class ever sets, so any nonzero mask means a full rebind
            // is pending.
            mDirtyFlags = 0x800L;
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
        // True is kept for every id matched below. A value of the wrong type for a matched id
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (19 == variableId) {
            String titleText = (String) variable;
        }
        else if (62 == variableId) {
            String subtitleText = (String) variable;
        }
        else if (5 == variableId) {
            String favoriteText = (String) variable;
        }
        else if (14 == variableId) {
            String detailText = (String) variable;
        }
        else if (21 == variableId) {
            Boolean detailVisible = (Boolean) variable;
        }
        else if (63 == variableId) {
            String overlineText = (String) variable;
        }
        else if (64 == variableId) {
            String iconText = (String) variable;
        }
        else if (34 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (8 == variableId) {
            String imageUrl = (String) variable;
        }
        else if (52 == variableId) {
            String logoUrl = (String) variable;
        }
        else if (41 == variableId) {
            String campaignsText = (String) variable;
        }
        else {
            // An unrecognised id returns false, telling the caller that this layout declares no
            // such variable.
            variableSet = false;
        }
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
