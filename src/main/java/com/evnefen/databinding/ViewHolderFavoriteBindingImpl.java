/*
 * Binds one favourite card. mapBindings fills seven slots: card root 0, image 1, title 2, detail
 * 3, name 4, subtitle 5, and ic_heart at 6 through sViewsWithIds. Dirty bits are name 0x1, image
 * URL 0x2, title 0x8, subtitle 0x10, click listener 0x20, detail 0x40 and invalidate-all 0x80.
 * Each setter stores its value, sets its bit, notifies and requests a rebind. executeBindings
 * snapshots and clears the mask, then refreshes only views whose own bit or 0x80 is set, leaving
 * the rest unchanged.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderFavoriteBindingImpl extends ViewHolderFavoriteBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places ic_heart into slot 6, so mapBindings finds it by id; no field keeps it.
        sViewsWithIds.put(com.springbig.clearChoice.R.id.ic_heart, 6);
    }

    /**
     * Pending-change mask, accessed only under synchronized(this).
     */
    public long mDirtyFlags;

    public ViewHolderFavoriteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six tagged views plus ic_heart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ViewHolderFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: image 1, card 0, name 4, title 2, detail
        // 3, subtitle 5. Putting a slot in the wrong position binds text to the wrong view.
        this(bindingComponent, root, (ImageView) bindings[1], (CardView) bindings[0], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[5]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the mask to 0x80 and schedules the first pass.
        invalidateAll();
    }

    public ViewHolderFavoriteBindingImpl(Object bindings, View root, ImageView imageView, CardView cardView,
            CustomFontTextView nameView, CustomFontTextView titleView, CustomFontTextView detailView,
            CustomFontTextView subtitleView) {
        super(bindings, root, imageView, cardView, nameView, titleView, detailView, subtitleView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above every variable bit and is in every executeBindings mask.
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
        // Id 19 sets the image URL.
        if (19 == variableId) {
            setImageUrl((String) variable);
        }
        else if (63 == variableId) {
            setTitleText((String) variable);
        }
        else if (64 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setDetailText((String) variable);
        }
        else if (2 == variableId) {
            // Id 2 is handled inline with bit 0x1, mirroring the setters.
            this.mNameText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else if (53 == variableId) {
            String logoUrl = (String) variable;
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reloads imageView.
     */
    public final void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives titleView.
     */
    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives subtitleView.
     */
    public final void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the card's click listener.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives detailView.
     */
    public final void setDetailText(String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Applies the variables whose dirty bits are set to the bound views.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a concurrent setter schedule a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, giving one consistent value per variable in this pass.
        java.lang.String nameText = mNameText;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String detailText = mDetailText;

        // For example, after only setImageUrl the mask is 0x2. 0x2 & 0x82 is nonzero, while 0x2 &
        // 0x88 and the other masks are zero, so only the image reloads.
        if ((dirtyFlags & 0x82L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0);
        }
        // 0xa0 is 0x80 | 0x20. The listener goes on the whole card, and a null value removes it.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // 0xc0 is 0x80 | 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
