/*
 * Declares the holder for the notification item layout: four views fixed at construction and three
 * public variables (title text, body text and a click listener) for a subclass to push into them.
 * inflate builds it from view_holder_notification, and bind wraps an existing view of that layout;
 * each uses the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderNotificationBinding extends ViewDataBinding {
    public String titleText;
    public String bodyText;
    public View.OnClickListener clickListener;
    public final CardView cvImage;
    public final AppCompatImageView ivImage;
    public final CustomFontTextView body;
    public final CustomFontTextView time;

    public ViewHolderNotificationBinding(Object _bindingComponent, View _root
        , CardView cvImage
        , AppCompatImageView ivImage
        , CustomFontTextView body
        , CustomFontTextView time
        ) {
        // The 0 means no observable local fields are tracked, so a field change never triggers a
        // rebind by itself.
        super(_bindingComponent, _root, 0);
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.body = body;
        this.time = time;
    }

  public static ViewHolderNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderNotificationBinding bind(View view) {
    return (ViewHolderNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_notification);
  }
}
