/*
 * Adds the home page's primary promotions to an Epoxy controller, either as a full-width carousel
 * of tiles or as a single view-pager model, depending on a UI variation flag. Before building, it
 * clears the stored primary refresh value and restarts the fragment's primary timer when the
 * current store enables the primary countdown. Nothing is added unless reward promos are enabled
 * and at least one promotion's group is "primary", compared case-insensitively.
 */
package com.evnefen.home

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.PromotionViewPagerBindingModel_
import com.evnefen.ShopPromotionTile2BindingModel_
import com.evnefen.SpaceBindingModel_
import com.evnefen.app.UiSettings

class PromosGroupLambda(private val fragment: BaseHomeFragment, private val rewardPromosEnabled: Boolean) : (EpoxyController) -> Unit {
    override fun invoke(carouselItems: EpoxyController) {
        val promotions = fragment.homeViewModel.getHomePagePromotions()
        fragment.storesViewModel.currentStore()?.attributes?.let {
            if (it.primaryPromoCountdown == true) {
                // The key is removed once per primary promotion; with none, nothing is removed,
                // yet the timer below still restarts.
                promotions.filter { promo -> promo.attributes.group.lowercase() == "primary" }.forEach { _ ->
                    fragment.sharedPrefs.remove("promo_refresh_home_primary")
                }
                fragment.restartTimer("promo_refresh_home_primary")
            }
        }
        if (rewardPromosEnabled &&
            promotions.isNotEmpty() && promotions.any { it.attributes.group.lowercase() == "primary" }) {
            if (UiSettings.Variation.showPromosAsCarousel) {
                SpaceBindingModel_().id("reward promo space").addTo(carouselItems)
                // A numViewsToShowOnScreen of 1.05 shows one tile plus a sliver of the next, and
                // the span override makes the carousel fill the whole grid width.
                CarouselModel_().id("reward promo items")
                    .numViewsToShowOnScreen(1.05f)
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .models(
                        promotions.filter { promo -> promo.attributes.group.lowercase() == "primary" }
                            .map { promo ->
                                val dynamic = promo.attributes.isDynamic
                                // Title and description are passed only for dynamic promos and are
                                // empty strings otherwise; take(10) keeps at most the first 10
                                // characters of the formatted end time.
                                ShopPromotionTile2BindingModel_()
                                    .id(promo.id)
                                    .image(promo.attributes.homeHorizontalBanner)
                                    .title(if (dynamic) promo.attributes.title else "")
                                    .description(if (dynamic) promo.attributes.description else "")
                                    .isDynamic(dynamic)
                                    .endsAt("Ends at ${promo.attributes.endsAtFormatted?.take(10)}")
                                    .onClick(
                                        PromotionClickListener(
                                            fragment = fragment,
                                            promotion = promo,
                                            1
                                        )
                                    )
                            }
                            .toList()
                    )
                    .addTo(carouselItems)
            } else {
                // The pager model is given the whole promotions list, not only the primary ones,
                // through its bound listener.
                PromotionViewPagerBindingModel_()
                    .id("promotions")
                    .boundListener(HomeEpoxyListener(fragment, 0, promotions))
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    .addTo(carouselItems)
            }
        }
    }
}
