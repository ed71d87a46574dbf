/*
 * Implements the coupon details binding. It takes fifteen views from the layout, keeps the image
 * and subtitle views that the base class does not hold, and pushes the five string values into
 * their views. Setters store a value, set one change bit under the object lock, report the
 * property and request a rebind. executeBindings takes and clears the bits and writes only the
 * views whose bit, or the all-views bit 0x20, is set. The constructor ends with invalidateAll, so
 * the first pass fills every view.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class FragmentCouponDetailsBindingImpl extends FragmentCouponDetailsBinding {

    /**
     * Sends the IDs of views that show no bound value to slots 6 to 14 of the 15-slot array. Slots
     * 0 to 5 hold the root and the views that show values.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    public final AppCompatImageView imageView;
    /**
     * imageView and subtitleText exist only in this class; executeBindings writes the image URL
     * and the subtitle to them.
     */
    public final CustomFontTextView subtitleText;

    static {
        viewIdMap.put(com.springbig.clearChoice.R.id.ll_settings, 6);
        viewIdMap.put(com.springbig.clearChoice.R.id.v_slide_to_redeem, 7);
        viewIdMap.put(com.springbig.clearChoice.R.id.v_slide_to_redeem_pending, 8);
        viewIdMap.put(com.springbig.clearChoice.R.id.v_check_mark, 9);
        viewIdMap.put(com.springbig.clearChoice.R.id.ll_status, 10);
        viewIdMap.put(com.springbig.clearChoice.R.id.tv_status, 11);
        viewIdMap.put(com.springbig.clearChoice.R.id.tv_date, 12);
        viewIdMap.put(com.springbig.clearChoice.R.id.iv_pending_loading, 13);
        viewIdMap.put(com.springbig.clearChoice.R.id.v_divider, 14);
    }

    /**
     * Starts with every bit set, and the constructor then replaces it with 0x20 through
     * invalidateAll. Bits: 0x1 title, 0x2 image URL, 0x4 details, 0x8 subtitle, 0x10 status, 0x20
     * all.
     */
    public long mDirtyFlags = -1L;

    public FragmentCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-entry array, placing views found by ID at the slots given in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private FragmentCouponDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor: 13 ivPendingLoading, 12 dateText, 4 titleText, 5
        // detailsText, 2 statusText, 7 slide view, 8 pending layout.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[13],
                (CustomFontTextView) bindings[12],
                (CustomFontTextView) bindings[4],
                (CustomFontTextView) bindings[5],
                (CustomFontTextView) bindings[2],
                (SlideToRedeemView) bindings[7],
                (ConstraintLayout) bindings[8]);
        LinearLayout settingsLayout = (LinearLayout) bindings[6];
        LinearLayout statusLayout = (LinearLayout) bindings[10];
        CustomFontTextView statusLabel = (CustomFontTextView) bindings[11];
        ImageView checkMark = (ImageView) bindings[9];
        View divider = (View) bindings[14];
        // The root CoordinatorLayout is in slot 0, and its tag is cleared like those of the views
        // that show values.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitleText = (CustomFontTextView) bindings[3];
        this.subtitleText.setTag(null);
        // titleText, detailsText and statusText were assigned by the super constructor, so their
        // tags can only be cleared after it returns.
        this.titleText.setTag(null);
        this.detailsText.setTag(null);
        this.statusText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter running after this sets a new bit
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String title = this.title;
        String imageUrl = this.imageUrl;
        String details = this.details;
        String subtitle = this.subtitle;
        String status = this.status;

        long dirtyFlagsMasked = 0L;

        // Each test pairs a value's bit with 0x20. After setDetails alone the flags are 0x4, so
        // only 0x24 matches and only the details text is written. After invalidateAll the flags
        // are 0x20 and all five tests match.
        boolean titleChanged = (dirtyFlags & 0x21L) != 0;
        boolean detailsChanged = (dirtyFlags & 0x24L) != 0;
        boolean subtitleChanged = (dirtyFlags & 0x28L) != 0;
        boolean statusChanged = (dirtyFlags & 0x30L) != 0;
        // The image test keeps its result in a long rather than a boolean. A non-zero value means
        // the image URL bit 0x2 or the all bit was set.
        if ((dirtyFlags & 0x22L) != 0) {
            dirtyFlagsMasked = 0x22L;
        }

        if (dirtyFlagsMasked != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0);
        }
        if (subtitleChanged) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (detailsChanged) {
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
        if (statusChanged) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x20, which every test in executeBindings includes. Any
            // single bits already pending are dropped, since 0x20 covers them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The numbers are the property IDs each setter reports: 9 title, 19 image URL, 17 details,
        // 12 subtitle, 63 status. Any other ID returns false and changes nothing.
        boolean variableSet = true;
        if (9 == variableId) {
            setTitle((String) variable);
        } else if (19 == variableId) {
            setImageUrl((String) variable);
        } else if (17 == variableId) {
            setDetails((String) variable);
        } else if (12 == variableId) {
            setSubtitle((String) variable);
        } else if (63 == variableId) {
            setStatus((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new value.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setDetails(String details) {
        this.details = details;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setStatus(String status) {
        this.status = status;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
