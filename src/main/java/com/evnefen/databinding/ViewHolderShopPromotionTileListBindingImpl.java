/*
 * Fills a list-style promotion tile from seven values: image URL, title, visibility, countdown
 * text, detail, footer and click listener. Setters, and setVariable for the image URL, store the
 * value, OR a bit into mDirtyFlags under the lock, notify the property and request a rebind.
 * executeBindings() snapshots and clears the bits and derives three visibilities. One visibility
 * is shared by an unnamed view, the footer and the line; the countdown's follows whether its text
 * is non-null; and the title's needs both a non-null title and visible true. Views are then
 * written only where their bits, or the rebind-all bit 0x100, are set.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderShopPromotionTileListBindingImpl extends ViewHolderShopPromotionTileListBinding  {

    /**
     * A bound view at index 5 with no name of its own, used only to follow the tile's visibility.
     */
    public final View mboundView5;

    public ViewHolderShopPromotionTileListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight tagged views at indices 0 to 7, with the ConstraintLayout root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ViewHolderShopPromotionTileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered differently from the indices: footer is at 3, title at 4,
        // detail at 6 and countdown at 7, so each cast must match its layout slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[3]
            , (View) bindings[2]
            );
        this.clShopPromoTileList.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // The countdown keeps the string tag "countdown_timer" instead of null, which leaves it
        // findable through findViewWithTag.
        this.tvCountdown.setTag("countdown_timer");
        this.tvTitle.setTag(null);
        this.tvDetail.setTag(null);
        this.tvFooter.setTag(null);
        this.vLine.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // Ids map as follows: 19 image URL, 8 title, 22 visibility, 6 countdown text, 10 detail,
        // 63 footer, 34 click listener; 42 is read and dropped; any other id returns false.
        boolean variableSet = true;
        if (19 == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (22 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (6 == variableId) {
            setCountdownText((String) variable);
        }
        else if (10 == variableId) {
            setDetail((String) variable);
        }
        else if (63 == variableId) {
            setFooter((String) variable);
        }
        else if (42 == variableId) {
            // accepted but not bound in this layout
            Boolean countdownVisible = (Boolean) variable;
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCountdownText(String CountdownText) {
        this.mCountdownText = CountdownText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public final void setFooter(String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock lets a concurrent setter's bit
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        String title = mTitle;
        Boolean visible = mVisible;
        String countdownText = mCountdownText;
        String detail = mDetail;
        String footer = mFooter;
        View.OnClickListener clickListener = mClickListener;
        boolean titleNotNull = false;
        boolean countdownTextNotNull = true;
        boolean visibleValue = false;
        int visibleVisibility = 0;
        int countdownVisibility = 0;
        int titleVisibility = 0;

        // 0x106 covers title, visible and rebind-all. Title nullness is recorded here as branch
        // bit 0x1000 (non-null) or 0x800 (null).
        if ((dirtyFlags & 0x106L) != 0) {
            titleNotNull = title != null;
            if (titleNotNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset visibility gives GONE.
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleValue) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The flag starts true and turns false only for null, so an empty countdown string
            // still shows the view.
            if (countdownText == null) {
                countdownTextNotNull = false;
            }
            dirtyFlags |= countdownTextNotNull ? 0x400L : 0x200L;
            countdownVisibility = countdownTextNotNull ? View.VISIBLE : View.GONE;
        }
        // With a non-null title, visible is unboxed again, because a title-only change (flags 0x2)
        // skipped the earlier block and left visibleValue false.
        if ((dirtyFlags & 0x1000L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x104L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // the title is only shown when it is set and the tile is visible
            if (!titleNotNull) {
                visibleValue = false;
            }
            // Worked cases: title "Sale" with visible true gives VISIBLE; a null title gives GONE;
            // title "Sale" with visible null or false gives GONE.
            dirtyFlags |= visibleValue ? 0x10000L : 0x8000L;
            titleVisibility = visibleValue ? View.VISIBLE : View.GONE;
        }
        // 0x180 is clickListener (0x80) plus rebind-all (0x100).
        if ((dirtyFlags & 0x180L) != 0) {
            this.clShopPromoTileList.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The URL is handed on with null and 0 as the remaining arguments, even when it is
            // null.
            ImageViewExtensionsKt.loadImageWithCategory(this.ivImage, imageUrl, null, 0);
        }
        // mboundView5, the footer and the line all take one visibility from visible.
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView5.setVisibility(visibleVisibility);
            this.tvFooter.setVisibility(visibleVisibility);
            this.vLine.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Here only the countdown view's visibility follows countdownText.
            this.tvCountdown.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The title text is written whether or not the title ends up visible.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, detail);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, footer);
        }
    }
    /**
     * After construction this field holds only the setter bits and 0x100. The higher branch bits
     * live only in the local copy during executeBindings().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: imageUrl
        0x2L: title
        0x4L: visible
        0x8L: countdownText
        0x10L: detail
        0x20L: footer
        0x80L: clickListener
        0x100L: rebind everything
        higher bits: branches taken while computing visibilities
    */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so false is returned for every change.
        return false;
    }
}
