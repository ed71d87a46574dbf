/*
 * Declares the typed views of the post details layout, with no data variables. Its inflate and
 * bind hand off to the data binding runtime, which builds the concrete subclass for
 * R.layout.fragment_post_details.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ThickIconView backIcon;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 vpPostImages;

  public FragmentPostDetailsBinding(Object _bindingComponent, View _root,
      ThickIconView backIcon, CustomFontTextView tvDescription, DotsIndicator dotsIndicator,
      ViewPager2 vpPostImages) {
    // Zero observable local fields, so nothing in this binding triggers rebinds by itself.
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.tvDescription = tvDescription;
    this.dotsIndicator = dotsIndicator;
    this.vpPostImages = vpPostImages;
  }

  public static FragmentPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the runtime, which does the attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostDetailsBinding bind(View view) {
    // Uses the default component and casts the runtime's result for this layout id.
    return (FragmentPostDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_post_details);
  }
}
