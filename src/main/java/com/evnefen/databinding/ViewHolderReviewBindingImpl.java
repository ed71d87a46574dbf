/*
 * Binds a reviews summary by writing three strings (reviews header, total reviews count and total
 * rating) into three text views. A setter or setVariable stores a value, sets its bit in
 * mDirtyFlags under the lock, notifies the property id and requests a rebind. executeBindings
 * copies and clears the bits and sets only the text views whose bit, or the invalidate-all bit
 * 0x8, is set. The constructor's invalidateAll makes the first pass write all three.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

public class ViewHolderReviewBindingImpl extends ViewHolderReviewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ratings container has no binding tag, so it is found by id into slot 4 and passed to
        // the base class as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_consolidated_ratings, 4);
    }

    public ViewHolderReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, three tagged text views 1 to 3, and the id-mapped container at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewHolderReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 1 is
        // passed third, after slots 2 and 3.
        super(bindingComponent, root
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (LinearLayout) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.reviewsHeader.setTag(null);
        this.totalReviewsCount.setTag(null);
        this.totalRating.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three value bits, so every mask in executeBindings (0x9, 0xa,
                // 0xc) includes it.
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
        // The header, id 7, is stored inline with bit 0x1. Rating uses 0x4 and count uses 0x2, so
        // the bit order does not follow the branch order.
        if (30 == variableId) {
            setTotalRating((String) variable);
        }
        else if (51 == variableId) {
            setTotalReviewsCount((String) variable);
        }
        else if (7 == variableId) {
            this.mReviewsHeader = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setTotalRating(String TotalRating) {
        this.mTotalRating = TotalRating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public final void setTotalReviewsCount(String TotalReviewsCount) {
        this.mTotalReviewsCount = TotalReviewsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one locked step, so a setter that runs during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalRating = mTotalRating;
        java.lang.String totalReviewsCount = mTotalReviewsCount;
        java.lang.String reviewsHeader = mReviewsHeader;

        // Example: after setTotalRating and setTotalReviewsCount the flags are 0x6. 0x6 & 0x9 = 0,
        // so the header is left alone, while 0x6 & 0xa and 0x6 & 0xc are nonzero, so both counters
        // are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.reviewsHeader, reviewsHeader);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.totalReviewsCount, totalReviewsCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalRating, totalRating);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewsHeader
        flag 1 (0x2L): totalReviewsCount
        flag 2 (0x4L): totalRating
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
