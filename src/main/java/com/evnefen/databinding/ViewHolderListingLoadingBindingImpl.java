/*
 * Fills a loading-state listing card from eleven variables passed in through setVariable or the
 * setters. Each setter stores its value in an inherited field, sets one bit of mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears those bits and
 * writes only the views whose bit, or the full-rebind bit 0x8000, is set. The views it writes are:
 * text into seven text views, a filled or outline heart into cardImage, an image load into
 * cardImageNull, the visibility of mboundView11 and a click listener on mainCardView. The
 * constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.badge.Badge;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class ViewHolderListingLoadingBindingImpl extends ViewHolderListingLoadingBinding  {

    /**
     * Maps badge_1 and badge_2 to slots 12 and 13 of the array that mapBindings fills; the
     * constructor reads slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_1, 12);
        sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_2, 13);
    }
    /**
     * The view in slot 11, kept as a field because executeBindings sets its visibility from the
     * Boolean stored by setFavorite.
     */
    public final View mboundView11;

    public ViewHolderListingLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array, one slot for each index from 0 to 13 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewHolderListingLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parameter order of the inherited constructor; if
        // it does not, a view lands in the wrong field or the cast throws ClassCastException.
        super(bindingComponent, root
            , (CustomFontTextView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[9]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[10]
            , (CustomFontTextView) bindings[8]
            );
        Badge badgeOne = (Badge) bindings[12];
        Badge badgeTwo = (Badge) bindings[13];
        this.textView.setTag(null);
        this.cardImage.setTag(null);
        this.cardImageNull.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mainCardView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.title4.setTag(null);
        this.title5.setTag(null);
        this.title6.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the root view can be
        // mapped back to it.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        // Starts with only the full-rebind bit set, which every mask in executeBindings includes,
        // so every view gets its initial value.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in, because that one bit already makes every update in
     * executeBindings run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears all
     * of them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id listed, including those that are only cast and dropped, and false
     * for any other id. Each cast throws ClassCastException on a value of the wrong type; null
     * passes every cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 is stored inline rather than through a setter, with the same steps: write iconUrl,
        // set bit 0x1, notify, request a rebind.
        if (19 == variableId) {
            this.iconUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setDescription((String) variable);
        }
        else if (25 == variableId) {
            setLiked((Boolean) variable);
        }
        else if (26 == variableId) {
            setImageUrl((String) variable);
        }
        else if (21 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (8 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (52 == variableId) {
            // accepted, but not bound in this layout
            String ignored = (String) variable;
        }
        else if (41 == variableId) {
            setCaption((String) variable);
        }
        else if (46 == variableId) {
            String ignored = (String) variable;
        }
        else if (62 == variableId) {
            String ignored = (String) variable;
        }
        else if (5 == variableId) {
            String ignored = (String) variable;
        }
        else if (14 == variableId) {
            setStatus((String) variable);
        }
        else if (63 == variableId) {
            setName((String) variable);
        }
        else if (64 == variableId) {
            setPriceShimmer((String) variable);
        }
        else if (34 == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into imageFallbackUrl under bit 0x2, and title shows it. The setters below share one
     * pattern: write the field, OR in one bit under the lock, notify with the matching id, then
     * request a rebind. Taking the lock keeps the bit from being lost while executeBindings is
     * snapshotting the flags.
     */
    public final void setDescription(String Description) {
        this.imageFallbackUrl = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives both title2, which gets the cleaned text, and title6, which gets the raw
     * text.
     */
    public final void setSecondaryText(String SecondaryText) {
        this.titleText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x800; the text goes into title3.
     */
    public final void setStatus(String Status) {
        this.detailText = Status;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Stored as captionText under bit 0x10; it makes mboundView11 VISIBLE when true and GONE when
     * false or null.
     */
    public final void setFavorite(Boolean Favorite) {
        this.captionText = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stored as favorite under bit 0x4; true picks the filled heart for cardImage, while false or
     * null picks the outline heart.
     */
    public final void setLiked(Boolean Liked) {
        this.favorite = Liked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x8 shares the image load on cardImageNull with the bit 0x1 set for iconUrl.
     */
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; the listener goes on mainCardView, and null clears it there.
     */
    public final void setItemClickListener(View.OnClickListener ItemClickListener) {
        this.clickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x80; the text goes into title5.
     */
    public final void setCaption(String Caption) {
        this.tagText = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; the text goes into title4.
     */
    public final void setName(String Name) {
        this.placeholderText = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x2000; the text goes into textView.
     */
    public final void setPriceShimmer(String PriceShimmer) {
        this.footerText = PriceShimmer;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Reads and clears the flags in one locked step, so a setter that runs during the pass sets a
     * fresh bit for the next pass instead of being lost. Fields are read once into locals, then
     * each view is written only when its mask matches. Example: after setLiked(true) and
     * setName("x"), only bits 0x4 and 0x1000 are set, so cardImage and title4 are the only views
     * touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mIconUrl = this.iconUrl;
        String mImageFallbackUrl = this.imageFallbackUrl;
        Boolean mFavorite = this.favorite;
        String mImageUrl = this.imageUrl;
        Boolean mCaptionText = this.captionText;
        String mTitleText = this.titleText;
        String mTagText = this.tagText;
        String mDetailText = this.detailText;
        String mPlaceholderText = this.placeholderText;
        String mFooterText = this.footerText;
        View.OnClickListener mItemClickListener = this.clickListener;
        long favoriteDirty = dirtyFlags & 0x8004L;
        String singleLineTitleText = null;
        Drawable heartOnImageDrawable;
        if (favoriteDirty != 0) {
            // safeUnbox turns a null Boolean into false, so null shows the outline heart.
            boolean isFavorite = ViewDataBinding.safeUnbox(mFavorite);
            if (favoriteDirty != 0) {
                dirtyFlags |= isFavorite ? 0x80000L : 0x40000L;
            }
            heartOnImageDrawable = isFavorite
                    ? AppCompatResources.getDrawable(cardImage.getContext(),
                    com.springbig.clearChoice.R.drawable.da_components_ic_heart_filled)
                    : AppCompatResources.getDrawable(cardImage.getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_heart);
        } else {
            // This null only fills the local; setImageDrawable runs under the same 0x8004 mask, so
            // it is never applied.
            heartOnImageDrawable = null;
        }
        long captionDirty = dirtyFlags & 0x8010L;
        int captionVisibility;
        if (captionDirty != 0) {
            // A null Boolean also unboxes to false here, which hides mboundView11.
            boolean showCaption = ViewDataBinding.safeUnbox(mCaptionText);
            if (captionDirty != 0) {
                dirtyFlags |= showCaption ? 0x20000L : 0x10000L;
            }
            if (!showCaption) {
                captionVisibility = View.GONE;
            } else {
                captionVisibility = View.VISIBLE;
            }
        } else {
            // Like the null drawable, this default is never applied, because setVisibility uses
            // the same 0x8010 mask.
            captionVisibility = View.VISIBLE;
        }
        long titleDirty = dirtyFlags & 0x8020L;
        // For example, " A\r\nB " becomes "AB". A null title stays null, and title6
        // gets the raw text.
        if (titleDirty != 0) {
            // the title is shown trimmed and without line breaks
            String trimmedTitleText;
            if (mTitleText != null) {
                trimmedTitleText = mTitleText.trim();
            } else {
                trimmedTitleText = null;
            }
            String titleWithoutNewlines;
            if (trimmedTitleText != null) {
                titleWithoutNewlines = trimmedTitleText.replace("\n", "");
            } else {
                titleWithoutNewlines = null;
            }
            if (titleWithoutNewlines != null) {
                singleLineTitleText = titleWithoutNewlines.replace("\r", "");
            }
        }
        // Each mask pairs one variable's bit with 0x8000: 0x800 for detailText, 0x1000 for
        // placeholderText, 0x4000 for clickListener and 0x80 for tagText.
        long detailDirty = dirtyFlags & 0x8800L;
        long placeholderDirty = dirtyFlags & 0x9000L;
        long clickListenerDirty = dirtyFlags & 0xc000L;
        long tagDirty = dirtyFlags & 0x8080L;
        // 0xa000 means footerText (0x2000) or a full rebind; the footer goes into
        // textView.
        if ((dirtyFlags & 0xa000L) != 0) {
            TextViewBindingAdapter.setText(this.textView, mFooterText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            this.cardImage.setImageDrawable(heartOnImageDrawable);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // A change to either URL reloads cardImageNull with both URLs and a 0 argument; for
            // example, setImageUrl alone sets 0x8, and 0x8 & 0x8009 is nonzero.
            ImageViewExtensionsKt.loadImageWithCategory(this.cardImageNull, mIconUrl, mImageUrl, 0);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            mboundView11.setVisibility(captionVisibility);
        }
        if (clickListenerDirty != 0) {
            this.mainCardView.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            // title shows the value stored by setDescription.
            TextViewBindingAdapter.setText(this.title, mImageFallbackUrl);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.title2, singleLineTitleText);
            TextViewBindingAdapter.setText(this.title6, mTitleText);
        }
        if (detailDirty != 0) {
            TextViewBindingAdapter.setText(this.title3, mDetailText);
        }
        if (placeholderDirty != 0) {
            TextViewBindingAdapter.setText(this.title4, mPlaceholderText);
        }
        if (tagDirty != 0) {
            TextViewBindingAdapter.setText(this.title5, mTagText);
        }
    }
    // one bit per variable whose views still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
