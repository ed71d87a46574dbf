package com.evnefen.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a coupon row; the implementation writes the public m fields before it schedules
 * a rebind.
 */
public abstract class ViewHolderCouponsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public String mImageUrl;

  public String mFooterText;

  public String mTitleText;

  public View.OnClickListener mClickListener;

  public String mDetailText;

  public ViewHolderCouponsBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
