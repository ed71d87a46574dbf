/*
 * Fills a header row with a title and a subtitle, each in its own text view of a three-view
 * layout. setVariable takes id 4 for the title and id 59 for the subtitle. Each path stores the
 * value, sets its own bit (0x1 title, 0x2 subtitle), notifies and requests a rebind, while
 * invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the flags under the
 * lock and rewrites only the views whose own bit or the full-refresh bit is set.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderHeaderWithSubBindingImpl extends ViewHolderHeaderWithSubBinding  {


    /**
     * Left at 0 by its initializer until the private constructor calls invalidateAll, which sets
     * 4.
     */
    public long mDirtyFlags;

    public ViewHolderHeaderWithSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewHolderHeaderWithSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 2 the subtitle and slot 1 the title. The order passed
        // here must match the base constructor's parameters.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Takes views that have already been found and neither clears tags nor calls invalidateAll, so
     * a binding built only through it starts with no pending refresh.
     */
    public ViewHolderHeaderWithSubBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, CustomFontTextView subtitleView, CustomFontTextView titleView) {
        super(bindingComponent, root, rootLayout, subtitleView, titleView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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

            // The title is handled inline with bit 0x1; the subtitle goes through setSubtitle,
            // which follows the same steps with bit 0x2.
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (59 == variableId) {

            setSubtitle((String) variable);
        }
        else {
            // Unknown ids return false without touching the stored values.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            mDirtyFlags = 0;
        }
            java.lang.String title = mTitle;
            java.lang.String subtitle = mSubtitle;

        // 0x6 is subtitle 0x2 plus full 0x4. With only a title change the flags are 0x1, so the
        // subtitle view is left as it is, while the 0x5 test below passes.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
