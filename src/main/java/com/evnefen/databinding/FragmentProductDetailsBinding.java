/*
 * Wraps the product details layout with typed references to twenty-five child views, from the
 * header icons through the product text, size chips, tabs and reviews to the add-to-cart bar, plus
 * the CoordinatorLayout root. inflate creates the tree detached, optionally adds it to the parent,
 * and passes it to bind. bind resolves each id in turn and constructs the binding only when all of
 * them are present. Several views share a type, so a missing id is caught by a null check, and a
 * wrong class by a cast, but only the ids tell same-typed views apart.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.evnefen.dispensary.components.views.atoms.buttons.IconButton;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.controls.QuantityInput;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.containers.ExpansionPanel;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_product_details.xml: the product's header, image, name, prices, ratings, sizes, the
 * details and reviews tabs, and the add-to-cart bar.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final IconButton btFavorite;

  /**
   * Typed as AppCompatImageView, so the view under iv_notification must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNotification;

  /**
   * ImageView is broad: an AppCompatImageView or any other ImageView subclass under this id
   * satisfies it.
   */
  @NonNull
  public final ImageView ivProductImage;

  /**
   * One of nine CustomFontTextView fields, so the type check cannot tell them apart; only the id
   * does.
   */
  @NonNull
  public final CustomFontTextView vBadgeCategory;

  @NonNull
  public final CustomFontTextView tvProductName;

  @NonNull
  public final CustomFontTextView tvProductSeller;

  @NonNull
  public final CustomFontTextView tvProductFinalPrice;

  @NonNull
  public final CustomFontTextView tvProductOriginalPrice;

  /**
   * Declared as plain View, so bind accepts any view class under v_product_original_price_slash,
   * and no cast can fail for this one.
   */
  @NonNull
  public final View vProductOriginalPriceSlash;

  @NonNull
  public final LinearLayout vConsolidatedRatings;

  @NonNull
  public final CustomFontTextView tvReviewCount;

  @NonNull
  public final ChipGroup cgSizes;

  @NonNull
  public final TabLayout tlProductViews;

  @NonNull
  public final NestedScrollView nsvDescription;

  /**
   * Like every field, this is found by searching below the root at any depth, so sitting inside
   * another bound view such as nsvDescription does not matter.
   */
  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final LinearLayout llEffects;

  @NonNull
  public final ExpansionPanel epReviews;

  @NonNull
  public final CustomFontTextView tvProductReviewError;

  /**
   * Same type as rvReviewsInner, so the two lists are told apart only by their ids.
   */
  @NonNull
  public final EpoxyRecyclerView rvReviews;

  @NonNull
  public final EpoxyRecyclerView rvReviewsInner;

  @NonNull
  public final ConstraintLayout vAddToCartContainer;

  @NonNull
  public final QuantityInput qiQuantity;

  @NonNull
  public final CustomFontTextView tvTotal;

  @NonNull
  public final PrimaryButton btAddToCart;

  /**
   * Takes twenty-six arguments in the same order bind passes them. Since many share a type,
   * reordering one side alone still compiles and mixes up fields.
   */
  private FragmentProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ThickIconView ivBack, @NonNull IconButton btFavorite,
      @NonNull AppCompatImageView ivNotification, @NonNull ImageView ivProductImage,
      @NonNull CustomFontTextView vBadgeCategory, @NonNull CustomFontTextView tvProductName,
      @NonNull CustomFontTextView tvProductSeller, @NonNull CustomFontTextView tvProductFinalPrice,
      @NonNull CustomFontTextView tvProductOriginalPrice, @NonNull View vProductOriginalPriceSlash,
      @NonNull LinearLayout vConsolidatedRatings, @NonNull CustomFontTextView tvReviewCount,
      @NonNull ChipGroup cgSizes, @NonNull TabLayout tlProductViews,
      @NonNull NestedScrollView nsvDescription, @NonNull CustomFontTextView tvDescription,
      @NonNull LinearLayout llEffects, @NonNull ExpansionPanel epReviews,
      @NonNull CustomFontTextView tvProductReviewError, @NonNull EpoxyRecyclerView rvReviews,
      @NonNull EpoxyRecyclerView rvReviewsInner, @NonNull ConstraintLayout vAddToCartContainer,
      @NonNull QuantityInput qiQuantity, @NonNull CustomFontTextView tvTotal,
      @NonNull PrimaryButton btAddToCart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btFavorite = btFavorite;
    this.ivNotification = ivNotification;
    this.ivProductImage = ivProductImage;
    this.vBadgeCategory = vBadgeCategory;
    this.tvProductName = tvProductName;
    this.tvProductSeller = tvProductSeller;
    this.tvProductFinalPrice = tvProductFinalPrice;
    this.tvProductOriginalPrice = tvProductOriginalPrice;
    this.vProductOriginalPriceSlash = vProductOriginalPriceSlash;
    this.vConsolidatedRatings = vConsolidatedRatings;
    this.tvReviewCount = tvReviewCount;
    this.cgSizes = cgSizes;
    this.tlProductViews = tlProductViews;
    this.nsvDescription = nsvDescription;
    this.tvDescription = tvDescription;
    this.llEffects = llEffects;
    this.epReviews = epReviews;
    this.tvProductReviewError = tvProductReviewError;
    this.rvReviews = rvReviews;
    this.rvReviewsInner = rvReviewsInner;
    this.vAddToCartContainer = vAddToCartContainer;
    this.qiQuantity = qiQuantity;
    this.tvTotal = tvTotal;
    this.btAddToCart = btAddToCart;
  }

  /**
   * Returns the same root that bind received, now typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent supplying layout params. If attachToParent is true and
    // parent is null, the call throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twenty-five lookups run in field order, and id always holds the current one. A missing
    // tv_total, for instance, leaves id set to R.id.tv_total, so that name appears in the message,
    // and bt_add_to_cart is never searched.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.bt_favorite;
      IconButton btFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btFavorite == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.v_badge_category;
      CustomFontTextView vBadgeCategory = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      CustomFontTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_seller;
      CustomFontTextView tvProductSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSeller == null) {
        break missingId;
      }

      id = R.id.tv_product_final_price;
      CustomFontTextView tvProductFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      CustomFontTextView tvProductOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.v_product_original_price_slash;
      // Any view class passes here; the null check is the only requirement for this slot.
      View vProductOriginalPriceSlash = ViewBindings.findChildViewById(rootView, id);
      if (vProductOriginalPriceSlash == null) {
        break missingId;
      }

      id = R.id.v_consolidated_ratings;
      LinearLayout vConsolidatedRatings = ViewBindings.findChildViewById(rootView, id);
      if (vConsolidatedRatings == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      CustomFontTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.cg_sizes;
      ChipGroup cgSizes = ViewBindings.findChildViewById(rootView, id);
      if (cgSizes == null) {
        break missingId;
      }

      id = R.id.tl_product_views;
      TabLayout tlProductViews = ViewBindings.findChildViewById(rootView, id);
      if (tlProductViews == null) {
        break missingId;
      }

      id = R.id.nsv_description;
      NestedScrollView nsvDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ll_effects;
      LinearLayout llEffects = ViewBindings.findChildViewById(rootView, id);
      if (llEffects == null) {
        break missingId;
      }

      id = R.id.ep_reviews;
      ExpansionPanel epReviews = ViewBindings.findChildViewById(rootView, id);
      if (epReviews == null) {
        break missingId;
      }

      id = R.id.tv_product_review_error;
      CustomFontTextView tvProductReviewError = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewError == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      // rvReviews and rvReviewsInner are both required; a layout that drops either one fails the
      // whole bind.
      EpoxyRecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rv_reviews_inner;
      EpoxyRecyclerView rvReviewsInner = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewsInner == null) {
        break missingId;
      }

      id = R.id.v_add_to_cart_container;
      ConstraintLayout vAddToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAddToCartContainer == null) {
        break missingId;
      }

      id = R.id.qi_quantity;
      QuantityInput qiQuantity = ViewBindings.findChildViewById(rootView, id);
      if (qiQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.bt_add_to_cart;
      PrimaryButton btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this throws ClassCastException even after
      // all lookups have succeeded.
      return new FragmentProductDetailsBinding((CoordinatorLayout) rootView, ivBack, btFavorite,
          ivNotification, ivProductImage, vBadgeCategory, tvProductName, tvProductSeller,
          tvProductFinalPrice, tvProductOriginalPrice, vProductOriginalPriceSlash,
          vConsolidatedRatings, tvReviewCount, cgSizes, tlProductViews, nsvDescription,
          tvDescription, llEffects, epReviews, tvProductReviewError, rvReviews, rvReviewsInner,
          vAddToCartContainer, qiQuantity, tvTotal, btAddToCart);
    }
    // getResourceName builds the full name of the failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
