/*
 * Connects the post details layout to its binding without any variables. The constructor maps the
 * ten id views into an 11-slot array and hands four of them to the parent. With no expressions to
 * evaluate, the dirty-flag cycle sets bit 0x1 in invalidateAll and clears it in executeBindings.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.springbig.clearChoice.R;

public class FragmentPostDetailsBindingImpl extends FragmentPostDetailsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is located by id: slot 0 is the root and the ten ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 1);
        sViewsWithIds.put(R.id.cv_store_image, 2);
        sViewsWithIds.put(R.id.vp_post_images, 3);
        sViewsWithIds.put(R.id.v_dots_indicator, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_notification, 7);
        sViewsWithIds.put(R.id.iv_cart, 8);
        sViewsWithIds.put(R.id.nsv_description, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
    }

    public FragmentPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 10, 4 and 3 become backIcon, tvDescription, dotsIndicator and vpPostImages; the
        // other mapped views are not kept.
        super(bindingComponent, root
            , (com.evnefen.dispensary.components.views.atoms.icons.ThickIconView) bindings[6]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[10]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so later lookups for the view return it.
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
                // No setter here sets bits, so in this class only invalidateAll makes this true,
                // until the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing is rebound on field changes.
        return false;
    }
}
