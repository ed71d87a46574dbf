/*
 * Declares the holder for the notification header layout: the root ConstraintLayout, one text view
 * and a public titleText variable that a subclass copies into that text view. inflate creates it
 * from view_holder_notification_header, and bind wraps an existing view of that layout; both use
 * the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderNotificationHeaderBinding extends ViewDataBinding {
    public String titleText;
    public final ConstraintLayout rootLayout;
    public final CustomFontTextView title;

    public ViewHolderNotificationHeaderBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , CustomFontTextView title
        ) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.title = title;
    }

  public static ViewHolderNotificationHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_notification_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderNotificationHeaderBinding bind(View view) {
    return (ViewHolderNotificationHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_notification_header);
  }
}
