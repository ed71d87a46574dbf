/*
 * Binds the full listing row, with the same dirty-bit scheme as the shorter listing binding but
 * two extra id-only views. Setters store a value, OR in one bit under the instance lock and
 * request a rebind. executeBindings snapshots and clears the mask, then rewrites only the views
 * whose bits are set. The constructor maps 21 view slots, passes them to the superclass in its
 * parameter order, clears binding tags, tags the root with this binding and marks the row fully
 * dirty.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

/**
 * Dirty bits: imageUrl 0x1, titleText 0x2, favorite 0x4, imageFallbackUrl 0x8, footerText 0x20,
 * detailText 0x80, captionText 0x800, secondaryText 0x1000, tagText 0x2000, clickListener 0x4000,
 * plus 0x8000 meaning everything. Each view update fires on its own bit or on 0x8000.
 */
public class ViewHolderListingFullBindingImpl extends ViewHolderListingFullBinding  {

    /**
     * Views with ids but no expressions are placed in slots 12 to 20. The size 21 passed to
     * mapBindings must stay above the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.springbig.clearChoice.R.id.ll_badge_holder, 12);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.act_discount_badge, 13);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_thc, 14);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_cbd, 15);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_category, 16);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_product_original_price, 17);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_product_final_price, 18);
        // Slots 19 and 20 hold captionView and favoriteIcon. They are located only by id and
        // executeBindings does not write to them.
        sViewsWithIds.put(com.springbig.clearChoice.R.id.caption_view, 19);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.favorite_icon, 20);
    }

    public ViewHolderListingFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The chained call lets mapBindings build the slot array before the superclass constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order; a view of another type in any slot fails here
     * with ClassCastException.
     */
    private ViewHolderListingFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[13]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (CardView) bindings[1]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[9]
            , (CustomFontTextView) bindings[8]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[11]
            , (CustomFontTextView) bindings[14]
            , (CustomFontTextView) bindings[15]
            , (CustomFontTextView) bindings[16]
            , (CustomFontTextView) bindings[17]
            , (CustomFontTextView) bindings[18]
            , (CustomFontTextView) bindings[19]
            , (AppCompatImageView) bindings[20]
            );
        LinearLayout badgeHolder = (LinearLayout) bindings[12];
        // Only views that carried binding tags are cleared. The id-only views in slots 12 to 20
        // had none.
        this.cftGreaterThan.setTag(null);
        this.cftPrice.setTag(null);
        this.cftTitle.setTag(null);
        this.iconPlaceholder.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mainCardView.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.title4.setTag(null);
        this.title5.setTag(null);
        // Storing this binding on the root lets the library return this instance for that view.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        // Called after all fields are set, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single full-invalidation bit, which every
                // update in executeBindings also tests.
                mDirtyFlags = 0x8000L;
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
        // Id 19 updates mImageUrl inline with bit 0x1, following the same store, mark, notify,
        // rebind order as the setters.
        if (19 == variableId) {
            this.mImageUrl = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setImageFallbackUrl((java.lang.String) variable);
        }
        else if (21 == variableId) {
            // accepted but not bound in this layout
            java.lang.Boolean category = (java.lang.Boolean) variable;
        }
        else if (8 == variableId) {
            setFooterText((java.lang.String) variable);
        }
        else if (52 == variableId) {
            java.lang.String rating = (java.lang.String) variable;
        }
        else if (41 == variableId) {
            setDetailText((java.lang.String) variable);
        }
        else if (46 == variableId) {
            java.lang.String summary = (java.lang.String) variable;
        }
        else if (62 == variableId) {
            java.lang.String name = (java.lang.String) variable;
        }
        else if (5 == variableId) {
            java.lang.String sizeLabel = (java.lang.String) variable;
        }
        else if (14 == variableId) {
            setCaptionText((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set under the lock. A pass that reads the bit
     * therefore reads this value as well.
     */
    public final void setTitleText(java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A null Boolean is treated as false when bound, giving the outline heart.
     */
    public final void setFavorite(java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public final void setImageFallbackUrl(java.lang.String ImageFallbackUrl) {
        this.mImageFallbackUrl = ImageFallbackUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public final void setFooterText(java.lang.String FooterText) {
        this.mFooterText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final void setDetailText(java.lang.String DetailText) {
        this.mDetailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public final void setCaptionText(java.lang.String CaptionText) {
        this.mCaptionText = CaptionText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public final void setSecondaryText(java.lang.String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public final void setTagText(java.lang.String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Null clears the card's listener on the next pass.
     */
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only views whose masks meet the snapshot are touched. For example, setFooterText alone sets
     * 0x20, so only title5 changes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a setter after this point leaves its bit for a
        // further pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock. A racing setter may make them newer than the snapshot,
        // and its bit schedules a follow-up pass.
        java.lang.String imageUrl = mImageUrl;
        java.lang.String titleText = mTitleText;
        java.lang.Boolean favorite = mFavorite;
        java.lang.String imageFallbackUrl = mImageFallbackUrl;
        java.lang.String footerText = mFooterText;
        java.lang.String detailText = mDetailText;
        java.lang.String captionText = mCaptionText;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.String tagText = mTagText;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Favorite changes or a full invalidation pick the heart. True gives the filled drawable;
        // false or null gives the outline.
        long dirtyFlagsFavorite = dirtyFlags & 0x8004L;
        Drawable iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = null;
        boolean favoriteBoolean = false;
        if (dirtyFlagsFavorite != 0) {
            favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            if(dirtyFlagsFavorite != 0) {
                if (favoriteBoolean) {
                    // The high bits 0x20000 and 0x10000 mark the chosen branch in the local copy
                    // only and do not clash with setter bits.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (favoriteBoolean) {
                // The drawable is resolved with iconPlaceholder's context and theme.
                iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = AppCompatResources.getDrawable(iconPlaceholder.getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_heart_filled);
            }
            else {
                iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = AppCompatResources.getDrawable(iconPlaceholder.getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_heart);
            }
        }
        // With 0xa000, a tagText change or full invalidation writes the same string to all three
        // views.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(this.cftGreaterThan, tagText);
            TextViewBindingAdapter.setText(this.cftPrice, tagText);
            TextViewBindingAdapter.setText(this.cftTitle, tagText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.iconPlaceholder.setImageDrawable(iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart);
        }
        // Mask 0x8009 reloads the image when either URL changes, always passing both current URLs
        // and a last argument of 0.
        if ((dirtyFlags & 0x8009L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, imageFallbackUrl, 0);
        }
        // Mask 0xc000 fires on the click-listener bit or a full invalidation.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mainCardView.setOnClickListener(clickListener);
        }
        // The remaining masks each join one variable bit with 0x8000: 0x8002 title, 0x8800 title2,
        // 0x9000 title3, 0x8080 title4, 0x8020 title5.
        if ((dirtyFlags & 0x8002L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TextViewBindingAdapter.setText(this.title2, captionText);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.title3, secondaryText);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.title4, detailText);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.title5, footerText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
