/*
 * Pushes the notification item's three variables into its views. setVariable and the setters store
 * a value, set its bit in mDirtyFlags under the lock and request a rebind. executeBindings then
 * takes and clears the bits and writes only what changed, with 0x8 meaning everything. titleText
 * is shown in the time view, bodyText in body, and the listener goes on the root card.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public class ViewHolderNotificationBindingImpl extends ViewHolderNotificationBinding  {

    /**
     * Maps cv_image and iv_image to slots 3 and 4 of the five-slot array that mapBindings fills.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.springbig.clearChoice.R.id.cv_image, 3);
        viewIdIndexes.put(com.springbig.clearChoice.R.id.iv_image, 4);
    }
    /**
     * The root card in slot 0, kept as a field because executeBindings sets the click listener on
     * it.
     */
    public final CardView mboundView0;

    public ViewHolderNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }
    private ViewHolderNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 feed cvImage, ivImage, body and time, in that order; of these, only
        // body and time have their tags cleared below.
        super(bindingComponent, root
            , (CardView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so the first pass sets the listener and
                // both texts.
                mDirtyFlags = 0x8L;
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
        // Id 63 writes titleText inline with bit 0x1, the same steps a setter takes.
        if (63 == variableId) {
            this.titleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(63);
            super.requestRebind();
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setBodyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2; null clears the listener on the root card.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x4; body shows it.
     */
    public final void setBodyText(String BodyText) {
        this.bodyText = BodyText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mTitleText = null;
        View.OnClickListener mClickListener = null;
        String mBodyText = null;

        mTitleText = this.titleText;
        mClickListener = this.clickListener;
        mBodyText = this.bodyText;

        // 0xa covers the listener (0x2) and a full rebind; clicks go on the root card, not on the
        // cvImage field.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.body, mBodyText);
        }
        // titleText goes into the time view. Example: setVariable(63, "5m") sets 0x1; 0x1 & 0x9 is
        // nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so only time changes.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.time, mTitleText);
        }
    }
    // one bit per variable whose views still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
