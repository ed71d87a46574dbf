/*
 * Fills a promotion tile from seven values: image URL, title, visibility, countdown text, detail,
 * footer and click listener. Each setter, or setVariable for id 19, stores its value, ORs its bit
 * into mDirtyFlags under the lock, notifies the property and calls requestRebind().
 * executeBindings() snapshots and clears the bits, then works out three visibilities. The
 * countdown shows when its text is non-null, the footer and line show when visible is true, and
 * the title shows only when it is non-null and visible is true. Each view is rewritten only if one
 * of its inputs changed or the rebind-all bit 0x80 is set.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderShopPromotionTile2BindingImpl extends ViewHolderShopPromotionTile2Binding  {

    public ViewHolderShopPromotionTile2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight tagged views fill indices 0 to 7. Index 0 is the CardView root, which is untagged
        // but not kept as a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ViewHolderShopPromotionTile2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order differs from the binding indices: footer is at index 4,
        // title at 5, detail at 6 and countdown at 7, so these casts must stay matched to the
        // layout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[4]
            , (View) bindings[3]
            );
        this.clShopPromoTile2.setTag(null);
        this.ivImage.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // The countdown view gets the string tag "countdown_timer" instead of null, so it can be
        // located with findViewWithTag.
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
        // Ids map as follows: 19 image URL, 8 title, 22 visibility, 6 countdown text, 10 detail,
        // 63 footer, 34 click listener; other ids return false. The image URL is handled inline
        // with bit 0x1, using the same lock, notify and rebind steps as the setters.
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
            mDirtyFlags |= 0x40L;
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
            // Taking and zeroing the flags in one locked step means values set during this pass
            // set bits for a later pass and are not dropped.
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

        // 0x86 covers title, visible and rebind-all, since any of these can change whether the
        // title shows. Title nullness is evaluated here and its branch is recorded in bit 0x800
        // (non-null) or 0x400 (null).
        if ((dirtyFlags & 0x86L) != 0) {
            titleNotNull = title != null;
            if (titleNotNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset visibility hides the footer
            // and the line.
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleValue) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            visibleVisibility = visibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // countdownTextNotNull starts true and flips only on null, so an empty string still
            // counts as present and shows the countdown view.
            if (countdownText == null) {
                countdownTextNotNull = false;
            }
            dirtyFlags |= countdownTextNotNull ? 0x200L : 0x100L;
            countdownVisibility = countdownTextNotNull ? View.VISIBLE : View.GONE;
        }
        // When the title is non-null, visible is read again here. If only the title changed (flags
        // 0x2), the earlier visibility block was skipped and visibleValue would still hold its
        // false default.
        if ((dirtyFlags & 0x800L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x84L) != 0) {
                if (visibleValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // the title is only shown when it is set and the tile is visible
            if (!titleNotNull) {
                visibleValue = false;
            }
            // Worked cases: title "Sale" with visible true gives VISIBLE; a null title gives GONE
            // whatever visible is; title "Sale" with visible null unboxes to false and gives GONE.
            dirtyFlags |= visibleValue ? 0x8000L : 0x4000L;
            titleVisibility = visibleValue ? View.VISIBLE : View.GONE;
        }
        // 0xc0 is clickListener (0x40) plus rebind-all (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            this.clShopPromoTile2.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The image URL is passed with null and 0 as the last two arguments, and a null URL is
            // passed through unchanged.
            ImageViewExtensionsKt.loadImageWithCategory(this.ivImage, imageUrl, null, 0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
            this.tvCountdown.setVisibility(countdownVisibility);
        }
        // The title text is written even when the title ends up hidden, so a null title still
        // clears tvTitle.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, detail);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, footer);
        }
        // The footer and the line share one visibility. The detail and image views are not hidden
        // by this pass.
        if ((dirtyFlags & 0x84L) != 0) {
            this.tvFooter.setVisibility(visibleVisibility);
            this.vLine.setVisibility(visibleVisibility);
        }
    }
    /**
     * Bits above 0x80 are set only on the local copy inside executeBindings() and are never stored
     * back, so once construction finishes this field holds only bits 0x1 to 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: imageUrl
        0x2L: title
        0x4L: visible
        0x8L: countdownText
        0x10L: detail
        0x20L: footer
        0x40L: clickListener
        0x80L: rebind everything
        higher bits: branches taken while computing visibilities
    */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are never reported as handled.
        return false;
    }
}
