/*
 * Binds a label and value row. mapBindings fills four slots: the RelativeLayout root at 0, two
 * text views at 1 and 2, and view_arrow at 3 through sViewsWithIds. setTitle stores into
 * mValueText with bit 0x2, and setValue stores into mLabelText with bit 0x1. executeBindings
 * writes mValueText to mboundView1 and mLabelText to mboundView2, so text given to setTitle
 * appears in mboundView1 and text given to setValue in mboundView2. Bit 0x4 is the invalidate-all
 * bit.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.springbig.clearChoice.R;

public class ViewHolderFieldRowBindingImpl extends ViewHolderFieldRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places view_arrow into slot 3, so mapBindings finds it by id.
        sViewsWithIds.put(R.id.view_arrow, 3);
    }

    /**
     * Receives the text passed to setTitle.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView1;
    /**
     * Receives the text passed to setValue.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView2;

    public long mDirtyFlags = -1L;
    public ViewHolderFieldRowBindingImpl(DataBindingComponent bindings, View root) {
        // Four slots: root, two text views and the arrow.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private ViewHolderFieldRowBindingImpl(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(bindings, root);
        ThickIconView viewArrow = (ThickIconView) bindings1[3];
        ((RelativeLayout) bindings1[0]).setTag(null);
        this.mboundView1 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting -1 mask with 0x4 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both executeBindings masks (0x6 and 0x5).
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
        // Id 66 is routed to setValue and id 13 to setTitle.
        if (66 == variableId) {
            setValue((String) variable);
        }
        else if (13 == variableId) {
            setTitle((String) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String ValueText) {
        // Stores into mValueText, and bit 0x2 drives mboundView1.
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setValue(String LabelText) {
        // Stores into mLabelText, and bit 0x1 drives mboundView2.
        this.mLabelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Applies the variables whose dirty bits are set to the bound views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock so later changes schedule their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelText = mLabelText;
        java.lang.String valueText = mValueText;

        // For example, after only setTitle the mask is 0x2. 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, so only mboundView1 updates.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valueText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, labelText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
