/*
 * Binds a punchcard row. Six inputs (icon URL, count, detail, header and title text, and a click
 * listener) are stored by setters or setVariable, and each one marks one bit of mDirtyFlags.
 * executeBindings later copies and clears those bits and updates only the matching views. Bit 0x40
 * stands for invalidate-all and is part of every mask, so the pass that follows construction
 * writes every view. The click listener goes on the card view, and the icon is loaded with
 * loadImageWithCategory.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.springbig.clearChoice.R;

public class ViewHolderPunchcardBindingImpl extends ViewHolderPunchcardBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Two views without binding tags are found by id and placed in slots 6 and 7; slot 7, the
    // status flexbox, is handed to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_unlocked, 6);
    sViewsWithIds.put(R.id.v_punchcard_status, 7);
  }


    public ViewHolderPunchcardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 come from tagged views, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewHolderPunchcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ: header is slot 2, title slot 3, detail slot 4 and
        // count slot 5. These casts must stay in step with the layout's tags, or views get swapped
        // or the casts fail.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (CardView) bindings[0], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2], (CustomFontTextView) bindings[5], (FlexboxLayout) bindings[7]);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.headerView.setTag(null);
        this.countView.setTag(null);
        // Stores this binding on the root so it can be found again from the view, then marks
        // everything dirty for a full first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
  public ViewHolderPunchcardBindingImpl(Object bindingComponent, View root,
      AppCompatImageView iconView, CardView cardView, CustomFontTextView titleView,
      CustomFontTextView detailView, CustomFontTextView headerView, CustomFontTextView countView,
      FlexboxLayout vPunchcardStatus) {
    // Only passes the views to the base class. Tag clearing and invalidateAll happen only in the
    // private constructor that builds from a root.
    super(bindingComponent, root, iconView, cardView, titleView, detailView, headerView, countView,
        vPunchcardStatus);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Bit 0x40 sits above the six value bits 0x1 to 0x20, so every mask can test it
            // alongside one value bit.
            mDirtyFlags = 0x40L;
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
    // The icon URL, id 19, is set inline and the other ids go through their setters. An unknown id
    // returns false and leaves every field untouched.
    if (19 == variableId) {
      this.mIconUrl = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
    }
    else if (8 == variableId) {
      setTitleText((String) variable);
    }
    else if (12 == variableId) {
      setDetailText((String) variable);
    }
    else if (63 == variableId) {
      setHeaderText((String) variable);
    }
    else if (34 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (49 == variableId) {
      setCountText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setCountText(String CountText) {
    this.mCountText = CountText;
    synchronized(this) {
      // The count uses bit 0x2, which executeBindings tests with mask 0x42.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public final void setDetailText(String DetailText) {
    this.mDetailText = DetailText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public final void setHeaderText(String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  public final void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public final void setTitleText(String TitleText) {
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, but the fields are read after it is released.
      // A setter racing with this pass may show its value now and still have its bit handled again
      // in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String iconUrl = mIconUrl;
    java.lang.String countText = mCountText;
    java.lang.String detailText = mDetailText;
    java.lang.String headerText = mHeaderText;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String titleText = mTitleText;

    // Mask 0x41 is the iconUrl bit 0x1 plus invalidate-all. A null URL is still passed on to
    // loadImageWithCategory.
    if ((dirtyFlags & 0x41L) != 0) {
      ImageViewExtensionsKt.loadImageWithCategory(this.iconView, iconUrl, null, 0);
    }
    // Example: after setClickListener alone the flags are 0x10. 0x10 & 0x50 is nonzero, so only
    // the card's listener is replaced and no text is rewritten.
    if ((dirtyFlags & 0x50L) != 0) {
      this.cardView.setOnClickListener(clickListener);
    }
    // The title uses bit 0x20 even though its property id is 8, because bit positions follow the
    // flag mapping below and not the ids.
    if ((dirtyFlags & 0x60L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      TextViewBindingAdapter.setText(this.detailView, detailText);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      TextViewBindingAdapter.setText(this.headerView, headerText);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      TextViewBindingAdapter.setText(this.countView, countText);
    }
  }
  // dirty flag
  public long mDirtyFlags;
  /* flag mapping
      flag 0 (0x1L): iconUrl
      flag 1 (0x2L): countText
      flag 2 (0x4L): detailText
      flag 3 (0x8L): headerText
      flag 4 (0x10L): clickListener
      flag 5 (0x20L): titleText
      flag 6 (0x40L): invalidate all
  flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
