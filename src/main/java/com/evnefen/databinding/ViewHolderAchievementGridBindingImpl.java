/*
 * Concrete binding for the achievement grid card. Each setter stores its value in the base field,
 * sets one dirty bit and requests a rebind, and executeBindings() copies only the changed values
 * onto their views. The bits are 0x1 image URL, 0x2 title, 0x4 subtitle and 0x8 click listener,
 * and 0x20 stands for all views, so every mask below contains 0x20. The progress bar is located,
 * but this class never writes to it.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

public class ViewHolderAchievementGridBindingImpl extends ViewHolderAchievementGridBinding  {

    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // v_progress carries no binding tag, so mapBindings places it in slot 4 by matching its
        // view id.
        sViewsWithIds.put(R.id.v_progress,4);
    }
    @NonNull
    public final MaterialCardView mboundView0;

    public ViewHolderAchievementGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, 1 the image, 2 the title, 3 the subtitle and 4 the
        // progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewHolderAchievementGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1] , (CustomFontTextView) bindings[2] , (CustomFontTextView) bindings[3] , (ProgressBar) bindings[4] );
        this.imageView.setTag(null);
        // Kept as a field because executeBindings() attaches the click listener to the card root.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all four bound properties.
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
            setImageUrl((String) variable);
        }
        else if (63 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setSubtitle((String) variable);
        }
        else if (34 == variableId) {
            // The listener id is handled inline: the value goes straight into the base field,
            // followed by bit 0x8 and the same notify and rebind steps the setters use.
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(34);
            requestRebind();
        }
        else if (8 == variableId) {
            // Variable 8 is only stored by setLabel; no view shows it.
            setLabel((String) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public final void setLabel(@Nullable String Label) {
        // Only stores the value. No dirty bit, notification or rebind follows, so a new label
        // never starts a pass.
        this.mLabel = Label;
    }
    @Override
    public final void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set by a setter
            // during this pass start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // The local names are crossed: text holds the title and title holds the subtitle.
        String text = this.title;
        String title = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        // Example: setTitle then setSubtitle before a pass gives 0x6. 0x6 & 0x21 and 0x6 & 0x28
        // are zero, while 0x6 & 0x22 and 0x6 & 0x24 are not, so only the two text views are
        // written.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewExtensionsKt.loadFitCenterImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }
    // dirty bits of the bound variables, cleared after each binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this has nothing to react to.
        return false;
    }
}
