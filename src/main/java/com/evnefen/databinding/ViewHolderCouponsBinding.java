/*
 * Abstract base binding for view_holder_coupons. It holds the image view and the variable fields
 * (image URL, footer, title, click listener, detail) that the implementation fills in setVariable
 * and its setters and then reads in executeBindings. The inflate and bind entry points use the
 * default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderCouponsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  /**
   * Filled by the subclass setters. Assigning it directly sets no dirty bit, so the view keeps its
   * old content until some other change triggers a rebind.
   */
  public String mImageUrl;

  public String mFooterText;

  public String mTitleText;

  public View.OnClickListener mClickListener;

  public String mDetailText;

  public ViewHolderCouponsBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public static ViewHolderCouponsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates view_holder_coupons, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_coupons, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderCouponsBinding bind(View view) {
    // The cast assumes view belongs to view_holder_coupons.
    return (ViewHolderCouponsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_coupons);
  }
}
