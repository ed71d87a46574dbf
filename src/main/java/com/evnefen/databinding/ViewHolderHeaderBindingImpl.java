/*
 * Writes the header title into the text view in slot 1 of a two-view layout. setVariable with id 4
 * stores the title, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings clears the flags under the lock and sets the text when either bit is
 * present, so the title view is refreshed both on a title change and on a full refresh.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderHeaderBindingImpl extends ViewHolderHeaderBinding  {


    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Title text view in slot 1. The base class does not expose it.
     */
    public final CustomFontTextView mboundView1;

    public ViewHolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ViewHolderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the tags the views carried for mapping, once they have been placed in the array.
        this.rootLayout.setTag(null);
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        if (4 == variableId) {

            // Title has no separate setter; storing, marking 0x1 and notifying happen inline here.
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // Any id other than 4 is rejected and changes nothing.
            variableSet = false;
        }
            return variableSet;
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
            // Clearing inside the lock keeps a concurrent setVariable from having its bit erased
            // after it was set.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 covers the title bit 0x1 and the full-refresh bit 0x2. After a title change the
        // flags are 0x1, and 0x1 & 0x3 is 1, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
