package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

/**
 * Base binding for a post row: image, label, subtitle and description inside a root layout.
 */
public abstract class ViewHolderPostBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final CustomFontTextView labelView;
    public final ConstraintLayout rootLayout;
    public final CustomFontTextView subtitleView;
    public final CustomFontTextView descriptionView;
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
        // Zero observable fields; values are pushed only through setters.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }
}
