/*
 * Binds a reward item row. The icon URL, title text, subtitle text and a click listener are stored
 * by setters or setVariable, and each marks a bit in mDirtyFlags. executeBindings copies and
 * clears the bits and refreshes only the matching views. The click listener goes on the redeem
 * button, which keeps the tag "redeem_button" instead of having it cleared. Bit 0x40 means
 * invalidate-all, and the constructor sets it so the first pass writes every view.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderRewardItemBindingImpl extends ViewHolderRewardItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The quantity input container has no binding tag and is found by id into slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quantity_input_container, 5);
    }
    /**
     * The button that receives mClickListener in executeBindings; it comes from slot 4.
     */
    public final SecondaryButton redeemButton;

    public ViewHolderRewardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView and slot 2 becomes subtitleView, following the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[2]
            );
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.redeemButton = (SecondaryButton) bindings[4];
        // Gets a string tag instead of null, so the button stays findable by that tag under
        // container.
        this.redeemButton.setTag("redeem_button");
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is included in every mask in executeBindings, so this alone rebinds all
                // four views.
                mDirtyFlags = 0x40L;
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
        // An unknown id returns false. Ids 23 and 8 return true but only cast the value, so a
        // value of the wrong type there still throws ClassCastException.
        if (19 == variableId) {
            this.mIconUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (23 == variableId) {
            // accepted but not bound to any view
            Boolean visibility = (Boolean) variable;
        }
        else if (14 == variableId) {
            setTitleText((String) variable);
        }
        else if (63 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // accepted but not bound to any view
            String titleHeader = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bits are not contiguous: icon 0x1, title 0x4, subtitle 0x8, listener 0x10.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public final void setSubtitleText(String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock; a setter that runs after this point
            // marks its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = mIconUrl;
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setTitleText then setClickListener before a pass gives flags 0x14. 0x14 & 0x41
        // = 0, so the icon isn't reloaded. 0x14 & 0x50 and 0x14 & 0x44 are nonzero, so the button
        // listener and the title are updated. 0x14 & 0x48 = 0, so the subtitle is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.iconView, iconUrl, null, 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.redeemButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconUrl
        flag 2 (0x4L): titleText
        flag 3 (0x8L): subtitleText
        flag 4 (0x10L): clickListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
