/*
 * Binds a vibe chip: container click listener, icon resource, label text, and a card background
 * that switches between two colors on the selected flag. Setters and setVariable store the value,
 * set one dirty bit, notify observers and request a rebind. executeBindings takes and clears the
 * bits under the lock, computes the icon id and card color only for dirty inputs, then updates
 * just the matching views. invalidateAll sets 0x10, which every mask includes.
 */
package com.evnefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.springbig.clearChoice.R;

public class ViewHolderVibeBindingImpl extends ViewHolderVibeBinding {

   /**
    * Bits: 0x1 icon, 0x2 label, 0x4 click listener, 0x8 selected, 0x10 full refresh; every bit is
    * set until the constructor replaces the value.
    */
   public long mDirtyFlags = -1;

   /**
    * Label text view from slot 3, kept here rather than in the base class.
    */
   @NonNull
   public final AppCompatTextView mboundView3;

   public ViewHolderVibeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: container 0, card 1, icon 2, label 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }
   private ViewHolderVibeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            );
      this.container.setTag(null);
      this.icon.setTag(null);
      this.mboundView3 = (AppCompatTextView) bindings[3];
      this.mboundView3.setTag(null);
      this.card.setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Known ids 50, 63, 34 and 20 return true and others return false; a value of the wrong
        // type throws ClassCastException at its cast.
        if (50 == variableId) {
            // Written directly with bit 0x1 and property 50 instead of through a setter.
            this.iconRes = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            requestRebind();
        }
        else if (63 == variableId) {
            setLabel((String) variable);
        }
        else if (34 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            if (20 != variableId) {
                return false;
            }
            setSelected((Boolean) variable);
        }
    return true;
   }

    /**
     * Bit 0x8 recomputes the card color.
     */
    public final void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    /**
     * Bit 0x4 re-wires the container, not the card.
     */
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    /**
     * Bit 0x2 rewrites the label.
     */
    public final void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         // Clearing under the lock means a setter called during this pass marks the next one.
         mDirtyFlags = 0;
      }
      Integer iconRes = this.iconRes;
      String label = this.label;
      View.OnClickListener clickListener = this.clickListener;
      Boolean selected = this.selected;
      int androidxDatabindingViewDataBindingSafeUnboxIconRes = 0;
      int mboundView1AndroidColorChipSelectedMboundView1AndroidColorChipNormal = 0;

      if ((dirtyFlags & 0x11L) != 0) {
         // Null unboxes to 0.
         androidxDatabindingViewDataBindingSafeUnboxIconRes = ViewDataBinding.safeUnbox(iconRes);
      }
      if ((dirtyFlags & 0x18L) != 0) {

            boolean androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x18L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    // Bits 0x40 and 0x20 are set on the local copy only.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // selected chips use the highlighted card color
            mboundView1AndroidColorChipSelectedMboundView1AndroidColorChipNormal = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (card.getContext().getColor(R.color.chip_selected)) : (card.getContext().getColor(R.color.chip_normal)));
      }
      if ((dirtyFlags & 0x14L) != 0) {
         // Clicks are taken by the whole container, not by the card.
         this.container.setOnClickListener(clickListener);
      }
      if ((dirtyFlags & 0x11L) != 0) {
         // Example: setVariable(50, null) leaves 0x1, so the icon gets resource 0.
         this.icon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxIconRes);
      }
      if ((dirtyFlags & 0x12L) != 0) {
         TextViewBindingAdapter.setText(this.mboundView3, label);
      }
      if ((dirtyFlags & 0x18L) != 0) {
         // Example: setSelected(true) leaves 0x8; 0x8 & 0x18 is nonzero, so the card gets
         // chip_selected, while setSelected(null) picks chip_normal. Context.getColor(int) needs
         // API level 23.
         this.card.setCardBackgroundColor(mboundView1AndroidColorChipSelectedMboundView1AndroidColorChipNormal);
      }
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
