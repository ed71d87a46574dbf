/*
 * Binding for a promotion pager that exposes a ViewPager2 and a dots indicator and holds no
 * variables. It is created through inflate or bind on view_holder_promotion_view_pager with the
 * default binding component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.springbig.clearChoice.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Promotion pager with its dots indicator.
 */
public abstract class ViewHolderPromotionViewPagerBinding extends ViewDataBinding {
  /**
   * Stored separately from the pager, and the constructor does not connect the two, so the caller
   * must link the indicator to viewPager.
   */
  public final DotsIndicator dotsIndicator;

  /**
   * The pager's adapter is not set here and must be supplied by the caller.
   */
  public final ViewPager2 viewPager;

  protected ViewHolderPromotionViewPagerBinding(Object bindingComponent, View root, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    // Zero observable local fields, and no variables.
    super(bindingComponent, root, 0);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  public static ViewHolderPromotionViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_promotion_view_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderPromotionViewPagerBinding bind(View view) {
    return (ViewHolderPromotionViewPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_promotion_view_pager);
  }
}
