/*
 * Binds a secondary promotion card. The icon URL, title, countdown text and a click listener are
 * stored through setters or setVariable, and each sets a bit in mDirtyFlags. executeBindings
 * copies and clears the bits and refreshes only the affected views. The countdown view also takes
 * its visibility from the text: shown when non-null, gone when null. One click listener is set on
 * both the content layout and the action view.
 */
package com.evnefen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.springbig.clearChoice.R;

public class ViewHolderSecondaryPromotionBindingImpl extends ViewHolderSecondaryPromotionBinding {

  public final ConstraintLayout contentLayout;
  public final CustomFontTextView actionView;

  public ViewHolderSecondaryPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all six slots are filled from binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private ViewHolderSecondaryPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes titleView and slot 5 becomes countdownView; slot 4, the action view, is kept
    // in this class.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (CustomFontTextView) bindings[3]
        , (CustomFontTextView) bindings[5]
        );
    this.iconView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.actionView = (CustomFontTextView) bindings[4];
    this.actionView.setTag(null);
    this.titleView.setTag(null);
    // Gets a string tag instead of null, so the countdown view can still be found by that tag.
    this.countdownView.setTag("countdown_timer");
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings, so the next pass writes every view and
        // sets the countdown visibility.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // The icon URL, id 19, is stored inline with bit 0x1; countdown is 0x2, title 0x4 and listener
    // 0x8. Unknown ids return false.
    if (19 == variableId) {
      this.mIconUrl = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
    }
    else if (6 == variableId) {
      setCountdownText((String) variable);
    }
    else if (34 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (63 == variableId) {
      setTitleText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setCountdownText(String CountdownText) {
    this.mCountdownText = CountdownText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public final void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public final void setTitleText(String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String iconUrl = mIconUrl;
    java.lang.String countdownText = mCountdownText;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String titleText = mTitleText;
    int countdownVisibility = 0;

    // Visibility is worked out only when the countdown or invalidate-all bit is set, and it is
    // used only in the final block with the same mask, so the 0 default is never applied. Example:
    // an empty string is non-null and shows an empty view, while null hides it.
    if ((dirtyFlags & 0x12L) != 0) {
      // the countdown is only shown when there is text for it
      if (countdownText != null) {
        countdownVisibility = android.view.View.VISIBLE;
      } else {
        countdownVisibility = android.view.View.GONE;
      }
    }

    // Records the branch taken, 0x40 for non-null text and 0x20 for null, in the local copy only;
    // mDirtyFlags was already cleared.
    if ((dirtyFlags & 0x12L) != 0) {
      if (countdownText != null) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    }

    if ((dirtyFlags & 0x11L) != 0) {
      ImageViewExtensionsKt.loadImageWithCategory(this.iconView, iconUrl, null, 0);
    }
    // Both views share one listener, so passing null removes it from both.
    if ((dirtyFlags & 0x18L) != 0) {
      this.contentLayout.setOnClickListener(clickListener);
      this.actionView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    // Text and visibility change together under the same mask, so setting the countdown to null
    // both clears the text and hides the view.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.countdownView, countdownText);
      this.countdownView.setVisibility(countdownVisibility);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconUrl
      flag 1 (0x2L): countdownText
      flag 2 (0x4L): titleText
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): invalidate all
      flag 5 (0x20L): countdownText == null
      flag 6 (0x40L): countdownText != null
  flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
