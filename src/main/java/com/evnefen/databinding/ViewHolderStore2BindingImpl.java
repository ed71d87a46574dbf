/*
 * Binds a store card whose container holds four included icon buttons (Directions, Chat, Call,
 * Order Now). Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. invalidateAll sets bit 0x400, which every mask includes, so
 * the first pass sets everything, including the fixed button icons and labels. The four included
 * bindings are invalidated, checked for pending work and executed together with this one.
 */
package com.evnefen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.google.android.material.card.MaterialCardView;

public class ViewHolderStore2BindingImpl extends ViewHolderStore2Binding {
   /**
    * Nine binding slots; slot 4, the button container, includes four view_button_with_icon layouts
    * that land in slots 5 to 8.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);

   /**
    * Bits: 0x1 directions, 0x2 image URL, 0x8 call, 0x10 title, 0x20 badge, 0x40 subtitle, 0x80
    * order, 0x100 card, 0x200 chat, 0x400 full refresh. Starts with every bit set until the
    * constructor's invalidateAll replaces it with 0x400.
    */
   public long mDirtyFlags = -1;
   /**
    * Included Directions button; its root receives directionsClickListener.
    */
   @NonNull
   public final ViewButtonWithIconBinding mboundView2;

   /**
    * Included Chat button, wired to chatClickListener.
    */
   @NonNull
   public final ViewButtonWithIconBinding mboundView3;

   /**
    * Included Call button, wired to callClickListener.
    */
   @NonNull
   public final ViewButtonWithIconBinding mboundView4;

   /**
    * Included Order Now button, wired to orderClickListener.
    */
   @NonNull
   public final ViewButtonWithIconBinding mboundView5;

