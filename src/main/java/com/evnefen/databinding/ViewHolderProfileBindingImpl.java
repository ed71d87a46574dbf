/*
 * Binds a profile row layout: it maps the inflated views, keeps four inputs (title, subtitle,
 * image URL and a button click listener) and writes them into the views lazily. Each setter stores
 * its value, sets one bit in mDirtyFlags under the object's lock, notifies the property id and
 * asks for a rebind. executeBindings later copies and clears those bits and touches only the views
 * whose bit, or the invalidate-all bit 0x10, is set. The constructor ends with invalidateAll, so
 * the first pass writes every view even if no setter was called.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderProfileBindingImpl extends ViewHolderProfileBinding {

    /**
     * Layout ids of views that carry no binding tag, each with its slot in the bindings array;
     * here the avatar container goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_avatar_container, 5);
    }
    public final ImageView avatarView;
    public final IconButton actionButton;

    public ViewHolderProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 6-slot array, placing tagged views by their tag
        // index and the views listed in sViewsWithIds by their slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHolderProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 4 are held in this class; slots 2 and 3 were handed to the base constructor
        // above.
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.actionButton = (IconButton) bindings[4];
        this.actionButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already rebinds every view: each
                // mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a property id to its field. Example: id 34 with an OnClickListener reaches
        // setButtonClickListener, while an id not listed leaves variableSet false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setImageUrl((String) variable);
        }
        else if (34 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setSubtitle((String) variable);
        }
        else if (60 == variableId) {
            // The title has no public setter here, so it is stored inline with the same steps as
            // the setters: field, bit 0x1, notify id 60, rebind.
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // The bit is set under the lock so it can't be lost while executeBindings reads and clears
        // mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public final void setButtonClickListener(android.view.View.OnClickListener ButtonClickListener) {
        this.mButtonClickListener = ButtonClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the rest
            // of this pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener buttonClickListener = mButtonClickListener;

        // Mask 0x12 is the imageUrl bit 0x2 plus invalidate-all 0x10. After setImageUrl alone the
        // flags are 0x2, and 0x2 & 0x12 = 0x2, so the image reloads while both text views are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewExtensionsKt.loadImageWithCategory(this.avatarView, imageUrl, null, 0);
        }
        // Mask 0x18 is the listener bit 0x8 or invalidate-all. A null listener is passed through
        // and removes any earlier one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): buttonClickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
