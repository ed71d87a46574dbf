/*
 * Concrete binding for an achievement list row. An image URL, three texts and a click listener
 * each get one dirty bit when set: 0x1 image, 0x2 detail, 0x4 title, 0x8 listener and 0x10
 * subtitle. 0x20 stands for all views. executeBindings() takes and clears the flags under the
 * lock, then writes only the views whose mask meets a set bit. The progress bar is located, but
 * this class never writes to it.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderAchievementListBindingImpl extends ViewHolderAchievementListBinding  {

    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // v_progress has no binding tag, so mapBindings puts it in slot 6 by its view id.
        sViewsWithIds.put(R.id.v_progress,6);
    }
    @NonNull
    public final ConstraintLayout mboundView1;

    public ViewHolderAchievementListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the CardView root, 1 the inner ConstraintLayout, 2 the image, 3 the
        // title, 4 the subtitle, 5 the detail and 6 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewHolderAchievementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2] , (CustomFontTextView) bindings[3] , (CustomFontTextView) bindings[4] , (CustomFontTextView) bindings[5] , (ProgressBar) bindings[6] );
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Kept because executeBindings() attaches the click listener to this inner layout rather
        // than to the card root.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks every view dirty so the first pass fills all five properties.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        else if (15 == variableId) {
            // Id 15 fills detail, id 63 the title and id 8 the subtitle, so each id must carry the
            // matching text.
            setDetail((String) variable);
        }
        else if (63 == variableId) {
            setTitle((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10; the next pass writes this value into subtitleView.
     */
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    /**
     * Bit 0x2; the next pass writes this value into detailView.
     */
    public final void setDetail(@Nullable String Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps setter calls made during the
            // pass for the next one.
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // The locals are crossed: subtitle holds detail and text holds subtitle. Below, detailView
        // receives detail and subtitleView receives subtitle.
        String subtitle = this.detail;
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        String text = this.subtitle;
        // Example: setDetail and setClickListener before a pass leave 0x2 | 0x8 = 0xa. The masks
        // 0x21, 0x24 and 0x30 miss. 0x28 hits, so the listener is attached, and 0x22 hits, so
        // detail is written.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewExtensionsKt.loadFitCenterImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, text);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, subtitle);
        }
    }
    // dirty bits of the bound variables, cleared after each binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
