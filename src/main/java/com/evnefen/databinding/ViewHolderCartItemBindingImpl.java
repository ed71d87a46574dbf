/*
 * Binds a cart row: name, subtitle, detail and price text, an image loaded by category, a click
 * listener on mCboundView0, and a show-details flag that shows or hides the price together with a
 * separate view. Each setter owns one dirty bit: 0x1 image, 0x2 name, 0x4 showDetails, 0x20 price,
 * 0x40 subtitle, 0x80 detail and 0x200 listener. 0x400 stands for all views. executeBindings()
 * swaps the flags out under the lock and touches only the views whose masks meet a set bit. The
 * quantity input is located by id but not bound here.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderCartItemBindingImpl extends ViewHolderCartItemBinding  {

    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // qi_quantity has no binding tag, so mapBindings puts it in slot 7 by matching its view
        // id.
        sViewsWithIds.put(R.id.qi_quantity,7);
    }
    @NonNull
    public final View mboundView5;

    public ViewHolderCartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 5 is a plain View kept here as mboundView5, and slot 7 is the quantity
        // input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewHolderCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1] , (QuantityInput) bindings[7] , (CardView) bindings[0] , (CustomFontTextView) bindings[3] , (CustomFontTextView) bindings[2] , (CustomFontTextView) bindings[4] , (CustomFontTextView) bindings[6] );
        this.imageView.setTag(null);
        // Kept so executeBindings() can show or hide it together with the price.
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mCboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks every view dirty so the first pass writes all texts, the image, the listener and
        // the visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (19 == variableId) {
            this.imageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            requestRebind();
        }
        else if (67 == variableId) {
            setName((String) variable);
        }
        else if (21 == variableId) {
            setShowDetails((Boolean) variable);
        }
        else if (8 == variableId) {
            String value = (String) variable;
        }
        else if (52 == variableId) {
            String value = (String) variable;
        }
        else if (41 == variableId) {
            setPrice((String) variable);
        }
        else if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (63 == variableId) {
            setDetail((String) variable);
        }
        else if (64 == variableId) {
            String value = (String) variable;
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public final void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    /**
     * A null Boolean is unboxed to false in executeBindings(), which makes the details GONE.
     */
    public final void setShowDetails(@Nullable Boolean ShowDetails) {
        this.showDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    /**
     * Bit 0x20 rewrites only the price text. Its visibility follows showDetails alone.
     */
    public final void setPrice(@Nullable String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    public final void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0, which equals View.VISIBLE, unless the 0x404 mask hits. It is read only under
        // that same mask, after being assigned.
        int showDetailsVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so setter calls made during this pass set
            // bits for another pass.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        String name = this.name;
        Boolean showDetails = this.showDetails;
        String price = this.price;
        String subtitle = this.subtitle;
        String detail = this.detail;
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x404L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxShowDetails = ViewDataBinding.safeUnbox(showDetails);
            if((dirtyFlags & 0x404L) != 0) {
                // These bits go only into the local copy taken after the swap, so they never reach
                // mDirtyFlags.
                if(androidxDatabindingViewDataBindingSafeUnboxShowDetails) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // showDetails ? VISIBLE : GONE
            showDetailsVisibility = ((androidxDatabindingViewDataBindingSafeUnboxShowDetails) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x401L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0);
        }
        // Example: setShowDetails(false) alone leaves 0x4, and 0x4 & 0x404 hits, so both views go
        // GONE. Every other mask (0x401, 0x600, 0x440, 0x480, 0x420, 0x402) misses, so no text is
        // rewritten.
        if ((dirtyFlags & 0x404L) != 0) {
            this.mboundView5.setVisibility(showDetailsVisibility);
            this.priceView.setVisibility(showDetailsVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mCboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Setting the price text does not touch visibility, so a price set while details are
            // hidden stays hidden.
            TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // dirty bits of the bound variables, cleared after each binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never start a rebind.
        return false;
    }
}
