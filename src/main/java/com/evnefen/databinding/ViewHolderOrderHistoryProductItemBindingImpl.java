/*
 * Binds a product row inside order history. Title, subtitle, description, image URL and two click
 * listeners are stored by setters, each flagging one bit, and executeBindings applies only the
 * flagged values. Three views that have no binding expression (the order-again text and the two
 * thumbs buttons) are found by id and placed in the same bindings array. The description bit
 * writes the same text into both descriptionView and detail. invalidateAll uses bit 0x80 to force
 * every view.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderOrderHistoryProductItemBindingImpl extends ViewHolderOrderHistoryProductItemBinding  {

    /**
     * Maps the ids of views that have no binding expression to slots 7 to 9, so mapBindings can
     * still place them in the array. Slots 0 to 6 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_order_again, 7);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.bt_thumbs_up, 8);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.bt_thumbs_down, 9);
    }

    public ViewHolderOrderHistoryProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the seven tagged views plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ViewHolderOrderHistoryProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are unpacked here and handed to the public constructor, which forwards them to
        // the superclass. Only after that are the tags of the seven bound views cleared.
        this(bindingComponent, root, (PrimaryButton) bindings[6], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[1], (CardView) bindings[0], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[5]);
        this.bookButton.setTag(null);
        this.ivProductImage.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.detail.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags has no initializer, so without this call it would stay 0 and nothing would
        // be written until some setter ran.
        invalidateAll();
    }

    /**
     * This constructor takes views that were already found. It neither clears tags nor calls
     * invalidateAll, so with it the dirty bits start at zero.
     */
    public ViewHolderOrderHistoryProductItemBindingImpl(Object bindingComponent, View root, PrimaryButton bookButton,
            ImageView btThumbsDown, ImageView btThumbsUp, ImageView ivProductImage, CardView cardView,
            CustomFontTextView titleView, CustomFontTextView subtitleView, CustomFontTextView descriptionView,
            CustomFontTextView detail) {
        super(bindingComponent, root, bookButton, btThumbsDown, btThumbsUp, ivProductImage, cardView, titleView,
                subtitleView, descriptionView, detail);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings contains it
                // (0x81, 0x82, 0x88, 0x90, 0xa0, 0xc0).
                mDirtyFlags = 0x80L;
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
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (53 == variableId) {
            // accepted but not bound in this layout
            java.lang.String badgeText = (java.lang.String) variable;
        }
        else if (37 == variableId) {
            setOrderAgainClickListener((android.view.View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (34 == variableId) {
            // The card listener is handled inline rather than through a setter, but it follows the
            // same steps: store the field, set bit 0x20, notify, request a rebind.
            this.mCardClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(34);
            requestRebind();
        }
        else if (47 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setOrderAgainClickListener(android.view.View.OnClickListener OrderAgainClickListener) {
        this.mOrderAgainClickListener = OrderAgainClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public final void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so a value set while the views are
            // being written gets a new bit and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener orderAgainClickListener = mOrderAgainClickListener;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener cardClickListener = mCardClickListener;
        java.lang.String description = mDescription;

        // Example: setOrderAgainClickListener(l) leaves 0x8. 0x8 & 0x88 is nonzero, so bookButton
        // receives l, and no other mask shares 0x8.
        if ((dirtyFlags & 0x88L) != 0) {
            this.bookButton.setOnClickListener(orderAgainClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The image load goes through loadImageWithCategory with null and 0 as its last two
            // arguments. It runs whenever the URL bit or the full-refresh bit is set, including
            // when the URL is null.
            ImageViewExtensionsKt.loadImageWithCategory(this.ivProductImage, imageUrl, null, 0);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One description bit drives two views, so descriptionView and detail always show the
            // same text.
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.detail, description);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing outside the setters triggers a rebind.
        return false;
    }
}
