/*
 * Binding for a profile header that exposes only the title and subtitle text views. It keeps the
 * title, subtitle, image URL and a button click listener as protected variables. It is created
 * through inflate or bind on view_holder_profile with the default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Profile header row: avatar, name, subheader and action button.
 */
public abstract class ViewHolderProfileBinding extends ViewDataBinding {
  public final CustomFontTextView subtitle;

  public final CustomFontTextView title;

  protected String mTitle;

  /**
   * No image view field is exposed, so this URL reaches the layout only through the binding's
   * variables.
   */
  protected String mImageUrl;

  /**
   * Listener for the header's action button; null means none is held.
   */
  protected View.OnClickListener mButtonClickListener;

  protected String mSubtitle;

  protected ViewHolderProfileBinding(Object bindingComponent, View root, CustomFontTextView subtitle, CustomFontTextView title) {
    // Zero observable local fields, so only plain variables drive the views.
    super(bindingComponent, root, 0);
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ViewHolderProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderProfileBinding bind(View view) {
    return (ViewHolderProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_profile);
  }
}
