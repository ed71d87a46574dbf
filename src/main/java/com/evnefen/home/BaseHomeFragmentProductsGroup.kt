/*
 * Builds the product category sections from the view model's home categories. Categories are
 * sorted by their filter's order, then those with a forbidden option label or an empty filterLabel
 * are dropped. Each remaining category becomes a promotion banner when its query label is
 * "promotion". Otherwise it becomes a category header followed by its items, added by the
 * fragment.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.EpoxyController
import com.evnefen.CategoryBindingModel_
import com.evnefen.HomePromotionCategoryBindingModel_
import com.evnefen.app.UiSettings

internal class BaseHomeFragmentProductsGroup(private val fragment: BaseHomeFragment) :
    (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val productsCategoriesOrder = fragment.homeViewModel.homeCategories.value

        // A null homeCategories value skips the whole chain and adds nothing.
        productsCategoriesOrder?.sortedWith(BaseHomeFragmentProductsOrderComparator())
            ?.filterNot { category -> UiSettings.Modifier.containsForbiddenWord(category.homePageProductFilter.optionLabel) }?.filter { category -> category.homePageProductFilter.filterLabel.isNotEmpty() }
            ?.forEach { category ->
                val filter = category.homePageProductFilter
                // This is an exact, case-sensitive match, whereas the by-entries group lowercases
                // the key before comparing.
                if (filter.filterQueryLabel == "promotion") {
                    // A promotion category with a null promotion adds nothing, and the "Ends at"
                    // text keeps at most the first ten characters of endsAtFormatted.
                    filter.promotion?.let { promotion ->
                        HomePromotionCategoryBindingModel_()
                            .id(promotion.id)
                            .setImage(promotion.attributes.homeHorizontalBanner)
                            .setDescription(promotion.attributes.description)
                            .setTitle(promotion.attributes.title)
                            .setIsDynamic(promotion.attributes.isDynamic)
                            .setCountdown(promotion.attributes.countdown)
                            .setEndsAt("Ends at ${promotion.attributes.endsAtFormatted?.take(10)}")
                            .setOnClick(PromotionClickListener(fragment, promotion, 0))
                            .addTo(controller)
                    }
                } else {
                    controller.add(CategoryBindingModel_().apply {
                        id("category ${filter.id}")
                        // Only the first character is uppercased, so "flower" becomes "Flower" and
                        // an empty label stays empty.
                        category(filter.optionLabel.replaceFirstChar { char -> char.uppercase() })
                        spanSizeOverride(a_2(7))
                        onClick(HomeItemClickListener(filter, 0, fragment))
                    })

                    // A one-entry map exists only to produce the Map.Entry that addCategoryItems
                    // takes, and first() returns that single entry.
                    val items = mapOf(category.homePageProductFilter.optionLabel to category.products)
                    fragment.addCategoryItems(controller, items.entries.first(), fragment.numberFormatter)
                }
            }
    }
}
