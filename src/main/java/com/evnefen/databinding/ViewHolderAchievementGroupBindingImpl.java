/*
 * Concrete binding for an achievement group row. An image URL, a title and a subtitle flow from
 * setVariable or the two setters into base fields, each with its own dirty bit. executeBindings()
 * writes the image and whichever text views have their bits set. The bits are 0x1 image URL, 0x4
 * subtitle and 0x10 title, and 0x20 stands for all views. The flexbox and the unlocked container
 * are located and exposed through the base class, but this class never writes to them.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.springbig.clearChoice.R;

public class ViewHolderAchievementGroupBindingImpl extends ViewHolderAchievementGroupBinding  {

    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        // These six views have no binding tag. mapBindings puts each one in the slot given here, 4
        // through 9, by matching its view id.
        sViewsWithIds.put(R.id.tv_achievement_tier,4);
        sViewsWithIds.put(R.id.tv_achievement_expiry,5);
        sViewsWithIds.put(R.id.v_unlocked,6);
        sViewsWithIds.put(R.id.v_check_mark,7);
        sViewsWithIds.put(R.id.tv_achievement_status,8);
        sViewsWithIds.put(R.id.v_achievements_container,9);
    }

    public ViewHolderAchievementGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root LinearLayout, 1 the subtitle, 2 the title, 3 the image, and 4
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewHolderAchievementGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the constructor's argument order: the image is slot 3 and
        // the subtitle is slot 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[3] , (CustomFontTextView) bindings[2] , (CustomFontTextView) bindings[1] , (FlexboxLayout) bindings[9] , (LinearLayout) bindings[6] );
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks all views dirty so the first pass writes the image and both texts.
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
            String value = (String) variable;
        }
        else if (63 == variableId) {
            // Id 63 routes to setSubtitle and id 8 routes to setTitle, so a caller must pass the
            // title under id 8.
            setSubtitle((String) variable);
        }
        else if (34 == variableId) {
            View.OnClickListener listener = (View.OnClickListener) variable;
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else {
            // An unknown id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10 and notifies under id 8, the same id setVariable routes here.
     */
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    /**
     * Sets bit 0x4 and notifies under id 63, the id setVariable routes here.
     */
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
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
            // Flags are swapped out under the lock, so a setter racing this pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        String title = this.title;
        // Example: a lone setTitle leaves 0x10. 0x10 & 0x30 is nonzero, so the title is written,
        // while 0x10 & 0x21 and 0x10 & 0x24 are zero, so the image and subtitle are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewExtensionsKt.loadFitCenterImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty bits of the bound variables, cleared after each binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
