/*
 * Fills the my-reward item's views from four variables. Values arrive through setVariable or the
 * setters; each one stores its field, sets one bit of mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are set, and 0x40 stands for a full rebind. The image URL goes to a loading helper
 * for imageView, the two texts go into titleView and subtitleView, and the listener goes on the
 * redeem button.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.SecondaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderMyRewardBindingImpl extends ViewHolderMyRewardBinding  {

    /**
     * Maps quantity_input_container to slot 5, the last of the six slots that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.springbig.clearChoice.R.id.quantity_input_container, 5);
    }
    public final SecondaryButton redeemButton;

    public ViewHolderMyRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }
    private ViewHolderMyRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView, slot 3 titleView and slot 2 subtitleView, following the
        // inherited constructor's parameter order.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[2]
            );
        CardView quantityInputContainer = (CardView) bindings[5];
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.redeemButton = (SecondaryButton) bindings[4];
        // Unlike the other bound views, whose tags are cleared, the redeem button is given the
        // fixed tag "redeem_button".
        this.redeemButton.setTag("redeem_button");
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this pass rewrites all four
                // targets.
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
        // Id 19 writes imageUrl inline with bit 0x1, the same steps a setter takes.
        if (19 == variableId) {
            this.imageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (23 == variableId) {
            // accepted, but not bound in this layout
            Boolean ignored = (Boolean) variable;
        }
        else if (14 == variableId) {
            setTitleText((String) variable);
        }
        else if (63 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            String ignored = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4; titleView shows it.
     */
    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the listener is set on redeemButton only, and null clears it.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x8; subtitleView shows it.
     */
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * The snapshot and the clear share one synchronized block, so a bit set by a concurrent setter
     * is kept for the next pass. Example: setTitleText("A") sets 0x4; 0x4 & 0x44 is nonzero, while
     * 0x4 & 0x41, 0x4 & 0x50 and 0x4 & 0x48 are all zero, so only titleView changes.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mImageUrl = null;
        String mTitleText = null;
        String mSubtitleText = null;
        View.OnClickListener mClickListener = null;

        mImageUrl = this.imageUrl;
        mTitleText = this.titleText;
        mSubtitleText = this.subtitleText;
        mClickListener = this.clickListener;

        if ((dirtyFlags & 0x41L) != 0) {
            // Only imageUrl is passed; the second URL argument is null and the last argument is 0.
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, mImageUrl, null, 0);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.redeemButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitleText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitleText);
        }
    }
    // one bit per variable whose views still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
