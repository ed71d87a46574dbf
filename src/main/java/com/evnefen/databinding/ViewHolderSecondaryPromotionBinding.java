/*
 * Base type for a secondary promotion card binding: it holds the icon, title and countdown views
 * and the values a subclass writes into them, including a click listener. inflate and bind resolve
 * the view_holder_secondary_promotion layout through the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;

public abstract class ViewHolderSecondaryPromotionBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView countdownView;

  public String mIconUrl;

  public String mCountdownText;

  public View.OnClickListener mClickListener;

  public String mTitleText;

  public ViewHolderSecondaryPromotionBinding(Object _bindingComponent, View _root,
      ImageView iconView, CustomFontTextView titleView,
      CustomFontTextView countdownView) {
    // Zero observable local fields, so no field listeners are registered.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.countdownView = countdownView;
  }

  public static ViewHolderSecondaryPromotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_secondary_promotion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderSecondaryPromotionBinding bind(View view) {
    return (ViewHolderSecondaryPromotionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_secondary_promotion);
  }
}
