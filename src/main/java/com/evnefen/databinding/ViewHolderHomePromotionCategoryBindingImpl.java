/*
 * Fills a promotion card from seven values and derives three visibilities from them. Each setter
 * stores its value, ORs in a bit (image URL 0x1, title 0x2, visible 0x4, countdown 0x8,
 * description 0x10, caption 0x20, listener 0x40) and requests a rebind. invalidateAll sets 0x80
 * for a full refresh. executeBindings computes the countdown visibility from a non-null countdown,
 * the caption and divider visibility from mVisible, and the title visibility from a non-null title
 * together with mVisible. It then applies each update whose bit or 0x80 is set. Bits from 0x100 up
 * are only set on the local copy during that pass.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderHomePromotionCategoryBindingImpl extends ViewHolderHomePromotionCategoryBinding  {


    /**
     * -1 marks all bits until the constructor's invalidateAll sets 128, the 0x80 full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public ViewHolderHomePromotionCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ViewHolderHomePromotionCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the root layout, 2 the image, 7 the countdown, 5 the title, 6 the description,
        // 4 the caption and 3 the divider. Slot 0 is the card at the root, which has no field.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[6]
            , (CustomFontTextView) bindings[4]
            , (View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Unlike the other views, the countdown view is not cleared; it is given the tag
        // "countdown_timer".
        this.countdownView.setTag("countdown_timer");
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.captionView.setTag(null);
        this.divider.setTag(null);
        root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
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

            // Image URL is stored inline with bit 0x1; the other six ids go through setters that
            // follow the same steps.
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (8 == variableId) {

            setTitle((String) variable);
        }
        else if (22 == variableId) {

            setVisible((Boolean) variable);
        }
        else if (6 == variableId) {

            setCountdown((String) variable);
        }
        else if (10 == variableId) {

            setDescription((String) variable);
        }
        else if (63 == variableId) {

            setCaption((String) variable);
        }
        else if (34 == variableId) {

            setListener((View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false and leave every value and flag unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public final void setCountdown(String Countdown) {
        this.mCountdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Accepts null. executeBindings treats null as false, which hides the caption, divider and
     * title.
     */
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public final void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public final void setCaption(String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs during the rest of this pass queue
            // a new rebind instead of losing its bit.
            mDirtyFlags = 0;
        }
            java.lang.String imageUrl = mImageUrl;
            java.lang.String title = mTitle;
            java.lang.Boolean visible = mVisible;
            java.lang.String countdown = mCountdown;
            java.lang.String description = mDescription;
            java.lang.String caption = mCaption;
            android.view.View.OnClickListener listener = mListener;

        boolean hasTitle;
        // 0x86 is title 0x2, visible 0x4 and full 0x80, the inputs of the title visibility.
        // hasTitle is computed only when one of them changed.
        if ((dirtyFlags & 0x86L) != 0) {

                hasTitle = title != null;
            if((dirtyFlags & 0x86L) != 0) {
                if(hasTitle) {
                        // 0x800 and 0x400 record on the local copy whether a title exists. Only
                        // 0x800 is tested later, to decide whether mVisible must be read for the
                        // title.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        } else {
            hasTitle = false;
        }

        boolean visibleBool;
        int visibleVisibilityGone;
        // 0x84 is visible plus full refresh. For example, a null mVisible gives visibleBool false,
        // so View.GONE is applied to the caption and divider.
        if ((dirtyFlags & 0x84L) != 0) {

                visibleBool = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x84L) != 0) {
                if(visibleBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                visibleVisibilityGone = ((visibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // 0 equals View.VISIBLE but is never applied, because the caption and divider are
            // updated only under the same 0x84 test.
            visibleVisibilityGone = 0;
            visibleBool = false;
        }

        int countdownVisibilityGone;
        if ((dirtyFlags & 0x88L) != 0) {

                // Any non-null countdown, even an empty string, shows the view; only null gives
                // View.GONE.
                boolean hasCountdown = countdown != null;
            if((dirtyFlags & 0x88L) != 0) {
                if(hasCountdown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                countdownVisibilityGone = ((hasCountdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            countdownVisibilityGone = 0;
        }

        // The visible flag is also needed for the title when a title is present
        if ((dirtyFlags & 0x800L) != 0) {

                // When the flags were 0x2 alone (a title change), the 0x84 block above did not
                // run, so visibleBool is read here. Its own 0x84 test then fails, and no further
                // bits are set.
                visibleBool = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x84L) != 0) {
                if(visibleBool) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        int titleViewVisibilityGone;
        if ((dirtyFlags & 0x86L) != 0) {

                // A missing title forces the title hidden regardless of mVisible. A null title
                // with visible true gives GONE; a title with visible true gives VISIBLE.
                // Overwriting visibleBool does not alter the caption and divider visibility
                // computed above.
                if (!hasTitle) {
                    visibleBool = false;
                }
            if((dirtyFlags & 0x86L) != 0) {
                if(visibleBool) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                titleViewVisibilityGone = ((visibleBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            titleViewVisibilityGone = 0;
        }

        // 0xc0 is listener 0x40 plus full 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.rootLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Runs on an image URL change or a full refresh, passing null and 0 for the remaining
            // parameters.
            ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.countdownView, countdown);
            // Text and visibility are set together, so a countdown set to null is both cleared and
            // hidden in one pass.
            this.countdownView.setVisibility(countdownVisibilityGone);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Kept apart from the title text update, which runs under 0x82, because visibility
            // also depends on mVisible.
            this.titleView.setVisibility(titleViewVisibilityGone);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The caption and divider share one visibility, so they always appear and disappear
            // together.
            this.captionView.setVisibility(visibleVisibilityGone);
            this.divider.setVisibility(visibleVisibilityGone);
        }
    }
}
