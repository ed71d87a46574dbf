/*
 * Base binding for the home promotion category row. It keeps the seven views a concrete binding
 * finds and the seven values that binding reads when updating them. The constructor assigns each
 * view parameter to the same-named field, so callers must pass views in parameter order. inflate
 * and bind tie the class to view_holder_home_promotion_category through the default component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderHomePromotionCategoryBinding extends ViewDataBinding {

    public ViewHolderHomePromotionCategoryBinding(Object bindingComponent, View root,
        ConstraintLayout rootLayout, AppCompatImageView imageView,
        CustomFontTextView countdownView, CustomFontTextView titleView,
        CustomFontTextView descriptionView, CustomFontTextView captionView,
        View divider) {
        // 0 observable fields, so updates arrive only through explicit setters, never through
        // field listeners.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.countdownView = countdownView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.captionView = captionView;
        this.divider = divider;
    }

    public View.OnClickListener mListener;

    /**
     * Whether this is null decides whether the concrete binding shows the countdown view.
     */
    public String mCountdown;

    /**
     * A null title hides the title view in the concrete binding, whatever mVisible holds.
     */
    public String mTitle;

    public String mDescription;

    /**
     * Boxed, so it can be null. The concrete binding unboxes it with safeUnbox, which turns null
     * into false.
     */
    public Boolean mVisible;

    public String mCaption;

    public String mImageUrl;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final CustomFontTextView countdownView;

    public final CustomFontTextView titleView;

    public final CustomFontTextView descriptionView;

    public final CustomFontTextView captionView;

    /**
     * Shown and hidden together with the caption view, according to mVisible.
     */
    public final View divider;

  public static ViewHolderHomePromotionCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_home_promotion_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderHomePromotionCategoryBinding bind(View view) {
    return (ViewHolderHomePromotionCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_home_promotion_category);
  }
}