   static {
      sIncludes.setIncludes(4, 
         new String[] {"view_button_with_icon","view_button_with_icon","view_button_with_icon","view_button_with_icon"},
         new int[] {5,6,7,8},
         new int[] {com.springbig.clearChoice.R.layout.view_button_with_icon,com.springbig.clearChoice.R.layout.view_button_with_icon,com.springbig.clearChoice.R.layout.view_button_with_icon,com.springbig.clearChoice.R.layout.view_button_with_icon});
   }
   public ViewHolderStore2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
   }
   private ViewHolderStore2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 0 to 4: card 0, image 1, subtitle 2, title 3, container 4, which is why the title
      // cast reads index 3 and the subtitle index 2.
      super(bindingComponent, root
          , (AppCompatImageView) bindings[1]
          , (MaterialCardView) bindings[0]
          , (CustomFontTextView) bindings[3]
          , (CustomFontTextView) bindings[2]
          , (LinearLayout) bindings[4]
          );
      this.image.setTag(null);
      this.container.setTag(null);
      this.mboundView2 = (ViewButtonWithIconBinding) bindings[5];
      // Each included binding is registered as contained only when mapBindings found it, so its
      // rebind requests are forwarded to this binding.
      if (mboundView2 != null) {
         setContainedBinding(mboundView2);
      }
      this.mboundView3 = (ViewButtonWithIconBinding) bindings[6];
      if (mboundView3 != null) {
         setContainedBinding(mboundView3);
      }
      this.mboundView4 = (ViewButtonWithIconBinding) bindings[7];
      if (mboundView4 != null) {
         setContainedBinding(mboundView4);
      }
      this.mboundView5 = (ViewButtonWithIconBinding) bindings[8];
      if (mboundView5 != null) {
         setContainedBinding(mboundView5);
      }
      this.card.setTag(null);
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
      // Marks everything dirty so the first executeBindings sets every view and button.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
            // Replaces rather than ORs the flags: 0x400 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 1024;
      }
      // Included buttons keep their own dirty state, so each must be invalidated separately.
      mboundView2.invalidateAll();
      mboundView3.invalidateAll();
      mboundView4.invalidateAll();
      mboundView5.invalidateAll();
      requestRebind();
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      // Pending work in any included button counts as pending for the whole card.
      if (mboundView2.hasPendingBindings()) {
         return true;
      }
      if (mboundView3.hasPendingBindings()) {
         return true;
      }
      if (mboundView4.hasPendingBindings()) {
         return true;
      }
      if (mboundView5.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // Known ids store the value and return true; any other id returns false. A value of the
      // wrong type throws ClassCastException at the cast.
      boolean variableSet = true;
      if (35 == variableId) {
         // Same pattern as the setters: store, set bit 0x1, notify property 35, request a rebind.
         this.directionsClickListener = (View.OnClickListener) variable;
         synchronized(this) {
            mDirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(35);
         requestRebind();
      }
      else if (19 == variableId) {
         setImageUrl((String) variable);
      }
      else if (53 == variableId) {
         // accepted, but this layout does not use the value
         String workingHoursText = (String) variable;
      }
      else if (32 == variableId) {
         setCallClickListener((View.OnClickListener) variable);
      }
      else if (1 == variableId) {
         setTitle((String) variable);
      }
      else if (16 == variableId) {
         setBadgeVisible((Boolean) variable);
      }
      else if (63 == variableId) {
         setSubtitle((String) variable);
      }
      else if (36 == variableId) {
         setOrderClickListener((View.OnClickListener) variable);
      }
      else if (34 == variableId) {
         setCardClickListener((View.OnClickListener) variable);
      }
      else if (33 == variableId) {
         setChatClickListener((View.OnClickListener) variable);
      }
      else {
         // An unknown id leaves every field unchanged.
         variableSet = false;
      }
      return variableSet;
   }

   /**
    * Bit 0x2 makes the next pass reload the image.
    */
   public final void setImageUrl(@Nullable String ImageUrl) {
      this.imageUrl = ImageUrl;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(19);
      requestRebind();
   }
   /**
    * Bit 0x8 re-wires the Call button's root.
    */
   public final void setCallClickListener(@Nullable View.OnClickListener CallClickListener) {
      this.callClickListener = CallClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(32);
      requestRebind();
   }
   /**
    * Bit 0x10 updates titleView.
    */
   public final void setTitle(@Nullable String Title) {
      this.title = Title;
      synchronized(this) {
         mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(1);
      requestRebind();
   }
   /**
    * Bit 0x20 recomputes the Chat button's visibility.
    */
   public final void setBadgeVisible(@Nullable Boolean BadgeVisible) {
      this.badgeVisible = BadgeVisible;
      synchronized(this) {
         mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(16);
      requestRebind();
   }
   /**
    * Bit 0x40 updates subtitleView.
    */
   public final void setSubtitle(@Nullable String Subtitle) {
      this.subtitle = Subtitle;
      synchronized(this) {
         mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(63);
      requestRebind();
   }
   /**
    * Bit 0x80 re-wires the Order Now button's root.
    */
   public final void setOrderClickListener(@Nullable View.OnClickListener OrderClickListener) {
      this.orderClickListener = OrderClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(36);
      requestRebind();
   }
   /**
    * Bit 0x100 re-wires the card itself.
    */
   public final void setCardClickListener(@Nullable View.OnClickListener CardClickListener) {
      this.cardClickListener = CardClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(34);
      requestRebind();
   }
   /**
    * Bit 0x200 re-wires the Chat button's root.
    */
   public final void setChatClickListener(@Nullable View.OnClickListener ChatClickListener) {
      this.chatClickListener = ChatClickListener;
      synchronized(this) {
         mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(33);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
         // Copying and clearing under the lock means a setter that runs during this pass sets
         // fresh bits for the next one instead of being lost.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      View.OnClickListener DirectionsClickListener = this.directionsClickListener;
      String imageUrl = this.imageUrl;
      View.OnClickListener CallClickListener = this.callClickListener;
      String title = this.title;
      Boolean BadgeVisible = this.badgeVisible;
      String subtitle = this.subtitle;
      View.OnClickListener OrderClickListener = this.orderClickListener;
      View.OnClickListener CardClickListener = this.cardClickListener;
      View.OnClickListener ChatClickListener = this.chatClickListener;
      // Stays 0 (View.VISIBLE) unless the badge bits are dirty, and it is only applied under that
      // same mask.
      int androidxDatabindingViewDataBindingSafeUnboxBadgeVisibleViewGONEViewVISIBLE = 0;

      if ((dirtyFlags & 0x420L) != 0) {
         // Null unboxes to false; for example, a null badgeVisible gives View.GONE and true gives
         // View.VISIBLE.
         boolean BadgeVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(BadgeVisible);
         if ((dirtyFlags & 0x420L) != 0) {
            if (BadgeVisibleViewVISIBLEViewGONE) {
                // Bits 0x1000 and 0x800 are set on the local copy only, never on mDirtyFlags.
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
         }

            // the chat button is shown only when the badge is visible
            androidxDatabindingViewDataBindingSafeUnboxBadgeVisibleViewGONEViewVISIBLE = ((BadgeVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
      }

      if ((dirtyFlags & 0x402L) != 0) {
         // Reloads only on a URL change (0x2) or a full refresh (0x400).
         ImageViewExtensionsKt.loadImageWithCategory(this.image, imageUrl, null, 0);
      }
      if ((dirtyFlags & 0x401L) != 0) {
         // Listeners go on each included button's root view, so a tap anywhere on the button fires
         // them.
         this.mboundView2.getRoot().setOnClickListener(DirectionsClickListener);
      }
      if ((dirtyFlags & 0x400L) != 0) {
         // Icons and labels never change, so they are set only on a full refresh; drawables are
         // resolved from the root view's context.
         this.mboundView2.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.springbig.clearChoice.R.drawable.ic_direction));
         this.mboundView2.setText("Directions");
         this.mboundView3.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.springbig.clearChoice.R.drawable.ic_chat));
         this.mboundView3.setText("Chat");
         this.mboundView4.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_call));
         this.mboundView4.setText("Call");
         this.mboundView5.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.springbig.clearChoice.R.drawable.da_components_ic_shop));
         this.mboundView5.setText("Order Now");
      }
      if ((dirtyFlags & 0x600L) != 0) {
         // The Chat mask 0x600 is bit 0x200 plus the full-refresh bit.
         this.mboundView3.getRoot().setOnClickListener(ChatClickListener);
      }
      if ((dirtyFlags & 0x420L) != 0) {
         // Example: after setBadgeVisible(false) the flags are 0x20, 0x20 & 0x420 is nonzero, and
         // the Chat button becomes GONE while the other buttons are untouched.
         this.mboundView3.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxBadgeVisibleViewGONEViewVISIBLE);
      }
      if ((dirtyFlags & 0x408L) != 0) {
         this.mboundView4.getRoot().setOnClickListener(CallClickListener);
      }
      if ((dirtyFlags & 0x480L) != 0) {
         this.mboundView5.getRoot().setOnClickListener(OrderClickListener);
      }
      if ((dirtyFlags & 0x500L) != 0) {
         this.card.setOnClickListener(CardClickListener);
      }
      if ((dirtyFlags & 0x410L) != 0) {
         // Example: setTitle("Main St") leaves 0x10, which matches 0x410 here but none of the
         // image or listener masks.
         TextViewBindingAdapter.setText(this.titleView, title);
      }
      if ((dirtyFlags & 0x440L) != 0) {
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }
      // Included bindings run after their icon and text were set above, so those apply in this
      // same pass.
      executeBindingsOn(mboundView2);
      executeBindingsOn(mboundView3);
      executeBindingsOn(mboundView4);
      executeBindingsOn(mboundView5);
   }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
