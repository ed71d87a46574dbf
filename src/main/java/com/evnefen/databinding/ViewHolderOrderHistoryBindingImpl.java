/*
 * Binds an order-history row. Seven values (title, subtitle, detail, badge text, the expanded
 * state and two click listeners) are stored by setters or by setVariable, and each one marks its
 * own bit in mDirtyFlags. executeBindings later writes only the views whose bit, or the 0x80
 * full-refresh bit, is set. Each setter stores the value, sets its bit under the object lock,
 * notifies property listeners and requests a rebind. The rebind pass takes a snapshot of the bits
 * and clears them before touching any view. The expanded state chooses which chevron appears at
 * the end of expandView.
 */
package com.evnefen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.badge.Badge;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;

public class ViewHolderOrderHistoryBindingImpl extends ViewHolderOrderHistoryBinding  {

    public final ConstraintLayout rootLayout;

    public ViewHolderOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 7 tagged views into an array indexed by binding slot.
        // Both extra arguments are null, so no included layouts and no id-only views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ViewHolderOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomFontTextView) bindings[3]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[2]
            , (Badge) bindings[5]
            , (CustomFontTextView) bindings[6]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Slot 1 is kept as a field because executeBindings attaches the root click listener to
        // it.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.badgeView.setTag(null);
        this.expandView.setTag(null);
        // The binding tags on the views have been cleared above. The root instead carries this
        // binding under R.id.dataBinding, so the binding can be found again from the view.
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        // This sets the full-refresh bit, so the first pass writes every view even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces any pending bits rather than adding to them. That loses
                // nothing, because every mask in executeBindings includes 0x80 (0x81, 0x82, 0x84,
                // 0x88, 0x90, 0xa0, 0xc0).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, from a setter or invalidateAll up to the moment
            // executeBindings clears the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            // The expand listener follows the same steps as a setter: store the field, set the
            // bit, notify, request a rebind.
            this.mExpandClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
            requestRebind();
        }
        else if (53 == variableId) {
            setBadgeText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setDetail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setBadgeText(java.lang.String BadgeText) {
        // Each setter writes the field before taking the lock to set its bit. A later pass locks
        // before reading the fields, so once it sees the bit it also sees the new value.
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public final void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public final void setExpanded(java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public final void setRootClickListener(android.view.View.OnClickListener RootClickListener) {
        this.mRootClickListener = RootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public final void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public final void setDetail(java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter that runs during this
            // pass sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener expandClickListener = mExpandClickListener;
        java.lang.String badgeText = mBadgeText;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean expanded = mExpanded;
        android.view.View.OnClickListener rootClickListener = mRootClickListener;
        java.lang.String title = mTitle;
        java.lang.String detail = mDetail;
        Drawable expandViewanDrawableExpandedBooleanExpandViewAndroidDrawableIcChevronDownThickExpandViewAndroidDrawableIcChevronRightThick = null;
        boolean expandedJavaLangBooleanFalse = false;
        int expandViewDrawableRes = 0;

        // Example: setExpanded(Boolean.TRUE) leaves only 0x8. 0x8 & 0x88 is nonzero, so the
        // chevron is recomputed, while 0x8 & 0x90 is zero, so the root listener is not touched.
        if ((dirtyFlags & 0x88L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null expanded value shows the
                // right-pointing chevron.
                expandedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x88L) != 0) {
                if(expandedJavaLangBooleanFalse) {
                        // 0x200 and 0x100 only record the chosen branch in the local copy. Nothing
                        // later in this pass reads them, and they never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(expandedJavaLangBooleanFalse) {
                    expandViewDrawableRes = com.springbig.clearChoice.R.drawable.da_components_ic_chevron_down_thick;
            }
            else {
                    expandViewDrawableRes = com.springbig.clearChoice.R.drawable.da_components_ic_chevron_right_thick;
            }

                // The drawable is resolved through AppCompatResources using the expand view's own
                // context.
                expandViewanDrawableExpandedBooleanExpandViewAndroidDrawableIcChevronDownThickExpandViewAndroidDrawableIcChevronRightThick = AppCompatResources.getDrawable(this.expandView.getContext(), expandViewDrawableRes);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.badgeView.setBadge(badgeText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // the chevron goes into the end slot of the relative compound drawables
            CustomFontTextView view = this.expandView;
            Drawable drawable = expandViewanDrawableExpandedBooleanExpandViewAndroidDrawableIcChevronDownThickExpandViewAndroidDrawableIcChevronRightThick;
            if (drawable != null) {
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so the
                // bounds are first set to its intrinsic size. A null drawable skips this step and
                // empties the slot.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            // Reading the current relative drawables keeps the start, top and bottom slots
            // unchanged; only the end slot (index 2) is replaced.
            Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable,
                    compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A null listener replaces the previous one, so clearing the variable removes the old
            // click handler.
            this.expandView.setOnClickListener(expandClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }
}
