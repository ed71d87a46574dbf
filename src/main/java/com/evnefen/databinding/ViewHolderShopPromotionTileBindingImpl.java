/*
 * Binds the simpler promotion tile: title and detail text, plus a click listener on the root
 * ConstraintLayout. The image, shade and countdown views are only located by id and left
 * untouched. Setters and setVariable OR bit 0x1, 0x4 or 0x8 into mDirtyFlags and request a rebind.
 * executeBindings() takes and clears those bits and writes only the matching views, with 0x10
 * meaning everything. Construction goes from the two-argument constructor through the private
 * array constructor to the view constructor and the superclass, then clears the bound views' tags
 * and invalidates all.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderShopPromotionTileBindingImpl extends ViewHolderShopPromotionTileBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views with ids but no binding expressions get indices 3 to 5, after the three bound
        // views at 0 to 2.
        sViewsWithIds.put(com.springbig.clearChoice.R.id.iv_image, 3);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.v_dynamic_shade, 4);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_countdown, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false. The click listener is stored inline with bit 0x8 instead of
        // through a setter.
        boolean variableSet = true;
        // Id 63 is the title and id 10 the detail, as in the tile list binding.
        if (63 == variableId) {
            setTitle((String) variable);
        }
        else if (22 == variableId) {
            // accepted but not bound in this layout
            Boolean visible = (Boolean) variable;
        }
        else if (10 == variableId) {
            setDetail((String) variable);
        }
        else if (34 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(34);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public final void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under one lock, so a value set mid-pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String detail = mDetail;
        View.OnClickListener clickListener = mClickListener;
        // 0x18 is clickListener (0x8) plus rebind-all (0x10). For example, a pass after only
        // setDetail() sees 0x4 and updates tvDetail alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, detail);
        }
    }

    public ViewHolderShopPromotionTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the three bound views plus the three mapped through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewHolderShopPromotionTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the title view and index 1 the detail view; swapping them would put each text
        // into the other's view.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[1], (View) bindings[4]);
        // Only the three bound views have their tags cleared; tvCountdown, ivImage and
        // vDynamicShade keep theirs.
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDetail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ViewHolderShopPromotionTileBindingImpl(Object bindingComponent, View root, ConstraintLayout clRoot,
            ImageView ivImage, CustomFontTextView tvCountdown, CustomFontTextView tvTitle,
            CustomFontTextView tvDetail, View vDynamicShade) {
        super(bindingComponent, root, clRoot, ivImage, tvCountdown, tvTitle, tvDetail, vDynamicShade);
    }
    /**
     * The field has no initializer, so it starts at 0 until the constructor's invalidateAll() sets
     * it to 0x10.
     */
    public long mDirtyFlags;
    /* dirty flags
        0x1L: title
        0x4L: detail
        0x8L: clickListener
        0x10L: rebind everything
    */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change is handled here.
        return false;
    }
}
