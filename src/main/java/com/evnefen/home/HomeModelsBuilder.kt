/*
 * Builds the home screen's Epoxy models. When the filtered products are loaded and non-empty, it
 * assembles one model group per home section, weights each from the fragment's section priorities,
 * and lets the groups add their models in order of weight. Otherwise it adds a single full-width
 * loading shimmer. The expanded flag reaches only the promos group.
 */
package com.evnefen.home

import com.airbnb.epoxy.EpoxyController
import com.evnefen.ShimmerBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.common.ModelGroup

class HomeModelsBuilder(
    private val fragment: BaseHomeFragment,
    private val expanded: Boolean,
) : (EpoxyController) -> Unit {
    override fun invoke(p1: EpoxyController) {
        // A null list and an empty list both fall through to the shimmer branch below; inside run,
        // this is the non-empty product list.
        fragment.homeViewModel.productsByFilter.value?.takeIf { it.isNotEmpty() }?.run {
            val sectionPriorities = fragment.sectionPriorities
            // Any section missing from the priority map gets weight 0.
            val groups = listOf(
                fragment.createCategoryFilterGroup(sectionPriorities["categoryFilter"] ?: 0),
                fragment.createPromosGroup(sectionPriorities["promos"] ?: 0, expanded),
                ModelGroup(
                    key = "reward",
                    weight = sectionPriorities["reward"] ?: 0,
                    models = { fragment.homeGreetingWithRewards(p1) }
                ),
                ModelGroup(
                    key = "subPromos",
                    weight = sectionPriorities["subPromos"] ?: 0,
                    models = { fragment.subPromosGroupModels(p1) }
                ),
                fragment.createQuickFiltersGroup(sectionPriorities["quickFilters"] ?: 0),
                if (UiSettings.Variation.loadPromotionAsHomeCategory) {
                    // The products section takes one of two model builders, and either way keeps
                    // the same key and weight.
                    ModelGroup(
                        key = "products",
                        weight = sectionPriorities["products"] ?: 0,
                        models = { fragment.productsGroupModels(p1) }
                    )
                } else {
                    ModelGroup(
                        key = "products",
                        weight = sectionPriorities["products"] ?: 0,
                        models = { fragment.productsGroupModelsByFilter(this@run, p1) }
                    )
                },
                ModelGroup(
                    key = "favorites",
                    weight = sectionPriorities["favorites"] ?: 0,
                    models = { fragment.favoritesGroupModels(p1) }
                ),
                ModelGroup(
                    key = "gameEvent",
                    weight = sectionPriorities["gameEvent"] ?: 0,
                    models = { fragment.gameEventGroupModels(p1) }
                ),
            )
            // The highest weight is added first: with promos 5, products 3 and reward 0, promos
            // come above products and products above reward. sortedByDescending is stable, so
            // groups of equal weight keep the order listed above.
            groups.sortedByDescending { it.weight }.forEach { group -> group.models(p1) }
        } ?: run {
            // The span size override makes the shimmer take every column of the list.
            p1.add(
                ShimmerBindingModel_().id("home page loading 0")
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            )
        }
    }
}
