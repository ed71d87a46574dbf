package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.buttons.SlideToRedeemView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base binding for the punchcard details screen, with five string variables bound by the generated
 * subclass.
 */
public abstract class FragmentPunchcardDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView pendingLoadingIcon;

  public final CustomFontTextView dateText;

  public final CustomFontTextView titleText;

  public final CustomFontTextView subtitleText;

  public final CustomFontTextView detailText;

  public final CustomFontTextView labelText;

  public final CustomFontTextView statusText;

  public final FlexboxLayout punchcardStatusLayout;

  public final AppCompatImageView checkMarkIcon;

  public final FrameLayout slideToContainer;

  public final SlideToRedeemView slideToRedeemView;

  public final ConstraintLayout redeemPendingLayout;

  /**
   * Setting these fields directly does not trigger a rebind; the setters are what mark the
   * matching dirty bit.
   */
  public String mTitle;

  public String mImageUrl;

  public String mLabel;

  public String mSubtitle;

  public String mStatus;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentPunchcardDetailsBinding(Object _bindingComponent, View _root,
      AppCompatImageView pendingLoadingIcon, CustomFontTextView dateText,
      CustomFontTextView titleText, CustomFontTextView subtitleText,
      CustomFontTextView detailText, CustomFontTextView labelText,
      CustomFontTextView statusText, FlexboxLayout punchcardStatusLayout,
      AppCompatImageView checkMarkIcon, FrameLayout slideToContainer,
      SlideToRedeemView slideToRedeemView, ConstraintLayout redeemPendingLayout) {
    // 0 means no observable fields and no included bindings.
    super(_bindingComponent, _root, 0);
    this.pendingLoadingIcon = pendingLoadingIcon;
    this.dateText = dateText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.punchcardStatusLayout = punchcardStatusLayout;
    this.checkMarkIcon = checkMarkIcon;
    this.slideToContainer = slideToContainer;
    this.slideToRedeemView = slideToRedeemView;
    this.redeemPendingLayout = redeemPendingLayout;
  }

  /**
   * Each setter marks only its own bit, so changing one value rebinds only the views that depend
   * on it.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setLabel(String label);

  public abstract void setStatus(String status);

  public static FragmentPunchcardDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_punchcard_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPunchcardDetailsBinding bind(View view) {
    return (FragmentPunchcardDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_punchcard_details);
  }
}
