/*
 * Builds the home page's quick-filter row in an Epoxy controller. When the selected store displays
 * custom categories, the feeling and activity options from the view model's available filters
 * become tile models, feelings first, placed in a carousel sized for five visible tiles. The
 * companion builder gives each tile a label-based id, an icon looked up by label and a click
 * listener that carries the option's filter and query label. A full-width spacer is added
 * afterward in every case, even when the carousel is skipped.
 */
package com.evnefen.home

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.SpaceBindingModel_
import com.evnefen.VibeBindingModel_
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option

class QuickFiltersGroupLambda(private val fragment: BaseHomeFragment) : (EpoxyController) -> Unit {
    override fun invoke(carouselItems: EpoxyController) {
        val applyVision = fragment.storesViewModel.selectedStore.value?.attributes?.displayCustomCategories == true

        if (applyVision) {
            (fragment.homeViewModel.availableFilters.value as Map<String, Any>?)?.also {
                // Safe casts give null for a missing or differently typed entry, so that group
                // then contributes no tiles.
                val activities = it["activities"] as? FilterType.OptionType
                val feelings = it["feelings"] as? FilterType.OptionType
                val activityList = activities?.filter?.options ?: emptyList()
                val feelingList = feelings?.filter?.options ?: emptyList()

                (feelingList.map { option ->
                    buildCustomFilterModel(
                        it["feelings"] as FilterType.OptionType,
                        option,
                        fragment,
                        feelings?.filter?.queryLabel ?: ""
                    )
                } + activityList.map { option ->
                    buildCustomFilterModel(
                        it["activities"] as FilterType.OptionType,
                        option,
                        fragment,
                        activities?.filter?.queryLabel ?: ""
                    )
                }).sortedWith(PriorityComparator(emptyList())).let { list ->
                    if (list.isNotEmpty()) {
                        // The sort uses an empty priority list, so every tile maps to
                        // Int.MAX_VALUE and compares equal, which keeps the
                        // feelings-then-activities order; the carousel is added only when there is
                        // at least one tile.
                        CarouselModel_()
                            .id("quick filter carousel")
                            .numViewsToShowOnScreen(5.0f)
                            .models(
                                list
                            ).addTo(carouselItems)
                    }
                }
            }
        }

        SpaceBindingModel_()
            .id("quick filters space")
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .addTo(carouselItems)
    }

    companion object {
        fun buildCustomFilterModel(
            opt: FilterType.OptionType,
            option: Option,
            fragment: BaseHomeFragment,
            type: String
        ): VibeBindingModel_ {
            return VibeBindingModel_()
                .id("Custom filter ${option.label}")
                .isActive(false)
                .title(option.label)
                .resId(fragment.getCategoryIcon(option.label))
                .onClick(FilterOptionClickListener(opt, option, fragment, type))
        }
    }
}
