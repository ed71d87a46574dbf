/*
 * Binding for a layout that holds a pager and a dots indicator. It maps those views into the base
 * class and declares no variables, so its only state is the invalidate-all bit 0x1, which the
 * constructor sets and executeBindings clears.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.springbig.clearChoice.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ViewHolderPromotionViewPagerBindingImpl extends ViewHolderPromotionViewPagerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // All four views listed here are found by layout id; slot 2 is passed on as the pager and
        // slot 3 as the indicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_pager, 1);
        sViewsWithIds.put(R.id.vp_promotions, 2);
        sViewsWithIds.put(R.id.v_dots_indicator, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    public ViewHolderPromotionViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: the root in slot 0 and the four id-mapped views in slots 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewHolderPromotionViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DotsIndicator) bindings[3]
            , (ViewPager2) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts every id and does nothing with the value, so it returns true even for ids this
        // layout does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound values there is nothing to write, and clearing the flags makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
