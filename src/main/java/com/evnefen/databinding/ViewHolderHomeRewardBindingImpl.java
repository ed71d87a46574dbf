/*
 * Writes a value and a label into the reward card and attaches a click listener to its reward
 * view. setVariable routes id 66 to the value (bit 0x1), 34 to the listener (0x2) and 45 to the
 * label (0x4); each path stores, marks, notifies and requests a rebind. invalidateAll sets 0x8.
 * executeBindings clears the flags under the lock and applies each update whose bit or 0x8 is
 * present.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

public class ViewHolderHomeRewardBindingImpl extends ViewHolderHomeRewardBinding  {

    /**
     * Slots 4 and 5 hold views located by id but never bound, which brings the mapped array to six
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cup, 4);
        sViewsWithIds.put(R.id.tv_points_available_label, 5);
    }
    /**
     * -1 marks every bit until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;

    public ViewHolderHomeRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderHomeRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the value view, slot 3 the reward view and slot 1 the label view. Slot 0 is
        // the root card, whose tag is cleared but which gets no field.
        super(bindingComponent, root, (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        this.rewardView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        if (66 == variableId) {

            // Value is stored inline with bit 0x1; the listener and label use setters with the
            // same steps.
            this.mValue = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
        }
        else if (34 == variableId) {

            setListener((View.OnClickListener) variable);
        }
        else if (45 == variableId) {

            setLabel((String) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
            java.lang.String value = mValue;
            android.view.View.OnClickListener listener = mListener;
            java.lang.String label = mLabel;

        // 0x9 is value 0x1 plus full 0x8. After only a label change the flags are 0x4, so only the
        // 0xc test below passes.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Replaces any listener already on the reward view, and a null listener removes it.
            this.rewardView.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
