package com.evnefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.containers.ExpansionPanel;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the product details screen; all 26 views are created under one
 * CoordinatorLayout root.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final IconButton iconButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ExpansionPanel expansionPanel;

  @NonNull
  public final ThickIconView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QuantityInput quantityInput;

  /**
   * recyclerView and optionsRecyclerView are separate Epoxy lists, so each one needs its own
   * controller.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final EpoxyRecyclerView optionsRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView subtitleText;

  /**
   * priceText and oldPriceText are separate views, so the two prices are set independently.
   */
  @NonNull
  public final CustomFontTextView priceText;

  @NonNull
  public final CustomFontTextView oldPriceText;

  @NonNull
  public final CustomFontTextView ratingText;

  @NonNull
  public final CustomFontTextView descriptionText;

  @NonNull
  public final CustomFontTextView infoText;

  @NonNull
  public final CustomFontTextView badgeText;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final CustomFontTextView footerText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  /**
   * The constructor only assigns fields, and the parameter order must match the field order used
   * by whatever creates this binding. Because many parameters share a type, such as the nine
   * CustomFontTextView ones, swapping two of them still compiles but sends text to the wrong view.
   */
  public FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrimaryButton primaryButton, @NonNull IconButton iconButton,
      @NonNull ChipGroup chipGroup, @NonNull ExpansionPanel expansionPanel,
      @NonNull ThickIconView iconView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView headerIcon, @NonNull LinearLayout detailsLayout,
      @NonNull NestedScrollView scrollView, @NonNull QuantityInput quantityInput,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull EpoxyRecyclerView optionsRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull CustomFontTextView titleText,
      @NonNull CustomFontTextView subtitleText, @NonNull CustomFontTextView priceText,
      @NonNull CustomFontTextView oldPriceText, @NonNull CustomFontTextView ratingText,
      @NonNull CustomFontTextView descriptionText, @NonNull CustomFontTextView infoText,
      @NonNull CustomFontTextView badgeText, @NonNull ConstraintLayout bottomBar,
      @NonNull CustomFontTextView footerText, @NonNull LinearLayout footerLayout,
      @NonNull View divider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.iconButton = iconButton;
    this.chipGroup = chipGroup;
    this.expansionPanel = expansionPanel;
    this.iconView = iconView;
    this.imageView = imageView;
    this.headerIcon = headerIcon;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.quantityInput = quantityInput;
    this.recyclerView = recyclerView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.ratingText = ratingText;
    this.descriptionText = descriptionText;
    this.infoText = infoText;
    this.badgeText = badgeText;
    this.bottomBar = bottomBar;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.divider = divider;
  }
}
