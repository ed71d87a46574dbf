/*
 * Binds one coupon row. mapBindings yields five slots: the RelativeLayout root, the image view and
 * three text views. Each variable owns one dirty bit (image URL 0x1, footer 0x2, title 0x4, click
 * listener 0x8, detail 0x10), and 0x20 means invalidate-all. Each setter stores its value, sets
 * its bit, notifies listeners and requests a rebind. executeBindings snapshots and clears the
 * mask, then updates only the views whose own bit or the 0x20 bit is set; every other view keeps
 * what it last showed.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderCouponsBindingImpl extends ViewHolderCouponsBinding {

    /**
     * Shows the title text.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView2;
    /**
     * Shows the detail text.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView3;
    /**
     * Shows the footer text.
     */
    public final com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView mboundView4;
    /**
     * Root row that receives the click listener.
     */
    public final android.widget.RelativeLayout mboundView0;

    /**
     * The -1 start value is replaced by the constructor's invalidateAll call before any binding
     * pass can read it.
     */
    public long mDirtyFlags = -1L;
    public ViewHolderCouponsBindingImpl(DataBindingComponent bindings, View root) {
        // Five slots: the root at 0, the image view at 1 and the text views at 2 to 4.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, null));
    }

    private ViewHolderCouponsBindingImpl(DataBindingComponent bindings, View root, Object[] bindings1) {
        // The image view goes to the base class, which stores it in the public imageView field.
        super(bindings, root, (AppCompatImageView) bindings1[1]);
        this.mboundView2 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings1[4];
        this.mboundView4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the mask with 0x20 and schedules the first pass, so every view is filled once.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above every variable bit and appears in every executeBindings mask, so
                // a full invalidate refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Id 19 is handled inline rather than through a setter, but it follows the same steps:
        // store mImageUrl, set bit 0x1, notify, request a rebind.
        if (19 == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged tells listeners registered on this binding, and requestRebind
            // schedules executeBindings.
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (11 == variableId) {
            setFooterText((String) variable);
        }
        else if (63 == variableId) {
            setTitleText((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setDetailText((String) variable);
        }
        else {
            variableSet = false;
        }
            // False only when the id matches none of the five branches.
            return variableSet;
    }

    /**
     * Bit 0x2 drives mboundView4 in executeBindings.
     */
    public final void setFooterText(String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives mboundView2.
     */
    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the root's click listener.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives mboundView3.
     */
    public final void setDetailText(String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Applies the variables whose dirty bits are set to the bound views.
     */
    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setter running during this pass
        // sets a fresh bit and schedules its own rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass uses a single value per variable.
        java.lang.String imageUrl = mImageUrl;
        java.lang.String footerText = mFooterText;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String detailText = mDetailText;

        // For example, after only setTitleText the mask is 0x4. 0x4 & 0x24 is nonzero, so
        // mboundView2 updates, while 0x4 & 0x21 is zero, so the image is not reloaded.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null listener removes any click handling from the row.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text and skips identical
            // values, so repeated passes do not reset the view needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, footerText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
