/*
 * Copies titleText into the header's title view. setVariable with id 4 stores the text, sets bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the bits and updates the title when either bit is set.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderNotificationHeaderBindingImpl extends ViewHolderNotificationHeaderBinding  {

    // one bit per variable whose views still need binding
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitleText = null;

        mTitleText = this.titleText;

        // 0x3 covers the title bit 0x1 and the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, mTitleText);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false and changes nothing.
        if (4 == variableId) {
            this.titleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ViewHolderNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed; the two slots become rootLayout and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * Runs the field constructor first, so rootLayout and title are assigned before their tags are
     * cleared and invalidateAll schedules the first pass.
     */
    private ViewHolderNotificationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (CustomFontTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds the binding around the given views without clearing tags, registering on the root or
     * scheduling a first pass.
     */
    public ViewHolderNotificationHeaderBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            CustomFontTextView title) {
        super(bindingComponent, root, rootLayout, title);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
