package com.evnefen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Base binding for the post details screen; it declares no variables, so it only gives access to
 * the views.
 */
public abstract class FragmentPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ThickIconView backIcon;

  @NonNull
  public final CustomFontTextView descriptionText;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 imagePager;

  public FragmentPostDetailsBinding(Object _bindingComponent, View _root,
      ThickIconView backIcon, CustomFontTextView descriptionText, DotsIndicator dotsIndicator,
      ViewPager2 imagePager) {
    // The 0 means no observable fields are watched.
    super(_root, 0, _bindingComponent);
    this.backIcon = backIcon;
    this.descriptionText = descriptionText;
    this.dotsIndicator = dotsIndicator;
    this.imagePager = imagePager;
  }
}
