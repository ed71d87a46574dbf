/*
 * Keeps an achievement's title, image URL and status in step with their views using a set of
 * pending-change bits. Each setter stores its value, sets its bit under the object lock, reports
 * the property change and asks for a rebind. executeBindings later takes and clears the bits in
 * one locked step and writes only the changed values to the image and text views. invalidateAll
 * sets a separate bit that every mask includes, so the first pass, started from the constructor,
 * writes all three views.
 */
package com.evnefen.databinding;

import androidx.databinding.DataBindingComponent;
import com.springbig.clearChoice.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.utils.ImageViewExtensionsKt;

public class FragmentAchievementDetailsBindingImpl extends FragmentAchievementDetailsBinding{
  /**
   * Maps the IDs of views that show no bound value to slots 4 to 7 of the array that mapBindings
   * fills. Slots 0 to 3 hold the root and the three views that are written.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
      viewIdMap.put(com.springbig.clearChoice.R.id.v_video, 4);
      viewIdMap.put(com.springbig.clearChoice.R.id.iv_close, 5);
      viewIdMap.put(com.springbig.clearChoice.R.id.v_lottie, 6);
      viewIdMap.put(com.springbig.clearChoice.R.id.v_content, 7);
    }
    
    /**
     * Pending-change bits: 0x1 title, 0x2 image URL, 0x4 status, 0x8 everything. It is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing happen together, so a setter that runs after this point sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        } 
        String title = this.title;
        String imageUrl = this.imageUrl;
        String status = this.status;
        // Each mask pairs one value's bit with 0x8. After invalidateAll the flags are 8, and 8 &
        // 0x9, 8 & 0xA and 8 & 0xC are all non-zero, so every view is written. After setStatus
        // alone the flags are 0x4 and only 0xC matches.
        long titleDirty = dirtyFlags & 0x9L;
        long statusDirty = dirtyFlags & 0xCL;
        // The image mask 0xA covers the image URL bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xAL) != 0L)
          ImageViewExtensionsKt.loadImageWithCategory(this.imageView, imageUrl, null, 0); 
        if (titleDirty != 0L)
          TextViewBindingAdapter.setText(this.titleText, title); 
        if (statusDirty != 0L)
          TextViewBindingAdapter.setText(this.statusText, status); 
      }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
          return this.mDirtyFlags != 0L;
        }
      }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
          // Replaces the bits rather than OR-ing them, since 0x8 alone already makes every mask in
          // executeBindings match.
          this.mDirtyFlags = 8L;
        } 
        requestRebind();
      }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for an ID it does not handle, so the caller can tell the value was not
        // applied. The IDs are the ones each setter reports to notifyPropertyChanged.
        boolean variableSet = true;
        if (9 == variableId) {
          setTitle((String)variable);
        } else if (19 == variableId) {
          setImageUrl((String)variable);
        } else if (63 == variableId) {
          setStatus((String)variable);
        } else {
          variableSet = false;
        } 
        return variableSet;
      }
    
    @Override
    public final void setTitle(String title) {
        // The value is stored before the bit is set, so a pass that sees the bit also sees this
        // value.
        this.title = title;
        synchronized(this) {
          this.mDirtyFlags |= 0x1L;
        } 
        notifyPropertyChanged(9);
        requestRebind();
      }
    
    @Override
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
          this.mDirtyFlags |= 0x2L;
        } 
        notifyPropertyChanged(19);
        requestRebind();
      }
    
    @Override
    public final void setStatus(String status) {
        this.status = status;
        synchronized(this) {
          this.mDirtyFlags |= 0x4L;
        } 
        notifyPropertyChanged(63);
        requestRebind();
      }

    public FragmentAchievementDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree into an 8-slot array, placing the views it finds by ID
        // at the slots given in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentAchievementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[5], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[2], (CoordinatorLayout) bindings[0], (LinearLayout) bindings[7], (LottieAnimationView) bindings[6], (VideoView) bindings[4]);
        // Clears the tags that marked these views for mapBindings, then tags the root with this
        // binding so it can be found from the view later.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first rebind fills all three views.
        invalidateAll();
    }

	public FragmentAchievementDetailsBindingImpl(Object bindingComponent, View root, ImageView imageView, AppCompatImageView appCompatImageView, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2,
			CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, VideoView videoView) {
		super(bindingComponent, root, imageView, appCompatImageView, customFontTextView, customFontTextView2, coordinatorLayout, linearLayout, lottieAnimationView, videoView);
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }
}
