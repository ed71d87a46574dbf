/*
 * Binds a store card whose image, caption, label and card click come from four values; a fifth
 * slot holds the badge view, found by id and never updated here. Setters and setVariable store a
 * value, set a dirty bit, notify observers and request a rebind. executeBindings applies only the
 * views whose masks match the bits it took.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.badge.Badge;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class ViewHolderStoreBindingImpl extends ViewHolderStoreBinding {
   /**
    * Views with ids but no expressions: badge_type lands in binding slot 4.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Bits: 0x1 image URL, 0x4 label, 0x8 caption, 0x10 click listener, 0x20 full refresh set by
    * invalidateAll.
    */
   public long mDirtyFlags;
   static {
      sViewsWithIds.put(com.springbig.clearChoice.R.id.badge_type, 4);
   }

    public ViewHolderStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: card 0, image 1, label 2, caption 3, badge 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewHolderStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Badge) bindings[4], (ImageView) bindings[1], (CardView) bindings[0], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[2]);
        this.image.setTag(null);
        this.card.setTag(null);
        this.captionView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x20 matches all four masks, so the first pass sets every view.
        invalidateAll();
    }
   public ViewHolderStoreBindingImpl(Object bindingComponent, View root, Badge badge, ImageView image,
         CardView card, CustomFontTextView captionView, CustomFontTextView labelView) {
      super(bindingComponent, root, badge, image, card, captionView, labelView);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 32;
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
      // Ids 19, 53, 63, 1 and 34 return true; id 53 is cast to String, so a non-String throws
      // ClassCastException even though it is ignored.
      boolean variableSet = true;
      if (19 == variableId) {
         // Written directly with bit 0x1 and property 19 instead of through a setter.
         this.imageUrl = (String) variable;
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(19);
         requestRebind();
      }
      else if (53 == variableId) {
         // accepted, but this layout does not use the value
         String workingHoursText = (String) variable;
      }
      else if (63 == variableId) {
         // Id 63 feeds labelView and id 1 feeds captionView.
         setLabel((String) variable);
      }
      else if (1 == variableId) {
         setCaption((String) variable);
      }
      else if (34 == variableId) {
         setClickListener((View.OnClickListener) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   public final void setCaption(@Nullable String Caption) {
      this.caption = Caption;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(1);
      requestRebind();
   }
   public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
      this.clickListener = ClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(34);
      requestRebind();
   }
   public final void setLabel(@Nullable String Label) {
      this.label = Label;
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
         // Taken and cleared under the lock so bits set during this pass wait for the next one.
         mDirtyFlags = 0;
      }
      String imageUrl = this.imageUrl;
      String label = this.label;
      String caption = this.caption;
      View.OnClickListener clickListener = this.clickListener;

      if ((dirtyFlags & 0x21L) != 0) {
         // Runs on bit 0x1 or a full refresh.
         ImageViewExtensionsKt.loadImageWithCategory(this.image, imageUrl, null, 0);
      }
      if ((dirtyFlags & 0x30L) != 0) {
         this.card.setOnClickListener(clickListener);
      }
      if ((dirtyFlags & 0x28L) != 0) {
         // Example: setCaption("Open") leaves 0x8; 0x8 & 0x28 is nonzero so only captionView
         // changes, while 0x8 & 0x24 is zero.
         TextViewBindingAdapter.setText(this.captionView, caption);
      }
      if ((dirtyFlags & 0x24L) != 0) {
         TextViewBindingAdapter.setText(this.labelView, label);
      }
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
