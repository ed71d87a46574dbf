package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

/**
 * Binds four string variables to the reward details layout and tracks pending updates in a
 * dirty-flag bitmask; bit 16 marks a full rebind.
 */
public class FragmentRewardDetailsBindingImpl extends FragmentRewardDetailsBinding {

    /**
     * Maps layout view ids to slots in the bindings array; the ids listed here are captured by
     * position but get no tag reset.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_settings, 5);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_points, 6);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_slide_to_redeem, 7);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_slide_to_redeem_pending, 8);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_check_mark, 9);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.ll_status, 10);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_status, 11);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.tv_date, 12);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.iv_pending_loading, 13);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_qr, 14);
        VIEW_ID_MAP.put(com.springbig.clearChoice.R.id.v_divider, 15);
    }

    /**
     * Starts with every bit set so that the first pass of executeBindings() treats all bindings as changed.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;

    public FragmentRewardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 16 must exceed the highest slot index used here, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    private FragmentRewardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the positions given in VIEW_ID_MAP and the layout; a mismatch
        // causes a ClassCastException or binds the wrong view.
        super(bindingComponent, root, (AppCompatImageView) bindings[13], (CustomFontTextView) bindings[12], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2], (ImageView) bindings[14], (SlideToRedeemView) bindings[7], (ConstraintLayout) bindings[8]);
        CoordinatorLayout rootContainer = (CoordinatorLayout) bindings[0];
        rootContainer.setTag(null);
        imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        // Registers this binding on the root view so that a later lookup from the same view
        // returns this instance.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns false for an unknown variable id so the caller knows that this layout does not use
     * the variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        if (9 == variableId) {
            setTitle((String) variable);
        } else if (19 == variableId) {
            setDescription((String) variable);
        } else if (17 == variableId) {
            setSubtitle((String) variable);
        } else if (63 == variableId) {
            setStatus((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores the value in mTitle and sets bit 1, so executeBindings() pushes it to
     * descriptionText.
     */
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Stores the value in mSubtitle and sets bit 4, which drives subtitleText.
     */
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Stores the value in mDescription and sets bit 2, which triggers an image load.
     */
    @Override
    public final void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Stores the value in mStatus and sets bit 8, which drives statusText.
     */
    @Override
    public final void setStatus(String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that runs during the view updates
     * marks a fresh change rather than being lost. Each mask also includes bit 16, so after invalidateAll()
     * every view is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String imageUrl = this.mDescription;
        String subtitle = this.mSubtitle;
        String description = this.mStatus;
        // 0x12 is bit 2 plus bit 16, so the image reloads on a new URL or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(imageView, imageUrl, null, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, description);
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

    /**
     * Replaces any pending bits with the full-rebind bit only; the setters' bits are not needed
     * because every mask in executeBindings() includes 16.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
