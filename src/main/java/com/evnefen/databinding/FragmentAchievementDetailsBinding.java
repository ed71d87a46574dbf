/*
 * Extends the data binding library's ViewDataBinding rather than implementing ViewBinding. Besides
 * fixed view fields, it carries three layout variables: title, image URL and status. Their setters
 * are abstract, so a concrete subclass decides how a new value reaches the views. The getters only
 * read the protected fields, which stay null until something assigns them. inflate and bind
 * delegate to the library with the default binding component and this layout's ID.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Achievement details screen: image, title and status texts, and the close, video and animation views.
 */
public abstract class FragmentAchievementDetailsBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final AppCompatImageView ivClose;

  public final CustomFontTextView titleText;

  public final CustomFontTextView statusText;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout vContent;

  public final LottieAnimationView vLottie;

  public final VideoView vVideo;

  /**
   * Backing fields for the three layout variables. They are null until a subclass stores a value,
   * and the getters return them unchanged.
   */
  protected String title;

  protected String imageUrl;

  protected String status;

  protected FragmentAchievementDetailsBinding(Object bindingComponent, View root, ImageView imageView, AppCompatImageView ivClose, CustomFontTextView titleText, CustomFontTextView statusText, CoordinatorLayout coordinatorLayout, LinearLayout vContent, LottieAnimationView vLottie, VideoView vVideo) {
    // The 0 is the count of observable local fields passed to ViewDataBinding, so this binding
    // registers none of its own.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.titleText = titleText;
    this.statusText = statusText;
    this.coordinatorLayout = coordinatorLayout;
    this.vContent = vContent;
    this.vLottie = vLottie;
    this.vVideo = vVideo;
  }

  /**
   * Abstract: getTitle reflects a new value only if the implementing subclass writes it into the
   * title field.
   */
  public abstract void setTitle(String title);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setStatus(String status);

  public String getTitle() {
    return title;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Unlike the view-binding classes, attachToRoot is passed straight to the library. The default
   * component is whatever DataBindingUtil holds.
   */
  public static FragmentAchievementDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_achievement_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAchievementDetailsBinding bind(View view) {
    // The cast relies on the library resolving the binding class from this layout ID. A view
    // inflated from another layout therefore does not yield this type.
    return (FragmentAchievementDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_achievement_details);
  }
}
