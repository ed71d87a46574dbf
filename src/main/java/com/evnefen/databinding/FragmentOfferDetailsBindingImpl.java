/*
 * Binds the offer details layout to six values: title, image URL, subtitle, an extra text,
 * description and placeholder resource id. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits and pushes only the changed values into the image view and four text views.
 * invalidateAll sets bit 0x40, which every mask in executeBindings includes, so after construction
 * every view is filled once.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.springbig.clearChoice.R;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

    /**
     * Maps each id-only view to its slot in the bindings array. Slot 0 is the root, and slots 1 to
     * 5 are not listed because those views are located by their binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_settings, 6);
        sViewsWithIds.put(R.id.v_slide_to_redeem, 7);
        sViewsWithIds.put(R.id.v_slide_to_redeem_pending, 8);
        sViewsWithIds.put(R.id.v_check_mark, 9);
        sViewsWithIds.put(R.id.ll_status, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.iv_pending_loading, 13);
        sViewsWithIds.put(R.id.v_qr, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: the root at 0, the tagged views at 1 to 5 and the ten ids above
        // at 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[3]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[12]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[4]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[5]
            , (com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView) bindings[2]
            , (com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 1 is kept as a field here because executeBindings loads the offer image into it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // The tags on bound views only served to locate them during mapBindings, so they are
        // cleared once mapped.
        this.mboundView1.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets later lookups on the same
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; without it the views would stay empty until a setter ran.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // invalidate bit, which still matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An unmatched id leaves variableSet false, which tells the
        // caller this layout has no such variable.
        if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            // This variable has no setter here, so its store, dirty bit 0x8, notification and
            // rebind are done inline in the same order the setters use.
            this.mExtra = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else if (63 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (44 == variableId) {
            // safeUnbox turns a null Integer into 0, so clearing this variable yields placeholder
            // id 0 rather than a NullPointerException.
            setPlaceholderResId(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with executeBindings taking
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }
    @Override
    public final void setPlaceholderResId(int PlaceholderResId) {
        this.mPlaceholderResId = PlaceholderResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from a single set of values even if a
        // setter replaces a field meanwhile.
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String subtitle = mSubtitle;
        java.lang.String extra = mExtra;
        java.lang.String description = mDescription;
        int placeholderResId = mPlaceholderResId;

        // the image is reloaded when either the url or the placeholder changes
        if ((dirtyFlags & 0x62L) != 0) {
            com.evnefen.utils.ImageViewExtensionsKt.loadImageWithCategory(this.mboundView1, imageUrl, null, placeholderResId);
        }
        // Each mask is one variable's bit plus 0x40. For example, after only setSubtitle the flags
        // are 0x4, so only this branch runs and the image and the other three texts are left
        // alone.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, extra);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle3, description);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): extra
        flag 4 (0x10L): description
        flag 5 (0x20L): placeholderResId
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can trigger a rebind; only the setters and
        // invalidateAll do.
        return false;
    }
}
