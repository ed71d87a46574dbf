/*
 * Gives typed access to the filter sheet: the view-all-deals text, a category radio group, a brand
 * radio group and the select button. inflate creates the tree and bind finds the four views under
 * the root, or throws naming the first absent one. The root is a NestedScrollView, so the sheet
 * content scrolls as one piece.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_category_and_brands_filter.xml: the link to all deals, the category and brand choices
 * and the select button.
 */
public final class FragmentCategoryAndBrandsFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomFontTextView tvViewDeals;

  /**
   * Category and brand are two separate RadioGroups, so one choice of each can be checked at the
   * same time.
   */
  @NonNull
  public final RadioGroup rgCategories;

  @NonNull
  public final RadioGroup rgBrand;

  @NonNull
  public final PrimaryButton btSelect;

  /**
   * Private; built only by bind with views it has found.
   */
  private FragmentCategoryAndBrandsFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomFontTextView tvViewDeals, @NonNull RadioGroup rgCategories,
      @NonNull RadioGroup rgBrand, @NonNull PrimaryButton btSelect) {
    this.rootView = rootView;
    this.tvViewDeals = tvViewDeals;
    this.rgCategories = rgCategories;
    this.rgBrand = rgBrand;
    this.btSelect = btSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryAndBrandsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryAndBrandsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned view is the scroll view root.
    View root = inflater.inflate(R.layout.fragment_category_and_brands_filter, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryAndBrandsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.tv_view_deals;
      CustomFontTextView tvViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDeals == null) {
        break missingId;
      }

      id = R.id.rg_categories;
      RadioGroup rgCategories = ViewBindings.findChildViewById(rootView, id);
      if (rgCategories == null) {
        break missingId;
      }

      id = R.id.rg_brand;
      RadioGroup rgBrand = ViewBindings.findChildViewById(rootView, id);
      if (rgBrand == null) {
        break missingId;
      }

      id = R.id.bt_select;
      PrimaryButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; another root class throws ClassCastException.
      return new FragmentCategoryAndBrandsFilterBinding((NestedScrollView) rootView, tvViewDeals,
          rgCategories, rgBrand, btSelect);
    }
    // id names the failed lookup, for example R.id.rg_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
