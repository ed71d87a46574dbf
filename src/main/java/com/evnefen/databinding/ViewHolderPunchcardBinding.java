/*
 * Base type for a punchcard row binding: it holds the seven views the layout exposes and the six
 * values a subclass binds into them. It has two entry points, inflate for a new layout and bind
 * for an existing view. Both go through the default binding component and the
 * view_holder_punchcard layout.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewHolderPunchcardBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final CardView cardView;

  public final CustomFontTextView titleView;

  public final CustomFontTextView detailView;

  public final CustomFontTextView headerView;

  public final CustomFontTextView countView;

  public final FlexboxLayout vPunchcardStatus;

  public String mIconUrl;

  public String mCountText;

  public String mDetailText;

  public String mHeaderText;

  public View.OnClickListener mClickListener;

  public String mTitleText;

  public ViewHolderPunchcardBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, CardView cardView, CustomFontTextView titleView,
      CustomFontTextView detailView, CustomFontTextView headerView, CustomFontTextView countView,
      FlexboxLayout vPunchcardStatus) {
    // The third argument is the count of observable local fields; zero means no field listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.detailView = detailView;
    this.headerView = headerView;
    this.countView = countView;
    this.vPunchcardStatus = vPunchcardStatus;
  }

  public static ViewHolderPunchcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_punchcard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHolderPunchcardBinding bind(View view) {
    // The view passed in must be the root of a view_holder_punchcard layout for the cast to this
    // type to hold.
    return (ViewHolderPunchcardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_holder_punchcard);
  }
}
