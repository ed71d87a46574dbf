/*
 * Implements the order details binding for a single variable, orderAttributes, whose order id and
 * creation date are shown in two text views. setOrderAttributes stores the value, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads both strings from the attributes and
 * writes them. invalidateAll's bit 0x2 forces the same path for the first pass.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.springbig.clearChoice.R;

public class FragmentOrderDetailsBindingImpl extends FragmentOrderDetailsBinding {

    /**
     * Assigns each id-only view its slot in the bindings array. Slot 0 is the root, and slots 1
     * and 2 are missing because those two text views are found by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_description, 3);
        sViewsWithIds.put(R.id.ll_order_details, 4);
        sViewsWithIds.put(R.id.cv_tip, 5);
        sViewsWithIds.put(R.id.v_divider_1, 6);
        sViewsWithIds.put(R.id.tv_points_available_label, 7);
        sViewsWithIds.put(R.id.tv_points_available, 8);
        sViewsWithIds.put(R.id.bt_redeem_rewards, 9);
        sViewsWithIds.put(R.id.cv_cancelled, 10);
        sViewsWithIds.put(R.id.ll_order_status, 11);
        sViewsWithIds.put(R.id.tv_label, 12);
        sViewsWithIds.put(R.id.v_progress, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.ll_order_items, 17);
        sViewsWithIds.put(R.id.ll_orders, 18);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
    }
    // views
    @NonNull
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView1;

    public FragmentOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root at 0, two tagged views at 1 and 2, and the nineteen ids
        // above at 3 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's real view class, or construction fails with
        // ClassCastException; for example, slot 21, mapped from R.id.iv_back, must be a
        // ThickIconView to become backIcon.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.evnefen.dispensary.components.views.atoms.icons.ThickIconView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[14]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[16]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[15]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1 is held here because executeBindings writes the order id into it.
        this.mboundView1 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root so later lookups for the same view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit, which the 0x3
                // mask in executeBindings matches.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is handled; any other id returns false and changes nothing.
        if (40 == variableId) {
            setOrderAttributes((com.evnefen.dispensary.domain.models.OrderAttributes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderAttributes(@Nullable com.evnefen.dispensary.domain.models.OrderAttributes OrderAttributes) {
        this.mOrderAttributes = OrderAttributes;
        synchronized(this) {
            // Set under the lock so it cannot interleave with executeBindings taking and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter arriving mid-pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnefen.dispensary.domain.models.OrderAttributes orderAttributes = mOrderAttributes;
        java.lang.String orderAttributesCreatedAt = null;
        java.lang.String orderAttributesOrderId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null attributes both strings stay null, so the two texts are set to null
                // and show empty.
                if (orderAttributes != null) {
                    // read orderAttributes.createdAt
                    orderAttributesCreatedAt = orderAttributes.getCreatedAt();
                    // read orderAttributes.orderId
                    orderAttributesOrderId = orderAttributes.getOrderId();
                }
        }
        // Either bit triggers the writes: 0x1 after setOrderAttributes, 0x2 after invalidateAll.
        // For flags 0x1, 0x1 & 0x3 = 0x1, which is nonzero, so both views update together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderAttributesOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, orderAttributesCreatedAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderAttributes
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the attributes object does not refresh the
        // texts until setOrderAttributes is called again.
        return false;
    }
}
