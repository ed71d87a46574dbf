/*
 * Binds a settings row, putting a title string, an icon drawable and a click listener onto a
 * CustomFontTextView, an ImageView and the root LinearLayout. Each setter, and setVariable for the
 * title, stores the value, ORs its own bit into mDirtyFlags under the instance lock and calls
 * requestRebind(). executeBindings() later takes and clears the bits in one locked step and writes
 * only the views whose bit, or the rebind-all bit 0x8, is set. invalidateAll() sets just 0x8, so
 * the following pass rewrites all three views.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderSettingBindingImpl extends ViewHolderSettingBinding  {

    public final LinearLayout mboundView0;
    public final ImageView mboundView1;
    public final CustomFontTextView title;

    public ViewHolderSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed by binding
        // index; the two nulls mean no included layouts and no views mapped by id alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewHolderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each binding tag once the view is mapped leaves the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (CustomFontTextView) bindings[2];
        this.title.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the root view be
        // resolved back to this object. The invalidateAll() call that follows schedules the first
        // full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (63 == variableId) {
            this.titleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            requestRebind();
        }
        else if (18 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setIcon(Drawable Icon) {
        this.iconDrawable = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the same lock, so a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        View.OnClickListener clickListener = this.clickListener;
        Drawable iconDrawable = this.iconDrawable;
        // 0xc is clickListener (0x4) plus rebind-all (0x8). For example, after only setIcon() the
        // flags are 0x2, so this branch and the title branch are skipped and only the image is
        // rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll() at the end of the constructor,
     * leaving 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: titleText
        0x2L: iconDrawable
        0x4L: clickListener
        0x8L: rebind everything
    */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
