/*
 * Base binding for a post row. It exposes the root layout and the image, label, subtitle and
 * description views, and holds the five bound values as plain public fields. It also offers
 * inflate and bind factories for view_holder_post that use the default binding component. An
 * implementation's setters write the fields, and its rebind pass reads them.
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

public abstract class ViewHolderPostBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final CustomFontTextView labelView;
    public final ConstraintLayout rootLayout;
    public final CustomFontTextView subtitleView;
    public final CustomFontTextView descriptionView;
    /**
     * Assigning these fields directly sets no dirty bit, so the views change only through
     * setVariable or the setters, or at the next full refresh.
     */
    public java.lang.String mDescription;
    public java.lang.String mImageUrl;
    public java.lang.String mLabel;
    public java.lang.String mSubtitle;
    public android.view.View.OnClickListener mClickListener;

    public ViewHolderPostBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
        , AppCompatImageView imageView
        , CustomFontTextView labelView
        , CustomFontTextView subtitleView
        , CustomFontTextView descriptionView
    ) {
        // The 0 means no fields are observed, so bound objects cannot trigger rebinds on their
        // own.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

  public static ViewHolderPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The view is inflated from R.layout.view_holder_post; attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderPostBinding bind(View view) {
    return (ViewHolderPostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_post);
  }
}
