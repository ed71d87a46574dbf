/*
 * Adds the home page's secondary promotions to an Epoxy controller as a carousel, with a vertical
 * spacer above it and a full-width spacer below. When the current store enables the primary
 * countdown, it first clears the stored secondary refresh value and restarts the fragment's
 * secondary timer. The carousel appears only if secondary promotions are enabled in the server
 * settings and at least one promotion's group is "secondary", compared case-insensitively.
 */
package com.evnefen.home

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.SecondaryPromotionBindingModel_
import com.evnefen.SpaceBindingModel_
import com.evnefen.SpaceVerticalBindingModel_
import com.evnefen.app.UiSettings

class SubPromosGroupLambda(private val fragment: BaseHomeFragment) : (EpoxyController) -> Unit {
    override fun invoke(carouselItems: EpoxyController) {
        val promotions = fragment.homeViewModel.getHomePagePromotions()
        fragment.storesViewModel.currentStore()?.attributes?.let {
            if (it.primaryPromoCountdown == true) {
                // The key is removed once per secondary promotion, so with none it stays in place
                // while the timer below still restarts.
                promotions.filter { promo -> promo.attributes.group.lowercase() == "secondary" }.forEach { _ ->
                    fragment.sharedPrefs.remove("promo_refresh_home_secondary")
                }
                fragment.restartTimer("promo_refresh_home_secondary")
            }
        }
        if (UiSettings.Modifier.serverSettings.isSecondaryPromotionsEnabled
            && promotions.isNotEmpty() && promotions.any { it.attributes.group.lowercase() == "secondary" }) {
            // Each id includes the promotion id so every tile stays distinct, and each click
            // handler is built with the code 2, where the primary tiles use 1.
            val list = promotions.filter { it.attributes.group.lowercase() == "secondary" }.map { promo ->
                SecondaryPromotionBindingModel_()
                    .id("sub promotion ${promo.id}")
                    .title(promo.attributes.title)
                    .image(promo.attributes.homeHorizontalBanner)
                    .countdown(
                        if (fragment.storesViewModel
                                .currentStore()?.attributes?.secondaryPromoCountdown == true
                        ) {
                            // the countdown is only shown when the store enables it for secondary promos
                            promo.attributes.countdown
                        } else {
                            null
                        }
                    )
                    .onClickListener(
                        PromotionClickListener(
                            fragment = fragment,
                            promotion = promo,
                            2
                        )
                    )
            }
            SpaceVerticalBindingModel_()
                .id("sub promos space top")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(carouselItems)
            CarouselModel_().
                id("sub promos carousel").models(list).addTo(carouselItems)
            SpaceBindingModel_()
                .id("sub promos space")
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .addTo(carouselItems)
        }
    }
}
