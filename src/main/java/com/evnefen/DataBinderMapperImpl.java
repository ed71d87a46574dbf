/*
 * Maps the app's layout resources to their binding classes so that the Android data binding
 * runtime can build a ViewDataBinding for an inflated root view. A layout resource id is first
 * turned into a dense code through layoutIdCodes. getDataBinder then picks one of two switches by
 * that code, checks the root view's tag against the single string that layout expects, and
 * constructs the matching binding. getLayoutId runs the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a bindable property id into its name. Ids this mapper
 * does not know yield null or 0, which leaves them to the mappers from collectDependencies.
 */
package com.evnefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnefen.databinding.FragmentAchievementDetailsBindingImpl;
import com.evnefen.databinding.FragmentCouponDetailsBindingImpl;
import com.evnefen.databinding.FragmentOfferDetailsBindingImpl;
import com.evnefen.databinding.FragmentOrderDetailsBindingImpl;
import com.evnefen.databinding.FragmentPostDetailsBindingImpl;
import com.evnefen.databinding.FragmentProfileBindingImpl;
import com.evnefen.databinding.FragmentPunchcardDetailsBindingImpl;
import com.evnefen.databinding.FragmentRewardDetailsBindingImpl;
import com.evnefen.databinding.FragmentStoreDetailsBindingImpl;
import com.evnefen.databinding.ViewButtonWithIconBindingImpl;
import com.evnefen.databinding.ViewHolderAchievementBindingImpl;
import com.evnefen.databinding.ViewHolderAchievementGridBindingImpl;
import com.evnefen.databinding.ViewHolderAchievementGroupBindingImpl;
import com.evnefen.databinding.ViewHolderAchievementListBindingImpl;
import com.evnefen.databinding.ViewHolderCartItemBindingImpl;
import com.evnefen.databinding.ViewHolderCategoryBindingImpl;
import com.evnefen.databinding.ViewHolderChipBindingImpl;
import com.evnefen.databinding.ViewHolderChipGroupBindingImpl;
import com.evnefen.databinding.ViewHolderCouponsBindingImpl;
import com.evnefen.databinding.ViewHolderDotBindingImpl;
import com.evnefen.databinding.ViewHolderEmptyItemsBindingImpl;
import com.evnefen.databinding.ViewHolderEmptySearchBindingImpl;
import com.evnefen.databinding.ViewHolderEmptyStateBindingImpl;
import com.evnefen.databinding.ViewHolderFavoriteBindingImpl;
import com.evnefen.databinding.ViewHolderFieldRowBindingImpl;
import com.evnefen.databinding.ViewHolderFilterChipBindingImpl;
import com.evnefen.databinding.ViewHolderGameEventBindingImpl;
import com.evnefen.databinding.ViewHolderHeaderBindingImpl;
import com.evnefen.databinding.ViewHolderHeaderWithSubBindingImpl;
import com.evnefen.databinding.ViewHolderHomePromotionCategoryBindingImpl;
import com.evnefen.databinding.ViewHolderHomeRewardBindingImpl;
import com.evnefen.databinding.ViewHolderHorizontalChipGroupBindingImpl;
import com.evnefen.databinding.ViewHolderListingBindingImpl;
import com.evnefen.databinding.ViewHolderListingFullBindingImpl;
import com.evnefen.databinding.ViewHolderListingLoadingBindingImpl;
import com.evnefen.databinding.ViewHolderLoadingBindingImpl;
import com.evnefen.databinding.ViewHolderMyRewardBindingImpl;
import com.evnefen.databinding.ViewHolderNotificationBindingImpl;
import com.evnefen.databinding.ViewHolderNotificationHeaderBindingImpl;
import com.evnefen.databinding.ViewHolderOffersItemBindingImpl;
import com.evnefen.databinding.ViewHolderOrderHistoryBindingImpl;
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBindingImpl;
import com.evnefen.databinding.ViewHolderOrderItemBindingImpl;
import com.evnefen.databinding.ViewHolderOrderStatusBindingImpl;
import com.evnefen.databinding.ViewHolderPillBindingImpl;
import com.evnefen.databinding.ViewHolderPostBindingImpl;
import com.evnefen.databinding.ViewHolderProfileBindingImpl;
import com.evnefen.databinding.ViewHolderPromotionViewPagerBindingImpl;
import com.evnefen.databinding.ViewHolderPunchcardBindingImpl;
import com.evnefen.databinding.ViewHolderReviewBindingImpl;
import com.evnefen.databinding.ViewHolderRewardItemBindingImpl;
import com.evnefen.databinding.ViewHolderRewardsBindingImpl;
import com.evnefen.databinding.ViewHolderSecondaryPromotionBindingImpl;
import com.evnefen.databinding.ViewHolderSeparatorBindingImpl;
import com.evnefen.databinding.ViewHolderSettingBindingImpl;
import com.evnefen.databinding.ViewHolderShimmerBindingImpl;
import com.evnefen.databinding.ViewHolderShimmerListBindingImpl;
import com.evnefen.databinding.ViewHolderShopPromotionTile2BindingImpl;
import com.evnefen.databinding.ViewHolderShopPromotionTileBindingImpl;
import com.evnefen.databinding.ViewHolderShopPromotionTileListBindingImpl;
import com.evnefen.databinding.ViewHolderSpaceBindingImpl;
import com.evnefen.databinding.ViewHolderSpaceHorizontalBindingImpl;
import com.evnefen.databinding.ViewHolderSpaceVerticalBindingImpl;
import com.evnefen.databinding.ViewHolderStore2BindingImpl;
import com.evnefen.databinding.ViewHolderStoreBindingImpl;
import com.evnefen.databinding.ViewHolderTerpeneListBindingImpl;
import com.evnefen.databinding.ViewHolderTextBindingImpl;
import com.evnefen.databinding.ViewHolderVibeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once by static initializers when the
 * class loads, so all instances share the same lookups, and the methods shown here only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats any code above 0 as a layout it owns, so a code of 0 could not be told apart from an
   * unknown id. The 68 codes follow the ascending order of the layout file names, so fragment_
   * layouts come first.
   */
  private static final int LAYOUT_FRAGMENTACHIEVEMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 2;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 3;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 4;

  private static final int LAYOUT_FRAGMENTPOSTDETAILS = 5;

  private static final int LAYOUT_FRAGMENTPROFILE = 6;

  private static final int LAYOUT_FRAGMENTPUNCHCARDDETAILS = 7;

  private static final int LAYOUT_FRAGMENTREWARDDETAILS = 8;

  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 9;

  /**
   * view_button_with_icon is the only layout here whose name starts with view_ but not
   * view_holder_. It still falls in the first group of 50 and is handled by the first switch.
   */
  private static final int LAYOUT_VIEWBUTTONWITHICON = 10;

  private static final int LAYOUT_VIEWHOLDERACHIEVEMENT = 11;

  private static final int LAYOUT_VIEWHOLDERACHIEVEMENTGRID = 12;

  private static final int LAYOUT_VIEWHOLDERACHIEVEMENTGROUP = 13;

  private static final int LAYOUT_VIEWHOLDERACHIEVEMENTLIST = 14;

  private static final int LAYOUT_VIEWHOLDERCARTITEM = 15;

  private static final int LAYOUT_VIEWHOLDERCATEGORY = 16;

  private static final int LAYOUT_VIEWHOLDERCHIP = 17;

  private static final int LAYOUT_VIEWHOLDERCHIPGROUP = 18;

  private static final int LAYOUT_VIEWHOLDERCOUPONS = 19;

  private static final int LAYOUT_VIEWHOLDERDOT = 20;

  private static final int LAYOUT_VIEWHOLDEREMPTYITEMS = 21;

  private static final int LAYOUT_VIEWHOLDEREMPTYSEARCH = 22;

  private static final int LAYOUT_VIEWHOLDEREMPTYSTATE = 23;

  private static final int LAYOUT_VIEWHOLDERFAVORITE = 24;

  private static final int LAYOUT_VIEWHOLDERFIELDROW = 25;

  private static final int LAYOUT_VIEWHOLDERFILTERCHIP = 26;

  private static final int LAYOUT_VIEWHOLDERGAMEEVENT = 27;

  private static final int LAYOUT_VIEWHOLDERHEADER = 28;

  private static final int LAYOUT_VIEWHOLDERHEADERWITHSUB = 29;

  private static final int LAYOUT_VIEWHOLDERHOMEPROMOTIONCATEGORY = 30;

  private static final int LAYOUT_VIEWHOLDERHOMEREWARD = 31;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALCHIPGROUP = 32;

  private static final int LAYOUT_VIEWHOLDERLISTING = 33;

  private static final int LAYOUT_VIEWHOLDERLISTINGFULL = 34;

  private static final int LAYOUT_VIEWHOLDERLISTINGLOADING = 35;

  private static final int LAYOUT_VIEWHOLDERLOADING = 36;

  private static final int LAYOUT_VIEWHOLDERMYREWARD = 37;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATION = 38;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONHEADER = 39;

  private static final int LAYOUT_VIEWHOLDEROFFERSITEM = 40;

  private static final int LAYOUT_VIEWHOLDERORDERHISTORY = 41;

  private static final int LAYOUT_VIEWHOLDERORDERHISTORYPRODUCTITEM = 42;

  private static final int LAYOUT_VIEWHOLDERORDERITEM = 43;

  private static final int LAYOUT_VIEWHOLDERORDERSTATUS = 44;

  private static final int LAYOUT_VIEWHOLDERPILL = 45;

  private static final int LAYOUT_VIEWHOLDERPOST = 46;

  private static final int LAYOUT_VIEWHOLDERPROFILE = 47;

  private static final int LAYOUT_VIEWHOLDERPROMOTIONVIEWPAGER = 48;

  private static final int LAYOUT_VIEWHOLDERPUNCHCARD = 49;

  /**
   * 50 is the last code that the (code - 1) / 50 rule sends to the first switch, because (50 - 1)
   * / 50 = 0.
   */
  private static final int LAYOUT_VIEWHOLDERREVIEW = 50;

  /**
   * 51 is the first code of the second group, because (51 - 1) / 50 = 1. This layout and every
   * later one are handled by the switch under methodIndex == 1.
   */
  private static final int LAYOUT_VIEWHOLDERREWARDITEM = 51;

  private static final int LAYOUT_VIEWHOLDERREWARDS = 52;

  private static final int LAYOUT_VIEWHOLDERSECONDARYPROMOTION = 53;

  private static final int LAYOUT_VIEWHOLDERSEPARATOR = 54;

  private static final int LAYOUT_VIEWHOLDERSETTING = 55;

  private static final int LAYOUT_VIEWHOLDERSHIMMER = 56;

  private static final int LAYOUT_VIEWHOLDERSHIMMERLIST = 57;

  /**
   * The plain tile layout gets 58, ahead of tile_2 at 59 and tile_list at 60. The codes follow the
   * names, and view_holder_shop_promotion_tile_2 sorts before
   * view_holder_shop_promotion_tile_list.
   */
  private static final int LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE = 58;

  private static final int LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE2 = 59;

  private static final int LAYOUT_VIEWHOLDERSHOPPROMOTIONTILELIST = 60;

  private static final int LAYOUT_VIEWHOLDERSPACE = 61;

  private static final int LAYOUT_VIEWHOLDERSPACEHORIZONTAL = 62;

  private static final int LAYOUT_VIEWHOLDERSPACEVERTICAL = 63;

  /**
   * view_holder_store gets 64 and view_holder_store_2 gets 65 because the shorter name sorts
   * first. The two are distinct layouts with distinct tags and binding classes.
   */
  private static final int LAYOUT_VIEWHOLDERSTORE = 64;

  private static final int LAYOUT_VIEWHOLDERSTORE2 = 65;

  private static final int LAYOUT_VIEWHOLDERTERPENELIST = 66;

  private static final int LAYOUT_VIEWHOLDERTEXT = 67;

  /**
   * 68 is the highest code, and (68 - 1) / 50 = 1, so the second group holds 18 layouts, codes 51
   * to 68. A code above 100 would give methodIndex 2, which neither branch of getDataBinder
   * handles, so such a layout would get a null binding.
   */
  private static final int LAYOUT_VIEWHOLDERVIBE = 68;

  /**
   * The capacity of 68 equals the number of LAYOUT_ constants. The keys are resource ids and the
   * values are the dense 1..68 codes that the switches in getDataBinder use.
   */
  public static final SparseIntArray layoutIdCodes = new SparseIntArray(68);

  static {
    // Each put keys a resource id from the app's R.layout class to its dense code. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts does not
    // affect lookups. A resource id put twice would keep only the later code.
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_achievement_details, LAYOUT_FRAGMENTACHIEVEMENTDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_coupon_details, LAYOUT_FRAGMENTCOUPONDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_post_details, LAYOUT_FRAGMENTPOSTDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_punchcard_details, LAYOUT_FRAGMENTPUNCHCARDDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_reward_details, LAYOUT_FRAGMENTREWARDDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.fragment_store_details, LAYOUT_FRAGMENTSTOREDETAILS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_button_with_icon, LAYOUT_VIEWBUTTONWITHICON);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_achievement, LAYOUT_VIEWHOLDERACHIEVEMENT);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_achievement_grid, LAYOUT_VIEWHOLDERACHIEVEMENTGRID);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_achievement_group, LAYOUT_VIEWHOLDERACHIEVEMENTGROUP);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_achievement_list, LAYOUT_VIEWHOLDERACHIEVEMENTLIST);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_cart_item, LAYOUT_VIEWHOLDERCARTITEM);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_category, LAYOUT_VIEWHOLDERCATEGORY);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_chip, LAYOUT_VIEWHOLDERCHIP);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_chip_group, LAYOUT_VIEWHOLDERCHIPGROUP);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_coupons, LAYOUT_VIEWHOLDERCOUPONS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_dot, LAYOUT_VIEWHOLDERDOT);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_empty_items, LAYOUT_VIEWHOLDEREMPTYITEMS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_empty_search, LAYOUT_VIEWHOLDEREMPTYSEARCH);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_empty_state, LAYOUT_VIEWHOLDEREMPTYSTATE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_favorite, LAYOUT_VIEWHOLDERFAVORITE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_field_row, LAYOUT_VIEWHOLDERFIELDROW);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_filter_chip, LAYOUT_VIEWHOLDERFILTERCHIP);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_game_event, LAYOUT_VIEWHOLDERGAMEEVENT);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_header, LAYOUT_VIEWHOLDERHEADER);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_header_with_sub, LAYOUT_VIEWHOLDERHEADERWITHSUB);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_home_promotion_category, LAYOUT_VIEWHOLDERHOMEPROMOTIONCATEGORY);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_home_reward, LAYOUT_VIEWHOLDERHOMEREWARD);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_horizontal_chip_group, LAYOUT_VIEWHOLDERHORIZONTALCHIPGROUP);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_listing, LAYOUT_VIEWHOLDERLISTING);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_listing_full, LAYOUT_VIEWHOLDERLISTINGFULL);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_listing_loading, LAYOUT_VIEWHOLDERLISTINGLOADING);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_loading, LAYOUT_VIEWHOLDERLOADING);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_my_reward, LAYOUT_VIEWHOLDERMYREWARD);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_notification, LAYOUT_VIEWHOLDERNOTIFICATION);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_notification_header, LAYOUT_VIEWHOLDERNOTIFICATIONHEADER);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_offers_item, LAYOUT_VIEWHOLDEROFFERSITEM);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_order_history, LAYOUT_VIEWHOLDERORDERHISTORY);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_order_history_product_item, LAYOUT_VIEWHOLDERORDERHISTORYPRODUCTITEM);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_order_item, LAYOUT_VIEWHOLDERORDERITEM);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_order_status, LAYOUT_VIEWHOLDERORDERSTATUS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_pill, LAYOUT_VIEWHOLDERPILL);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_post, LAYOUT_VIEWHOLDERPOST);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_profile, LAYOUT_VIEWHOLDERPROFILE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_promotion_view_pager, LAYOUT_VIEWHOLDERPROMOTIONVIEWPAGER);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_punchcard, LAYOUT_VIEWHOLDERPUNCHCARD);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_review, LAYOUT_VIEWHOLDERREVIEW);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_reward_item, LAYOUT_VIEWHOLDERREWARDITEM);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_rewards, LAYOUT_VIEWHOLDERREWARDS);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_secondary_promotion, LAYOUT_VIEWHOLDERSECONDARYPROMOTION);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_separator, LAYOUT_VIEWHOLDERSEPARATOR);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_setting, LAYOUT_VIEWHOLDERSETTING);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_shimmer, LAYOUT_VIEWHOLDERSHIMMER);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_shimmer_list, LAYOUT_VIEWHOLDERSHIMMERLIST);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile, LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile_2, LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE2);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile_list, LAYOUT_VIEWHOLDERSHOPPROMOTIONTILELIST);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_space, LAYOUT_VIEWHOLDERSPACE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_space_horizontal, LAYOUT_VIEWHOLDERSPACEHORIZONTAL);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_space_vertical, LAYOUT_VIEWHOLDERSPACEVERTICAL);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_store, LAYOUT_VIEWHOLDERSTORE);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_store_2, LAYOUT_VIEWHOLDERSTORE2);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_terpene_list, LAYOUT_VIEWHOLDERTERPENELIST);
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_text, LAYOUT_VIEWHOLDERTEXT);
    // This is the 68th put, so the table now holds as many entries as the capacity it was created
    // with, and its backing arrays did not have to grow while it was filled.
    layoutIdCodes.put(com.springbig.clearChoice.R.layout.view_holder_vibe, LAYOUT_VIEWHOLDERVIBE);
  }

  /**
   * Lists the other mappers this one depends on, one from the data binding base adapters and one
   * from the epoxy data binding module. Layouts those modules own resolve there, because getDataBinder returns
   * null for them here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the two mappers added below. A new list and new mapper
    // instances are created on every call; nothing is cached in a field.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The Epoxy data binding mapper is added second. Callers that walk the list in order will
    // reach it after the base adapters mapper.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to dense code, code to
   * one of two switches, and the view's tag to a check against the expected string. With the codes
   * put in the static block, this returns null only when the resource id is not a key in
   * layoutIdCodes. It throws when the id is known but the tag is missing or wrong. Example: the id
   * of view_holder_vibe maps to 68, (68 - 1) / 50 = 1 selects the second switch, and a tag of
   * layout/view_holder_vibe_0 yields a ViewHolderVibeBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not a key yields 0 from SparseIntArray.get. That fails the test below and
    // sends the call straight to the final return null. With 68 sorted keys, the binary search
    // needs at most seven probes.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to this mapper. A view whose layout id is
      // unknown here gets null back without its tag ever being read.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched against its expected
      // string. The call therefore fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Codes 1 to 50 land here. For example, code 9 gives (9 - 1) / 50 = 0.
      if(methodIndex == 0) {
        // Every value from 1 to 50 has exactly one case below, and all cases have the same shape.
        // Each compares the tag with one literal, constructs the binding on a match, and throws
        // IllegalArgumentException otherwise, so no case falls through to the next.
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTACHIEVEMENTDETAILS: {
            // The tag is compared as an Object. A tag that is not a String, or a String belonging
            // to another layout, fails the match and reaches the throw below. The message appends
            // the tag's string form.
            if ("layout/fragment_achievement_details_0".equals(tag)) {
              // The component and the view are passed to the binding's constructor unchanged. This
              // method does no check on the component, so a null component reaches the constructor
              // as null.
              return new FragmentAchievementDetailsBindingImpl(component, view);
            }
            // Throwing instead of returning null reports a layout this mapper knows paired with a
            // root whose tag does not match it. The message names the expected layout, which makes
            // a view inflated from a different layout, or one whose tag was overwritten, easy to
            // spot.
            throw new IllegalArgumentException("The tag for fragment_achievement_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOUPONDETAILS: {
            if ("layout/fragment_coupon_details_0".equals(tag)) {
              return new FragmentCouponDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_coupon_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOFFERDETAILS: {
            if ("layout/fragment_offer_details_0".equals(tag)) {
              return new FragmentOfferDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new FragmentOrderDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPOSTDETAILS: {
            if ("layout/fragment_post_details_0".equals(tag)) {
              return new FragmentPostDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_post_details is invalid. Received: " + tag);
          }
          // fragment_profile (code 6) and view_holder_profile (code 47) are separate layouts with
          // separate tags and binding classes. Because equals compares the whole string, the tag
          // of one never satisfies the other.
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUNCHCARDDETAILS: {
            if ("layout/fragment_punchcard_details_0".equals(tag)) {
              return new FragmentPunchcardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_punchcard_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTREWARDDETAILS: {
            if ("layout/fragment_reward_details_0".equals(tag)) {
              return new FragmentRewardDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reward_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREDETAILS: {
            if ("layout/fragment_store_details_0".equals(tag)) {
              return new FragmentStoreDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBUTTONWITHICON: {
            if ("layout/view_button_with_icon_0".equals(tag)) {
              return new ViewButtonWithIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_button_with_icon is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERACHIEVEMENT: {
            if ("layout/view_holder_achievement_0".equals(tag)) {
              return new ViewHolderAchievementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_achievement is invalid. Received: " + tag);
          }
          // The achievement layouts take codes 11 to 14 and map to four different binding classes.
          // Passing the id of one with a root tagged for another throws rather than binding the
          // wrong class.
          case  LAYOUT_VIEWHOLDERACHIEVEMENTGRID: {
            if ("layout/view_holder_achievement_grid_0".equals(tag)) {
              return new ViewHolderAchievementGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_achievement_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERACHIEVEMENTGROUP: {
            if ("layout/view_holder_achievement_group_0".equals(tag)) {
              return new ViewHolderAchievementGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_achievement_group is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERACHIEVEMENTLIST: {
            if ("layout/view_holder_achievement_list_0".equals(tag)) {
              return new ViewHolderAchievementListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_achievement_list is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERCARTITEM: {
            if ("layout/view_holder_cart_item_0".equals(tag)) {
              return new ViewHolderCartItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_cart_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERCATEGORY: {
            if ("layout/view_holder_category_0".equals(tag)) {
              return new ViewHolderCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_category is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERCHIP: {
            if ("layout/view_holder_chip_0".equals(tag)) {
              return new ViewHolderChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_chip is invalid. Received: " + tag);
          }
          // view_holder_chip_0 and view_holder_chip_group_0 differ only by a suffix. A prefix
          // match is never enough, because the comparison is on the full tag.
          case  LAYOUT_VIEWHOLDERCHIPGROUP: {
            if ("layout/view_holder_chip_group_0".equals(tag)) {
              return new ViewHolderChipGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_chip_group is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERCOUPONS: {
            if ("layout/view_holder_coupons_0".equals(tag)) {
              return new ViewHolderCouponsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_coupons is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERDOT: {
            if ("layout/view_holder_dot_0".equals(tag)) {
              return new ViewHolderDotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_dot is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDEREMPTYITEMS: {
            if ("layout/view_holder_empty_items_0".equals(tag)) {
              return new ViewHolderEmptyItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_empty_items is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDEREMPTYSEARCH: {
            if ("layout/view_holder_empty_search_0".equals(tag)) {
              return new ViewHolderEmptySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_empty_search is invalid. Received: " + tag);
          }
          // The three empty layouts use codes 21 to 23. For example, a root tagged
          // layout/view_holder_empty_search_0 passed with the empty_state id lands in this case
          // and throws.
          case  LAYOUT_VIEWHOLDEREMPTYSTATE: {
            if ("layout/view_holder_empty_state_0".equals(tag)) {
              return new ViewHolderEmptyStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_empty_state is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERFAVORITE: {
            if ("layout/view_holder_favorite_0".equals(tag)) {
              return new ViewHolderFavoriteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_favorite is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERFIELDROW: {
            if ("layout/view_holder_field_row_0".equals(tag)) {
              return new ViewHolderFieldRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_field_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERFILTERCHIP: {
            if ("layout/view_holder_filter_chip_0".equals(tag)) {
              return new ViewHolderFilterChipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_filter_chip is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERGAMEEVENT: {
            if ("layout/view_holder_game_event_0".equals(tag)) {
              return new ViewHolderGameEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_game_event is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERHEADER: {
            if ("layout/view_holder_header_0".equals(tag)) {
              return new ViewHolderHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_header is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERHEADERWITHSUB: {
            if ("layout/view_holder_header_with_sub_0".equals(tag)) {
              return new ViewHolderHeaderWithSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_header_with_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERHOMEPROMOTIONCATEGORY: {
            if ("layout/view_holder_home_promotion_category_0".equals(tag)) {
              return new ViewHolderHomePromotionCategoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_home_promotion_category is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERHOMEREWARD: {
            if ("layout/view_holder_home_reward_0".equals(tag)) {
              return new ViewHolderHomeRewardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_home_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERHORIZONTALCHIPGROUP: {
            if ("layout/view_holder_horizontal_chip_group_0".equals(tag)) {
              return new ViewHolderHorizontalChipGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_horizontal_chip_group is invalid. Received: " + tag);
          }
          // listing, listing_full and listing_loading take codes 33 to 35. Each accepts only its
          // own tag, even though the names share the view_holder_listing prefix.
          case  LAYOUT_VIEWHOLDERLISTING: {
            if ("layout/view_holder_listing_0".equals(tag)) {
              return new ViewHolderListingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_listing is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERLISTINGFULL: {
            if ("layout/view_holder_listing_full_0".equals(tag)) {
              return new ViewHolderListingFullBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_listing_full is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERLISTINGLOADING: {
            if ("layout/view_holder_listing_loading_0".equals(tag)) {
              return new ViewHolderListingLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_listing_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERLOADING: {
            if ("layout/view_holder_loading_0".equals(tag)) {
              return new ViewHolderLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERMYREWARD: {
            if ("layout/view_holder_my_reward_0".equals(tag)) {
              return new ViewHolderMyRewardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_my_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERNOTIFICATION: {
            if ("layout/view_holder_notification_0".equals(tag)) {
              return new ViewHolderNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_notification is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERNOTIFICATIONHEADER: {
            if ("layout/view_holder_notification_header_0".equals(tag)) {
              return new ViewHolderNotificationHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_notification_header is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDEROFFERSITEM: {
            if ("layout/view_holder_offers_item_0".equals(tag)) {
              return new ViewHolderOffersItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_offers_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERORDERHISTORY: {
            if ("layout/view_holder_order_history_0".equals(tag)) {
              return new ViewHolderOrderHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_order_history is invalid. Received: " + tag);
          }
          // Code 42 is separate from view_holder_order_history at 41 and has its own binding
          // class, even though its name extends that one.
          case  LAYOUT_VIEWHOLDERORDERHISTORYPRODUCTITEM: {
            if ("layout/view_holder_order_history_product_item_0".equals(tag)) {
              return new ViewHolderOrderHistoryProductItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_order_history_product_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERORDERITEM: {
            if ("layout/view_holder_order_item_0".equals(tag)) {
              return new ViewHolderOrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERORDERSTATUS: {
            if ("layout/view_holder_order_status_0".equals(tag)) {
              return new ViewHolderOrderStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_order_status is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPILL: {
            if ("layout/view_holder_pill_0".equals(tag)) {
              return new ViewHolderPillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_pill is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPOST: {
            if ("layout/view_holder_post_0".equals(tag)) {
              return new ViewHolderPostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_post is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPROFILE: {
            if ("layout/view_holder_profile_0".equals(tag)) {
              return new ViewHolderProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPROMOTIONVIEWPAGER: {
            if ("layout/view_holder_promotion_view_pager_0".equals(tag)) {
              return new ViewHolderPromotionViewPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_promotion_view_pager is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERPUNCHCARD: {
            if ("layout/view_holder_punchcard_0".equals(tag)) {
              return new ViewHolderPunchcardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_punchcard is invalid. Received: " + tag);
          }
          // Code 50 is the last case of the first switch. The next layout, at 51, is served by the
          // second switch.
          case  LAYOUT_VIEWHOLDERREVIEW: {
            if ("layout/view_holder_review_0".equals(tag)) {
              return new ViewHolderReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_review is invalid. Received: " + tag);
          }
        }
        // Returned for a code from 1 to 50 that has no case above. Each code put in the static
        // block has a case, so a code in this group reaches here only if the table holds a value
        // other than those put there.
        return null;
      }
      // Codes 51 to 68 land here. For example, code 51 gives (51 - 1) / 50 = 1, and code 68 gives
      // (68 - 1) / 50 = 1.
      if(methodIndex == 1) {
        // This switch has 18 cases, one for each code from 51 to 68, and follows the same
        // match-or-throw pattern as the first.
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWHOLDERREWARDITEM: {
            if ("layout/view_holder_reward_item_0".equals(tag)) {
              return new ViewHolderRewardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_reward_item is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERREWARDS: {
            if ("layout/view_holder_rewards_0".equals(tag)) {
              return new ViewHolderRewardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_rewards is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSECONDARYPROMOTION: {
            if ("layout/view_holder_secondary_promotion_0".equals(tag)) {
              return new ViewHolderSecondaryPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_secondary_promotion is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSEPARATOR: {
            if ("layout/view_holder_separator_0".equals(tag)) {
              return new ViewHolderSeparatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_separator is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSETTING: {
            if ("layout/view_holder_setting_0".equals(tag)) {
              return new ViewHolderSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_setting is invalid. Received: " + tag);
          }
          // shimmer (56) and shimmer_list (57) are distinct layouts. Each must arrive with its own
          // id and its own tag.
          case  LAYOUT_VIEWHOLDERSHIMMER: {
            if ("layout/view_holder_shimmer_0".equals(tag)) {
              return new ViewHolderShimmerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_shimmer is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSHIMMERLIST: {
            if ("layout/view_holder_shimmer_list_0".equals(tag)) {
              return new ViewHolderShimmerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_shimmer_list is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE: {
            if ("layout/view_holder_shop_promotion_tile_0".equals(tag)) {
              return new ViewHolderShopPromotionTileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_shop_promotion_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSHOPPROMOTIONTILE2: {
            // The expected tag appends _0 after the full layout name. The _2 is part of the name,
            // so the literal ends in _2_0.
            if ("layout/view_holder_shop_promotion_tile_2_0".equals(tag)) {
              return new ViewHolderShopPromotionTile2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_shop_promotion_tile_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSHOPPROMOTIONTILELIST: {
            if ("layout/view_holder_shop_promotion_tile_list_0".equals(tag)) {
              return new ViewHolderShopPromotionTileListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_shop_promotion_tile_list is invalid. Received: " + tag);
          }
          // The three space layouts, codes 61 to 63, are told apart here only by their resource id
          // and tag. Nothing else about the view is inspected before the binding is constructed.
          case  LAYOUT_VIEWHOLDERSPACE: {
            if ("layout/view_holder_space_0".equals(tag)) {
              return new ViewHolderSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_space is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSPACEHORIZONTAL: {
            if ("layout/view_holder_space_horizontal_0".equals(tag)) {
              return new ViewHolderSpaceHorizontalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_space_horizontal is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSPACEVERTICAL: {
            if ("layout/view_holder_space_vertical_0".equals(tag)) {
              return new ViewHolderSpaceVerticalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_space_vertical is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSTORE: {
            if ("layout/view_holder_store_0".equals(tag)) {
              return new ViewHolderStoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_store is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERSTORE2: {
            if ("layout/view_holder_store_2_0".equals(tag)) {
              return new ViewHolderStore2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_store_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERTERPENELIST: {
            if ("layout/view_holder_terpene_list_0".equals(tag)) {
              return new ViewHolderTerpeneListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_terpene_list is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOLDERTEXT: {
            if ("layout/view_holder_text_0".equals(tag)) {
              return new ViewHolderTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_text is invalid. Received: " + tag);
          }
          // Code 68 is the last case. Nothing from the static block maps past it.
          case  LAYOUT_VIEWHOLDERVIBE: {
            if ("layout/view_holder_vibe_0".equals(tag)) {
              return new ViewHolderVibeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_holder_vibe is invalid. Received: " + tag);
          }
        }
        // Returned for a code from 51 to 100 that has no case. The highest code put in the static
        // block is 68.
        return null;
      }
    }
    // Reached when the resource id is not in layoutIdCodes, giving 0, or when the code is negative
    // or above 100. In those cases methodIndex matches neither branch, or the code test fails.
    return null;
  }

  /**
   * Serves layouts whose binding spans several root views. For the layouts in this mapper it
   * constructs nothing: after the empty-array and tag checks, every path returns null or throws.
   * None of the 68 layouts here gets a binding through this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read, so null is returned before the
    // table is consulted. A null array is not checked and fails with a NullPointerException on
    // views.length.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws a
      // RuntimeException. A tagged one falls through to the null return below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for a key with no entry, so any
   * id outside 0 to 67 yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Turns a tag string into the layout resource id that getDataBinder expects, the inverse of the
   * tag checks in its switches. Both a null tag and an unknown tag return 0. For example,
   * layout/view_holder_text_0 yields the resource id of view_holder_text, which layoutIdCodes then
   * maps to code 67.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects, so a missing tag comes back as null. It is turned into 0
    // before unboxing, because returning a null Integer as an int would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each bindable property id from 0 to 67 to its name. The names follow ASCII order, with
   * _all first because an underscore sorts before the lowercase letters that start every other
   * name. The 68 puts match the initial capacity of the SparseArray.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 67 are contiguous and sorted, so SparseArray's binary search finds any of them in
     * at most seven probes.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 is the data binding library's _all entry, the id used when every bindable property is
      // reported as changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "brand");
      sKeys.put(3, "caption");
      sKeys.put(4, "category");
      sKeys.put(5, "cbd");
      sKeys.put(6, "countdown");
      sKeys.put(7, "date");
      sKeys.put(8, "description");
      sKeys.put(9, "details");
      sKeys.put(10, "endsAt");
      sKeys.put(11, "expireAt");
      sKeys.put(12, "expiry");
      sKeys.put(13, "field");
      sKeys.put(14, "finalPrice");
      sKeys.put(15, "fraction");
      sKeys.put(16, "hasChat");
      sKeys.put(17, "howTo");
      sKeys.put(18, "icon");
      sKeys.put(19, "image");
      sKeys.put(20, "isActive");
      sKeys.put(21, "isDiscounted");
      sKeys.put(22, "isDynamic");
      sKeys.put(23, "isEnabled");
      sKeys.put(24, "isExpanded");
      sKeys.put(25, "isFavorite");
      sKeys.put(26, "kind");
      sKeys.put(27, "label");
      sKeys.put(28, "message");
      sKeys.put(29, "more");
      sKeys.put(30, "name");
      sKeys.put(31, "nextReward");
      sKeys.put(32, "onCallClick");
      sKeys.put(33, "onChatClick");
      sKeys.put(34, "onClick");
      sKeys.put(35, "onDirectionsClick");
      sKeys.put(36, "onOrderNowClick");
      sKeys.put(37, "onReorderClick");
      sKeys.put(38, "onViewDetails");
      sKeys.put(39, "onViewOrders");
      sKeys.put(40, "order");
      sKeys.put(41, "originalPrice");
      sKeys.put(42, "padVertuca");
      sKeys.put(43, "percent");
      sKeys.put(44, "placeholder");
      sKeys.put(45, "points");
      sKeys.put(46, "potencies");
      sKeys.put(47, "price");
      sKeys.put(48, "profileImage");
      sKeys.put(49, "remaining");
      sKeys.put(50, "resId");
      sKeys.put(51, "review");
      sKeys.put(52, "shopName");
      sKeys.put(53, "status");
      sKeys.put(54, "statusDate");
      sKeys.put(55, "statusDescription");
      sKeys.put(56, "statusExplanation");
      sKeys.put(57, "statusTime");
      sKeys.put(58, "storeName");
      sKeys.put(59, "sub");
      sKeys.put(60, "subHeader");
      sKeys.put(61, "text");
      sKeys.put(62, "thc");
      sKeys.put(63, "title");
      sKeys.put(64, "type");
      sKeys.put(65, "user");
      sKeys.put(66, "value");
      // 67 is the highest id, so convertBrIdToString(68) returns null.
      sKeys.put(67, "weight");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder: each of the 68 tag strings compared there maps back
   * to the same layout's resource id. A HashMap created with capacity 68 gets a 128-slot table
   * and, at the default load factor of 0.75, a resize threshold of 96, so the 68 puts below never
   * trigger a rehash.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Lookup uses String.hashCode and equals on the full tag, so letter case and the trailing _0
     * both have to match exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key must be identical to the literal getDataBinder compares for the same layout. If
      // the two differed, the tag getDataBinder accepts would not be found here, and getLayoutId
      // would return 0 for it.
      sKeys.put("layout/fragment_achievement_details_0", com.springbig.clearChoice.R.layout.fragment_achievement_details);
      sKeys.put("layout/fragment_coupon_details_0", com.springbig.clearChoice.R.layout.fragment_coupon_details);
      sKeys.put("layout/fragment_offer_details_0", com.springbig.clearChoice.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_order_details_0", com.springbig.clearChoice.R.layout.fragment_order_details);
      sKeys.put("layout/fragment_post_details_0", com.springbig.clearChoice.R.layout.fragment_post_details);
      sKeys.put("layout/fragment_profile_0", com.springbig.clearChoice.R.layout.fragment_profile);
      sKeys.put("layout/fragment_punchcard_details_0", com.springbig.clearChoice.R.layout.fragment_punchcard_details);
      sKeys.put("layout/fragment_reward_details_0", com.springbig.clearChoice.R.layout.fragment_reward_details);
      sKeys.put("layout/fragment_store_details_0", com.springbig.clearChoice.R.layout.fragment_store_details);
      sKeys.put("layout/view_button_with_icon_0", com.springbig.clearChoice.R.layout.view_button_with_icon);
      sKeys.put("layout/view_holder_achievement_0", com.springbig.clearChoice.R.layout.view_holder_achievement);
      sKeys.put("layout/view_holder_achievement_grid_0", com.springbig.clearChoice.R.layout.view_holder_achievement_grid);
      sKeys.put("layout/view_holder_achievement_group_0", com.springbig.clearChoice.R.layout.view_holder_achievement_group);
      sKeys.put("layout/view_holder_achievement_list_0", com.springbig.clearChoice.R.layout.view_holder_achievement_list);
      sKeys.put("layout/view_holder_cart_item_0", com.springbig.clearChoice.R.layout.view_holder_cart_item);
      sKeys.put("layout/view_holder_category_0", com.springbig.clearChoice.R.layout.view_holder_category);
      sKeys.put("layout/view_holder_chip_0", com.springbig.clearChoice.R.layout.view_holder_chip);
      sKeys.put("layout/view_holder_chip_group_0", com.springbig.clearChoice.R.layout.view_holder_chip_group);
      sKeys.put("layout/view_holder_coupons_0", com.springbig.clearChoice.R.layout.view_holder_coupons);
      sKeys.put("layout/view_holder_dot_0", com.springbig.clearChoice.R.layout.view_holder_dot);
      sKeys.put("layout/view_holder_empty_items_0", com.springbig.clearChoice.R.layout.view_holder_empty_items);
      sKeys.put("layout/view_holder_empty_search_0", com.springbig.clearChoice.R.layout.view_holder_empty_search);
      sKeys.put("layout/view_holder_empty_state_0", com.springbig.clearChoice.R.layout.view_holder_empty_state);
      sKeys.put("layout/view_holder_favorite_0", com.springbig.clearChoice.R.layout.view_holder_favorite);
      sKeys.put("layout/view_holder_field_row_0", com.springbig.clearChoice.R.layout.view_holder_field_row);
      sKeys.put("layout/view_holder_filter_chip_0", com.springbig.clearChoice.R.layout.view_holder_filter_chip);
      sKeys.put("layout/view_holder_game_event_0", com.springbig.clearChoice.R.layout.view_holder_game_event);
      sKeys.put("layout/view_holder_header_0", com.springbig.clearChoice.R.layout.view_holder_header);
      sKeys.put("layout/view_holder_header_with_sub_0", com.springbig.clearChoice.R.layout.view_holder_header_with_sub);
      sKeys.put("layout/view_holder_home_promotion_category_0", com.springbig.clearChoice.R.layout.view_holder_home_promotion_category);
      sKeys.put("layout/view_holder_home_reward_0", com.springbig.clearChoice.R.layout.view_holder_home_reward);
      sKeys.put("layout/view_holder_horizontal_chip_group_0", com.springbig.clearChoice.R.layout.view_holder_horizontal_chip_group);
      sKeys.put("layout/view_holder_listing_0", com.springbig.clearChoice.R.layout.view_holder_listing);
      sKeys.put("layout/view_holder_listing_full_0", com.springbig.clearChoice.R.layout.view_holder_listing_full);
      sKeys.put("layout/view_holder_listing_loading_0", com.springbig.clearChoice.R.layout.view_holder_listing_loading);
      sKeys.put("layout/view_holder_loading_0", com.springbig.clearChoice.R.layout.view_holder_loading);
      sKeys.put("layout/view_holder_my_reward_0", com.springbig.clearChoice.R.layout.view_holder_my_reward);
      sKeys.put("layout/view_holder_notification_0", com.springbig.clearChoice.R.layout.view_holder_notification);
      sKeys.put("layout/view_holder_notification_header_0", com.springbig.clearChoice.R.layout.view_holder_notification_header);
      sKeys.put("layout/view_holder_offers_item_0", com.springbig.clearChoice.R.layout.view_holder_offers_item);
      sKeys.put("layout/view_holder_order_history_0", com.springbig.clearChoice.R.layout.view_holder_order_history);
      sKeys.put("layout/view_holder_order_history_product_item_0", com.springbig.clearChoice.R.layout.view_holder_order_history_product_item);
      sKeys.put("layout/view_holder_order_item_0", com.springbig.clearChoice.R.layout.view_holder_order_item);
      sKeys.put("layout/view_holder_order_status_0", com.springbig.clearChoice.R.layout.view_holder_order_status);
      sKeys.put("layout/view_holder_pill_0", com.springbig.clearChoice.R.layout.view_holder_pill);
      sKeys.put("layout/view_holder_post_0", com.springbig.clearChoice.R.layout.view_holder_post);
      sKeys.put("layout/view_holder_profile_0", com.springbig.clearChoice.R.layout.view_holder_profile);
      sKeys.put("layout/view_holder_promotion_view_pager_0", com.springbig.clearChoice.R.layout.view_holder_promotion_view_pager);
      sKeys.put("layout/view_holder_punchcard_0", com.springbig.clearChoice.R.layout.view_holder_punchcard);
      sKeys.put("layout/view_holder_review_0", com.springbig.clearChoice.R.layout.view_holder_review);
      sKeys.put("layout/view_holder_reward_item_0", com.springbig.clearChoice.R.layout.view_holder_reward_item);
      sKeys.put("layout/view_holder_rewards_0", com.springbig.clearChoice.R.layout.view_holder_rewards);
      sKeys.put("layout/view_holder_secondary_promotion_0", com.springbig.clearChoice.R.layout.view_holder_secondary_promotion);
      sKeys.put("layout/view_holder_separator_0", com.springbig.clearChoice.R.layout.view_holder_separator);
      sKeys.put("layout/view_holder_setting_0", com.springbig.clearChoice.R.layout.view_holder_setting);
      sKeys.put("layout/view_holder_shimmer_0", com.springbig.clearChoice.R.layout.view_holder_shimmer);
      sKeys.put("layout/view_holder_shimmer_list_0", com.springbig.clearChoice.R.layout.view_holder_shimmer_list);
      sKeys.put("layout/view_holder_shop_promotion_tile_0", com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile);
      // The _2 stays in the name and _0 follows it. This key is therefore the same _2_0 literal
      // that getDataBinder checks for code 59.
      sKeys.put("layout/view_holder_shop_promotion_tile_2_0", com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile_2);
      sKeys.put("layout/view_holder_shop_promotion_tile_list_0", com.springbig.clearChoice.R.layout.view_holder_shop_promotion_tile_list);
      sKeys.put("layout/view_holder_space_0", com.springbig.clearChoice.R.layout.view_holder_space);
      sKeys.put("layout/view_holder_space_horizontal_0", com.springbig.clearChoice.R.layout.view_holder_space_horizontal);
      sKeys.put("layout/view_holder_space_vertical_0", com.springbig.clearChoice.R.layout.view_holder_space_vertical);
      sKeys.put("layout/view_holder_store_0", com.springbig.clearChoice.R.layout.view_holder_store);
      sKeys.put("layout/view_holder_store_2_0", com.springbig.clearChoice.R.layout.view_holder_store_2);
      sKeys.put("layout/view_holder_terpene_list_0", com.springbig.clearChoice.R.layout.view_holder_terpene_list);
      sKeys.put("layout/view_holder_text_0", com.springbig.clearChoice.R.layout.view_holder_text);
      // This is the last of 68 entries, one per dense code. Every layout keyed in layoutIdCodes
      // has its tag here.
      sKeys.put("layout/view_holder_vibe_0", com.springbig.clearChoice.R.layout.view_holder_vibe);
    }
  }
}
