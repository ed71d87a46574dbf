/*
 * Binds a Drawable icon and a String to a single CustomFontTextView inside a CardView root, with
 * the icon placed as the text view's start compound drawable. setIcon and setText store the value,
 * set their own dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock. It then updates only the parts whose bit, or the full-rebind bit from invalidateAll,
 * is set.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewButtonWithIconBindingImpl extends ViewButtonWithIconBinding {

    /**
     * Bit 1 is the icon, bit 2 the text and bit 4 a full rebind; starting at -1 makes the first
     * pass treat everything as changed.
     */
    public long mDirtyFlags = -1L;
    public final CustomFontTextView textView;

    public ViewButtonWithIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewButtonWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        this.textView = (CustomFontTextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        if (18 == variableId) {
            setIcon((Drawable) variable);
        } else if (61 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String text = this.text;
        // 0x5 means icon or full rebind. After setText alone the flags are 2, and 2 & 5 is 0, so
        // the icon is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if (icon != null) {
                // setCompoundDrawablesRelative draws with the bounds already on the drawable, so
                // they are set to its intrinsic size first; a null icon clears the start drawable.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            // The current top, end and bottom drawables are read back and passed through, so only
            // the start slot changes.
            Drawable[] compoundDrawablesRelative =
                    textView.getCompoundDrawablesRelative();
            this.textView.setCompoundDrawablesRelative(icon,
                    compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]
            );
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since bit 4 alone selects both updates in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
