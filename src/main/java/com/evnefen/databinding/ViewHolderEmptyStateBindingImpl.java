/*
 * Binds an empty-state panel. mapBindings gives four slots: the FrameLayout root at 0, the
 * subtitle at 1, the button at 2 and mboundView3 at 3. mboundView3 shows the title, carries the
 * icon as its start drawable and receives the click listener. Dirty bits are 0x1 title, 0x2
 * subtitle, 0x4 icon, 0x8 click listener, 0x10 button text and 0x20 invalidate-all.
 * executeBindings updates only the views whose bit or 0x20 is set.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderEmptyStateBindingImpl extends ViewHolderEmptyStateBinding {

    /**
     * Title view that also carries the icon and the click listener.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView3;

    public long mDirtyFlags = -1L;
    public ViewHolderEmptyStateBindingImpl(DataBindingComponent bindings, View root) {
        // Four slots, no includes and no id map.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }

    private ViewHolderEmptyStateBindingImpl(DataBindingComponent bindings, View root, Object[] bindings1) {
        // Slot 2 goes first as the button and slot 1 second as the subtitle, matching the base
        // constructor's parameter order; swapping them would put each text in the other view.
        super(bindings, root, (CustomFontTextView) bindings1[2], (CustomFontTextView) bindings1[1]);
        this.mboundView3 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[3];
        this.mboundView3.setTag(null);
        ((FrameLayout) bindings1[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the starting -1 mask with 0x20 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidate refreshes
                // all five bindings.
                mDirtyFlags = 0x20L;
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
        // Id 27 is handled inline with bit 0x1.
        if (27 == variableId) {
            this.mTitleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else if (63 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (18 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setButtonText((String) variable);
        }
        else {
            // Any id other than the five listed returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives subtitleView.
     */
    public final void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the start drawable of mboundView3.
     */
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the click listener of mboundView3.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives buttonView.
     */
    public final void setButtonText(String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Snapshots and clears the mask under the lock, so changes made during this pass get their
        // own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        android.graphics.drawable.Drawable icon = mIcon;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String buttonText = mButtonText;

        // For example, after only setIcon the mask is 0x4, which matches 0x24 but none of 0x28,
        // 0x21, 0x30 or 0x22, so only the drawable changes.
        if ((dirtyFlags & 0x24L) != 0) {
            // The icon becomes the start drawable; the other compound drawables are kept.
            CustomFontTextView iconView = this.mboundView3;
            if (icon != null) {
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so intrinsic
                // bounds are set first; a null icon skips this and removes the start drawable.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            // The array is ordered start, top, end, bottom; indices 1 to 3 are passed back
            // unchanged.
            Drawable[] compoundDrawablesRelative = iconView.getCompoundDrawablesRelative();
            iconView.setCompoundDrawablesRelative(icon, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The listener goes on the title view, not the root, and a null value removes it.
            this.mboundView3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setText skips a value equal to the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, buttonText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
