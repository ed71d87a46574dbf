/*
 * Binds a product listing row. Each setter stores its variable, sets one bit in a shared dirty
 * mask and requests a rebind; executeBindings later copies the stored values onto the views whose
 * bits are set. The constructor gathers the layout's views with mapBindings into a bindings array
 * and hands them to the superclass in a fixed slot order. It then clears their binding tags and
 * marks the whole row dirty, so the first pass fills every view. mDirtyFlags is the only state
 * shared between callers and the binding pass, and each access to it is done under the instance
 * lock.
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
 * Bit layout of mDirtyFlags: imageUrl 0x1, titleText 0x2, favorite 0x4, imageFallbackUrl 0x8,
 * footerText 0x20, detailText 0x80, captionText 0x800, secondaryText 0x1000, tagText 0x2000,
 * clickListener 0x4000, and 0x8000 for a full invalidation. Every view update in executeBindings
 * tests its own variable's bit together with 0x8000.
 */
public class ViewHolderListingBindingImpl extends ViewHolderListingBinding  {

    /**
     * Maps the views that have ids but no binding expression to fixed slots 12 to 18 in the
     * bindings array. Slots 0 to 11 are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // An id that is absent from the inflated layout leaves its slot null, and the constructor
        // passes that null on to the superclass unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.springbig.clearChoice.R.id.ll_badge_holder, 12);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.act_discount_badge, 13);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_thc, 14);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_cbd, 15);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_category, 16);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_product_original_price, 17);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_product_final_price, 18);
    }

    /**
     * Entry point used after inflation. The chained constructor lets mapBindings run before the
     * superclass constructor, because Java allows no statements ahead of the super call.
     */
    public ViewHolderListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 19 must cover the highest slot, which is 18. Raising a slot index without
        // raising this size would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * The superclass parameter order fixes which slot feeds which field: slot 13 goes first, then
     * 6, 5, 4, 3, 2, 1, 7, 9, 8, 10, 11 and 14 to 18. Swapping two indices hands a view to the
     * wrong field, or fails the cast with ClassCastException when the view types differ.
     */
    private ViewHolderListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            );
        LinearLayout badgeHolder = (LinearLayout) bindings[12];
        // Clearing these tags drops the markers mapBindings used to find the views. The root
        // ConstraintLayout in slot 0 is cleared the same way.
        this.nameView.setTag(null);
        this.brandView.setTag(null);
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.thumbView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView.setTag(null);
        this.originalPriceView.setTag(null);
        this.sizeView.setTag(null);
        this.ratingView.setTag(null);
        this.summaryView.setTag(null);
        this.favoriteView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the data binding library
        // return this instance for that view instead of building another.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits left by earlier setters are dropped.
                // Nothing is lost, because every update in executeBindings also fires on 0x8000.
                // It also replaces the all-ones starting value of mDirtyFlags.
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
        // Id 19 is handled inline rather than through a setter. It still follows the same order as
        // the setters: store mImageUrl, mark bit 0x1, notify, rebind.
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
     * Every setter keeps this order: store the value, OR in its bit under the lock, notify
     * observers of the variable id, then request a rebind. Because the store comes before the
     * locked mark, a pass that sees the bit also sees the new value.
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
     * Null is accepted; executeBindings unboxes it as false and shows the outline heart.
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
     * Null is passed straight to setOnClickListener on the next pass, which clears the card's
     * click handling.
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
     * Applies only the updates whose bits are set, so a single setter call rewrites one view
     * rather than the whole row.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs after this sets
        // its bit again and schedules another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A racing setter may make a value here
        // newer than the snapshot, which is harmless because its own bit triggers another pass.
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

        // 0x8004 is the favorite bit plus the full-invalidation bit. For example, after
        // setFavorite(true) the mask is 0x4, safeUnbox yields true and the filled heart is loaded.
        // With false or null, the outline heart is used.
        long dirtyFlagsFavorite = dirtyFlags & 0x8004L;
        Drawable iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = null;
        boolean favoriteBoolean = false;
        if (dirtyFlagsFavorite != 0) {
            favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            if(dirtyFlagsFavorite != 0) {
                if (favoriteBoolean) {
                    // Bits 0x20000 and 0x10000 record, in the local copy only, which drawable
                    // branch was taken. They sit above every bit a setter uses.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (favoriteBoolean) {
                // The drawable is resolved through the image view's own context, so that view's
                // theme applies.
                iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = AppCompatResources.getDrawable(imageView.getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_heart_filled);
            }
            else {
                iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart = AppCompatResources.getDrawable(imageView.getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_heart);
            }
        }
        // 0xa000 is the tagText bit 0x2000 plus 0x8000. The same tagText is written to all three
        // views.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, tagText);
            TextViewBindingAdapter.setText(this.brandView, tagText);
            TextViewBindingAdapter.setText(this.priceView, tagText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.imageView.setImageDrawable(iconPlaceholderAndroidDrawableIcHeartFilledMBoundView4AndroidDrawableIcHeart);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // 0x8009 joins the imageUrl bit 0x1, the fallback bit 0x8 and 0x8000. Changing either
            // URL reloads the image with both current values, and 0 is always passed as the last
            // argument.
            ImageViewExtensionsKt.loadImageWithCategory(this.thumbView, imageUrl, imageFallbackUrl, 0);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // 0xc000 is the click-listener bit 0x4000 plus 0x8000.
            this.cardView.setOnClickListener(clickListener);
        }
        // Each remaining block pairs one variable bit with 0x8000. For example, setCaptionText
        // alone leaves only 0x800 set, so 0x8800 matches and sizeView is the only text view
        // rewritten on that pass.
        if ((dirtyFlags & 0x8002L) != 0) {
            TextViewBindingAdapter.setText(this.originalPriceView, titleText);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TextViewBindingAdapter.setText(this.sizeView, captionText);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            TextViewBindingAdapter.setText(this.ratingView, secondaryText);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, detailText);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.favoriteView, footerText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
