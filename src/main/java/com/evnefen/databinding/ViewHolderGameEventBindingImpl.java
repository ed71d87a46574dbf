/*
 * Pushes a title, a subtitle and a click listener into the game-event row, updating only the views
 * whose inputs changed. Each setter stores its value, ORs in its own bit (title 0x1, listener 0x2,
 * subtitle 0x4), notifies the property id and requests a rebind. invalidateAll sets 0x8, meaning
 * refresh everything. executeBindings takes and clears the flags under the lock, then tests each
 * view against its own bit plus 0x8, so a full refresh rewrites all three views.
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

public class ViewHolderGameEventBindingImpl extends ViewHolderGameEventBinding  {

    /**
     * Layout ids of views that are located but never bound, with their slots 4 and 5. Together
     * with slots 0 to 3, these make up the six entries mapBindings is asked for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_image_holder, 4);
        sViewsWithIds.put(R.id.bt_play, 5);
    }
    /**
     * Text view in slot 3 that receives the click listener. The base class has no field for it.
     */
    public final CustomFontTextView mboundView3;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public ViewHolderGameEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderGameEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the subtitle view and slot 1 the title view, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView3 = (CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up from the view.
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
        if (30 == variableId) {

            // Title is handled inline rather than through a setter, but follows the same steps:
            // store, mark bit 0x1, notify id 30, request a rebind.
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else if (34 == variableId) {

            setListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {

            setSubtitle((String) variable);
        }
        else {
            // Unknown ids return false and leave all stored values and flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Copying and clearing under the lock means a setter running during the rest of this
            // pass sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener listener = mListener;
        java.lang.String subtitle = mSubtitle;

        // 0xa is listener 0x2 plus full 0x8. For example, after only setSubtitle the flags are
        // 0x4, so this test fails, and only the 0xc test below rewrites a view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x9 is title 0x1 plus full 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
