/*
 * Binds an achievement row: the title string goes into a text view, a click listener goes onto the
 * icon, and the subtitle string is the icon's image source. Each setter stores its value, ORs one
 * bit into mDirtyFlags and calls requestRebind(). executeBindings() later takes and clears the
 * flags under the object's lock. It then writes only the views whose mask meets a set bit: 0x1 for
 * the subtitle, 0x2 for the title and 0x4 for the listener.
 */
package com.evnefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderAchievementBindingImpl extends ViewHolderAchievementBinding  {

    public ViewHolderAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array from the binding tags: slot 0 is the
        // LinearLayout root, slot 1 the icon and slot 2 the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewHolderAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomFontTextView) bindings[2], (ImageView) bindings[1] );
        // The binding tags are cleared once their views are found. root then stores this binding
        // under R.id.dataBinding so the binding can be looked up from the view later.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This has to run last: it marks every view dirty, so the first pass writes all three
        // properties.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits, and each mask in executeBindings() includes it,
                // so one pass writes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-views bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (19 == variableId) {
            // Variable 19 writes the subtitle field directly and sets bit 0x1, which executeBindings() routes to
            // the icon image load.
            this.subtitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else if (63 == variableId) {
            setText((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, so the next pass rewrites titleView through TextViewBindingAdapter and leaves
     * the other views alone.
     */
    public final void setText(@Nullable String Text) {
        this.title = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock. A setter called during this pass then sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        String text = this.title;
        View.OnClickListener clickListener = this.clickListener;
        // Example: after only setText, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, while 0x2 & 0xc
        // and 0x2 & 0x9 are zero, so only the title is written.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.iconView, subtitle, null, 0);
        }
    }
    // dirty bits of the bound variables, cleared after each binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
