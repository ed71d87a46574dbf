/*
 * Builds the category section of the home list by reading the "category" entry of the view model's
 * available filters. When that entry is an option filter, it adds a header and then a horizontal
 * carousel with one tile per option. Options whose label contains a forbidden word are dropped
 * before any model is built. Each tile's click listener receives the option, the whole filter and
 * the fragment.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.HeaderBindingModel_
import com.evnefen.VibeBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.dialogs.DialogClickListener
import com.evnefen.dispensary.domain.models.FilterType

/**
 * Implements the function type (EpoxyController) -> Unit, so an instance can be called with a
 * controller as if it were a lambda.
 */
internal class BaseHomeFragmentCategoryFilterGroup(
    private val fragment: BaseHomeFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // add the category grid carousel
        val categoryFilter = fragment.homeViewModel.availableFilters.value
            ?.get("category") as? FilterType.OptionType
        // If the key is missing, its value is null or it is another FilterType subtype, the safe
        // cast yields null and nothing is added, not even the header.
        if (categoryFilter != null) {
            val categoryItems = categoryFilter.filter.options
            controller.add(HeaderBindingModel_().apply {
                id("Shop by category")
                category("Shop By Category")
                spanSizeOverride(a_2(19))
            })
            val list =
                categoryItems.filterNot { UiSettings.Modifier.containsForbiddenWord(it.label) }
                    .map { categoryOption ->
                        VibeBindingModel_().apply {
                            // The model id is built from the label, so options with the same label
                            // would share an id.
                            id("filter category ${categoryOption.label}")
                            isActive(false)
                            title(categoryOption.label)
                            resId(fragment.getCategoryIcon(categoryOption.label))
                            onClick(
                                DialogClickListener(
                                    categoryOption,
                                    categoryFilter,
                                    fragment
                                )
                            )
                        }
                    }
            // A value of 4.5 sizes the tiles so that four and a half fit across the carousel.
            CarouselModel_()
                .id("grid carousel")
                .numViewsToShowOnScreen(4.5f)
                .models(list)
                .addTo(controller)
        }
    }
}
