/*
 * Binds a rewards card by writing two strings into two text views: mDetails into label and mValue
 * into value. Bits 0x1 (value) and 0x2 (details) mark what changed and 0x4 means invalidate-all.
 * executeBindings copies and clears the bits before updating the matching views.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderRewardsBindingImpl extends ViewHolderRewardsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four views without binding tags are placed in slots 3 to 6; only slots 0 to 2 are handed
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_points_container, 3);
        sViewsWithIds.put(R.id.v_progress, 4);
        sViewsWithIds.put(R.id.bt_redeem, 5);
        sViewsWithIds.put(R.id.bt_details, 6);
    }

    public ViewHolderRewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewHolderRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes label and slot 1 becomes value; the casts must match the layout's tag
        // indexes.
        this(bindingComponent, root, (CardView) bindings[0], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1]);
        this.cardView.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only forwards to the base class; tag clearing and invalidateAll happen in the private
     * constructor.
     */
    public ViewHolderRewardsBindingImpl(Object bindingComponent, View root, CardView cardView,
            CustomFontTextView label, CustomFontTextView value) {
        super(bindingComponent, root, cardView, label, value);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so this rebinds both text views.
                mDirtyFlags = 0x4L;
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
        // The value, id 43, is stored inline with bit 0x1, and the details, id 31, go through
        // setDetails with bit 0x2. Other ids return false.
        if (43 == variableId) {
            this.mValue = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(43);
            super.requestRebind();
        }
        else if (31 == variableId) {
            setDetails((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setDetails(String Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so a setter running during the pass is picked up by
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String details = mDetails;

        // The details string goes to the label view, and mask 0x6 is details 0x2 plus
        // invalidate-all 0x4. Example: flags 0x1 after a value change give 0x1 & 0x6 = 0, so the
        // label is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, details);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.value, value);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): details
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
