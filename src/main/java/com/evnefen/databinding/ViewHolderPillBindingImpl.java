/*
 * Binding for a pill layout with no binding expressions. The card is slot 0 and the pill text is
 * found by id into slot 1. The class keeps only the dirty-state bookkeeping: invalidateAll and
 * executeBindings set and clear one bit without touching any view.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderPillBindingImpl extends ViewHolderPillBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // pill_text is mapped so the view is available through the binding, although nothing
        // writes to it.
        sViewsWithIds.put(R.id.pill_text, 1);
    }

    public ViewHolderPillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewHolderPillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[0], (CustomFontTextView) bindings[1]);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * This constructor only forwards the views. It does not clear tags or call invalidateAll.
     */
    public ViewHolderPillBindingImpl(Object bindingComponent, View root, CardView cardView, CustomFontTextView pillText) {
        super(bindingComponent, root, cardView, pillText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no bound views, this bit only makes hasPendingBindings return true until
                // the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // Reports every id as handled and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
