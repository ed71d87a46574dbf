/*
 * Binds an order item row: title, label, subtitle, a show-details flag and a click listener. Each
 * is set through setVariable or a setter and flags one bit. executeBindings writes only the
 * flagged values, with 0x200 forcing every view. The show-details flag switches the visibility of
 * mboundView4 and subtitleView together. Ids for the image URL and several colors are accepted but
 * change nothing. The product image is found by id only and is not written by this binding.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderOrderItemBindingImpl extends ViewHolderOrderItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The product image id is mapped to slot 5 so the view lands in the array even though no
        // expression binds it. That is why mapBindings is given 6 slots.
        sViewsWithIds.put(com.springbig.clearChoice.R.id.iv_product_image, 5);
    }
    /**
     * Slot 4 is kept here because executeBindings changes its visibility along with the subtitle.
     */
    public final View mboundView4;

    public ViewHolderOrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[3]
            );
        ImageView productImage = (ImageView) bindings[5];
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.subtitleView.setTag(null);
        // The root carries this binding under R.id.dataBinding, so the binding can be looked up
        // from the view.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask below includes it (0x202, 0x204,
                // 0x208, 0x220, 0x300).
                mDirtyFlags = 0x200L;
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
        if (19 == variableId) {
            // accepted but not bound in this layout
            java.lang.String imageUrl = (java.lang.String) variable;
        }
        else if (14 == variableId) {
            // The title is stored inline, with the same steps a setter would take.
            this.mTitle = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (21 == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (64 == variableId) {
            // accepted but not bound in this layout
            java.lang.String labelTextColorRes = (java.lang.String) variable;
        }
        else if (34 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            // accepted but not bound in this layout
            java.lang.String backgroundColorRes = (java.lang.String) variable;
        }
        else if (52 == variableId) {
            // accepted but not bound in this layout
            java.lang.String badgeColor = (java.lang.String) variable;
        }
        else if (41 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setShowDetails(java.lang.Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public final void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs mid-pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = mTitle;
        java.lang.Boolean showDetails = mShowDetails;
        java.lang.String label = mLabel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String subtitle = mSubtitle;
        boolean showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE = false;
        int showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE1 = 0;

        // Example: setShowDetails(null) leaves 0x4. safeUnbox yields false, so both views become
        // GONE; Boolean.TRUE makes them VISIBLE.
        if ((dirtyFlags & 0x204L) != 0) {
                showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(showDetails);
            if((dirtyFlags & 0x204L) != 0) {
                if(showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE) {
                        // 0x800 and 0x400 only mark the chosen branch in the local copy; nothing
                        // reads them afterwards.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE) {
                    showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE1 = View.VISIBLE;
            }
            else {
                    showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE1 = View.GONE;
            }
        }

        if ((dirtyFlags & 0x204L) != 0) {
            // Both views get the same visibility value, so they always show or hide together.
            this.mboundView4.setVisibility(showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE1);
            this.subtitleView.setVisibility(showDetailsJavaLangBooleanJavaLangBooleanFalseViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The subtitle text is written on its own bit, independent of visibility, so a hidden
            // subtitle still receives updated text.
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
