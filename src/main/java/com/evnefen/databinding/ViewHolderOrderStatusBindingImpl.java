/*
 * Fills an order-status row by writing the status date and time strings into dateTextView and
 * timeTextView. Each value has its own dirty bit, and 0x10 forces both. Five more views (the
 * status date and time labels, the indicator, its check mark and the line) are found by id only
 * and are not written here. Ids 54 and 57 are accepted and have no effect.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderOrderStatusBindingImpl extends ViewHolderOrderStatusBinding  {

    /**
     * Slots 3 to 7 hold views found by id; slots 0 to 2 are the tagged root and the two bound text
     * views. That gives the 8 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_status_date, 3);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_status_time, 4);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.v_status_indicator, 5);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.v_status_indicator_check, 6);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.v_status_indicator_line, 7);
    }

    public ViewHolderOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewHolderOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvStatusDate (slot 3) and dateTextView (slot 1) are different views; only the latter
        // receives the date text.
        super(bindingComponent, root
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[7]
            );
        AppCompatImageView indicatorCheck = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateTextView.setTag(null);
        this.timeTextView.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and both masks below (0x14, 0x18) include it.
                mDirtyFlags = 0x10L;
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
        if (54 == variableId) {
            // accepted but not bound in this layout
            java.lang.String statusDateTextColorRes = (java.lang.String) variable;
        }
        else if (57 == variableId) {
            // accepted but not bound in this layout
            java.lang.String statusTitle = (java.lang.String) variable;
        }
        else if (56 == variableId) {
            setStatusTime((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setStatusDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatusTime(java.lang.String StatusTime) {
        this.mStatusTime = StatusTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public final void setStatusDate(java.lang.String StatusDate) {
        this.mStatusDate = StatusDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter called during this
            // pass triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String statusTime = mStatusTime;
        java.lang.String statusDate = mStatusDate;

        // Example: setStatusDate("x") leaves 0x8. 0x8 & 0x18 is nonzero, so the date is written,
        // while 0x8 & 0x14 is zero, so the time view is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.dateTextView, statusDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, statusTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters cause rebinds.
        return false;
    }
}
