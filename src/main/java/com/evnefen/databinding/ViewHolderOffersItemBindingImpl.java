/*
 * Fills the offers item's views from six variables. Values arrive through setVariable or the
 * setters; each one stores an inherited field, sets one bit of mDirtyFlags under the lock and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * bit, or the full-rebind bit 0x800, is set. Besides the image and four texts, one click listener
 * is attached to both the add-to-cart button and the card, so the two share a handler.
 */
package com.evnefen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderOffersItemBindingImpl extends ViewHolderOffersItemBinding  {

    /**
     * The button in slot 7; executeBindings attaches the item listener to it.
     */
    public final PrimaryButton addToCartButton;

    public ViewHolderOffersItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, and the array has eight slots, 0 to 7, all of which the constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ViewHolderOffersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the inherited constructor's parameters; slot 0, the root card,
        // only has its tag cleared and is kept in no field.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (CardView) bindings[1]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[6]
            );
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.addToCartButton = (PrimaryButton) bindings[7];
        this.addToCartButton.setTag(null);
        this.cardView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask of executeBindings, so the first pass writes every view
                // and both listeners.
                mDirtyFlags = 0x800L;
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
        else if (62 == variableId) {
            // accepted, but not bound in this layout
            String ignored = (String) variable;
        }
        else if (5 == variableId) {
            String ignored = (String) variable;
        }
        else if (14 == variableId) {
            setTitleText((String) variable);
        }
        else if (21 == variableId) {
            Boolean ignored = (Boolean) variable;
        }
        else if (63 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (64 == variableId) {
            String ignored = (String) variable;
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setPriceText((String) variable);
        }
        else if (52 == variableId) {
            String ignored = (String) variable;
        }
        else if (41 == variableId) {
            setFooterText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20; subtitleView shows it.
     */
    public final void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x8; titleView shows it.
     */
    public final void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x100; priceView shows it.
     */
    public final void setPriceText(String PriceText) {
        this.priceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x80; the same listener goes on both addToCartButton and cardView, and null clears it on
     * both.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x400; the text goes into valueView.
     */
    public final void setFooterText(String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Snapshotting and clearing in one locked block keeps any bit a setter sets mid-pass for the
     * next pass. Example: setPriceText("5.00") and setFooterText("Save") set 0x100 | 0x400 =
     * 0x500; only the 0x900 and 0xc00 masks match, so priceView and valueView are the only views
     * written.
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
        String mPriceText = null;
        String mFooterText = null;

        mImageUrl = this.imageUrl;
        mTitleText = this.titleText;
        mSubtitleText = this.subtitleText;
        mClickListener = this.clickListener;
        mPriceText = this.priceText;
        mFooterText = this.footerText;

        if ((dirtyFlags & 0x801L) != 0) {
            // Only imageUrl is passed; the second URL argument is null and the last argument is 0.
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, mImageUrl, null, 0);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.addToCartButton.setOnClickListener(mClickListener);
            this.cardView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, mPriceText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, mTitleText);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, mSubtitleText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, mFooterText);
        }
    }
    // one bit per variable whose views still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
