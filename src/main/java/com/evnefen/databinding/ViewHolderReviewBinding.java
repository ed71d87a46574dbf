/*
 * Holds the review summary row's inflated views (the header, count and rating text views and the
 * ratings container) together with the three string variables that a generated subclass writes
 * into them. Callers get an instance only through inflate, which builds a new view tree, or bind,
 * which wraps a tree already inflated from the same layout; both use the app's default binding
 * component.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Review summary row.
 */
public abstract class ViewHolderReviewBinding extends ViewDataBinding {
  public final CustomFontTextView reviewsHeader;

  public final CustomFontTextView totalReviewsCount;

  public final CustomFontTextView totalRating;

  public final LinearLayout vConsolidatedRatings;

  protected String mReviewsHeader;

  protected String mTotalRating;

  protected String mTotalReviewsCount;

  /**
   * Passing 0 as the observable field count means none of the variables is watched, so the row
   * changes only when a variable is set and the bindings run again.
   */
  protected ViewHolderReviewBinding(Object bindingComponent, View root, CustomFontTextView reviewsHeader, CustomFontTextView totalReviewsCount, CustomFontTextView totalRating, LinearLayout vConsolidatedRatings) {
    super(bindingComponent, root, 0);
    this.reviewsHeader = reviewsHeader;
    this.totalReviewsCount = totalReviewsCount;
    this.totalRating = totalRating;
    this.vConsolidatedRatings = vConsolidatedRatings;
  }

  public static ViewHolderReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderReviewBinding bind(View view) {
    return (ViewHolderReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_review);
  }
}
