/*
 * Supplies the concrete data binding for fragment_store_details. VIEW_ID_MAP assigns each listed
 * id a slot, mapBindings fills a 31-entry array with the matching views, and the private
 * constructor passes chosen slots to the base class in its parameter order. There is nothing to
 * bind, so setVariable ignores its input and executeBindings only clears the flags that
 * invalidateAll sets, which keeps hasPendingBindings accurate.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class FragmentStoreDetailsBindingImpl extends FragmentStoreDetailsBinding {
    /**
     * Maps a view id to its index in the bindings array. Index 0 is the root, so the ids take 1
     * through 30 and the array needs 31 slots.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.collapsing_toolbar_layout, 1);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.cv_store_image, 2);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.vp_store_images, 3);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_dots_indicator, 4);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.toolbar, 5);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.iv_back, 6);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.nsv_description, 7);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_store_name, 8);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_space, 9);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.cv_open, 10);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_open, 11);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_address, 12);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_actions, 13);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.bt_directions, 14);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.bt_chat, 15);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.bt_call, 16);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.bt_order_now, 17);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.map, 18);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_location_description, 19);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.location_description, 20);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_open_hours, 21);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_open_hours, 22);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_delivery_hours, 23);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_delivery_hours, 24);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_review_on_google, 25);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.store_tabs, 26);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_description, 27);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_faqs_wrapper, 28);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.faqs_loader, 29);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.rv_faqs, 30);
    }

    /**
     * Starts with all bits set, but executeBindings() only clears the flags because there is nothing to bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is one more than the highest index in VIEW_ID_MAP, which leaves slot 0 for the root
        // container; the null argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, VIEW_ID_MAP));
    }

    private FragmentStoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bt_call is
        // registered at 16 in VIEW_ID_MAP, so bindings[16] becomes btCall, and bt_directions at 14
        // becomes btDirections. Slots such as 15 and 18 are filled by mapBindings but not passed
        // on.
        super(bindingComponent, root, (MaterialCardView) bindings[16], (MaterialCardView) bindings[14], (MaterialCardView) bindings[17], (MaterialCardView) bindings[10], (ThickIconView) bindings[6], (LinearLayout) bindings[23], (LinearLayout) bindings[19], (LinearLayout) bindings[21], (LinearLayout) bindings[25], (CustomFontTextView) bindings[20], (CustomFontTextView) bindings[12], (CustomFontTextView) bindings[24], (CustomFontTextView) bindings[27], (CustomFontTextView) bindings[11], (CustomFontTextView) bindings[22], (CustomFontTextView) bindings[8], (DotsIndicator) bindings[4], (ViewPager2) bindings[3]);
        CoordinatorLayout rootContainer = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on to find the root; it is no longer
        // needed after mapping.
        rootContainer.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        // Called last so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id and discards the value, so callers always see the variable as
        // handled.
        return true;
    }

    /**
     * Has no views to update; it only clears the flags so that hasPendingBindings() reports no pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as executeBindings and invalidateAll, so a value written on
        // another thread is seen here.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single bit to request one pass of executeBindings(), which does nothing beyond clearing the flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
