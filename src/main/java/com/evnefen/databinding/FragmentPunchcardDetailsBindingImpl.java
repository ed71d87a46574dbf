/*
 * Concrete binding for the punchcard details layout: it maps the view tree into 16 slots, passes
 * the typed views to its parent, and keeps the image at slot 1 for itself. Each of the five
 * setters stores its string, ORs in its own dirty bit and requests a rebind. executeBindings reads
 * and clears the bits under the object lock and updates only the views whose mask matches.
 * setVariable routes the numeric variable ids to those setters.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;
import com.google.android.flexbox.FlexboxLayout;

public class FragmentPunchcardDetailsBindingImpl extends FragmentPunchcardDetailsBinding {
  /**
   * Views found by id take slots 6 to 15, slot 0 is the root and slots 1 to 5 are views that carry
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_slide_to_container, 6);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_slide_to_redeem, 7);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_slide_to_redeem_pending, 8);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_check_mark, 9);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.ll_status, 10);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_status, 11);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.tv_date, 12);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.iv_pending_loading, 13);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_qr, 14);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_punchcard_status, 15);
  }

  /**
   * The image at slot 1 receives imageUrl; the parent has no field for it.
   */
  public final AppCompatImageView mboundView1;

  // umbrella variable for dirty flags: one bit per variable, 0x20 for the initial bind
  public long mDirtyFlags = -1L;

  public FragmentPunchcardDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The includes argument is null because this layout has no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentPunchcardDetailsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (AppCompatImageView) bindings[13],
        (CustomFontTextView) bindings[12],
        (CustomFontTextView) bindings[4],
        (CustomFontTextView) bindings[5],
        (CustomFontTextView) bindings[2],
        (CustomFontTextView) bindings[3],
        (CustomFontTextView) bindings[11],
        (FlexboxLayout) bindings[15],
        (AppCompatImageView) bindings[14],
        (FrameLayout) bindings[6],
        (SlideToRedeemView) bindings[7],
        (ConstraintLayout) bindings[8]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.tvPunchcardXMoreToGo.setTag(null);
    // Stores this binding on the root under the dataBinding id, so a later lookup on the same view
    // returns this instance.
    root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is the initial bind bit, and every mask in executeBindings() includes it, so the first pass sets
      // every view.
      mDirtyFlags = 0x20L;
    }
    // Schedules executeBindings instead of running it now, so several setter calls can share one
    // pass.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own flags count, because it has no child bindings to ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // binding variable ids: 9 title, 19 imageUrl, 29 label, 12 subtitle, 63 status
    if (9 == variableId) {
      // Each cast throws if variable is not a String; null is accepted and clears that value.
      setTitle((java.lang.String) variable);
    }
    else if (19 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (29 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (12 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (63 == variableId) {
      setStatus((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Dirty bits: 0x1 title, 0x2 imageUrl, 0x4 label, 0x8 subtitle, 0x10 status.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public final void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }

  @Override
  public final void setStatus(String Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(63);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter called during this pass set bits for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String imageUrl = mImageUrl;
    java.lang.String label = mLabel;
    java.lang.String subtitle = mSubtitle;
    java.lang.String status = mStatus;

    // Each mask is one variable bit plus 0x20; for example, flags of 0x1 after setTitle match only
    // 0x21, so only titleText changes.
    if ((dirtyFlags & 0x22L) != 0) {
      ImageViewExtensionsKt.loadImageWithCategory(this.mboundView1, imageUrl, null, 0);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    // The status value goes to detailText, and statusText is not written here.
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.detailText, status);
    }
    // The label value goes into tvPunchcardXMoreToGo.
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.tvPunchcardXMoreToGo, label);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }
}
