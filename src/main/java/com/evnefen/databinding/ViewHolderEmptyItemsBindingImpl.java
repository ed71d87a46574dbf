/*
 * Binds an empty-list card. mapBindings gives three slots: the MaterialCardView root at 0, passed
 * to the base as cardView, and two text views at 1 and 2. Dirty bits are 0x1 for the title, 0x4
 * for the message and 0x8 for invalidate-all. executeBindings snapshots and clears the mask, then
 * writes the title to mboundView1 and the message to mboundView2, each only when its own bit or
 * 0x8 is set.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

public class ViewHolderEmptyItemsBindingImpl extends ViewHolderEmptyItemsBinding {

    /**
     * Shows the title text.
     */
    public final android.widget.TextView mboundView1;
    /**
     * Shows the message text.
     */
    public final android.widget.TextView mboundView2;

    public long mDirtyFlags = -1L;
    public ViewHolderEmptyItemsBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    private ViewHolderEmptyItemsBindingImpl(DataBindingComponent bindings, View root, Object[] bindings1) {
        // The root card at slot 0 becomes the base class's cardView.
        super(bindings, root, (MaterialCardView) bindings1[0]);
        this.mboundView1 = (android.widget.TextView) bindings1[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings1[2];
        this.mboundView2.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting -1 mask with 0x8 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0x9 and 0xc), so a full invalidate
                // refreshes both text views.
                mDirtyFlags = 0x8L;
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
        // Id 63 is handled inline with bit 0x1, mirroring the setter pattern.
        if (63 == variableId) {
            this.mTitleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        else if (34 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (8 == variableId) {
            // Id 8 is routed to setMessageText.
            setMessageText((String) variable);
        }
        else {
            // Any id other than 63, 34 or 8 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which drives mboundView2.
     */
    public final void setMessageText(String MessageText) {
        this.mMessageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Applies the variables whose dirty bits are set to the bound views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets setters that run during this pass
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String messageText = mMessageText;

        // For example, after only setMessageText the mask is 0x4. 0x4 & 0x9 is zero and 0x4 & 0xc
        // is nonzero, so only mboundView2 is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
