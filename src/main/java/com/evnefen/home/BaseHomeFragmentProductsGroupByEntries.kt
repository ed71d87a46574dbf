/*
 * Renders category sections from a given map of labels to product lists. It drops entries with an
 * empty key, an empty list or a forbidden word, and any key equal to "promotion" in any letter
 * case. Each remaining entry adds a header and then its items, added by the fragment.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.EpoxyController
import com.evnefen.CategoryBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.models.ProductAttributes

internal class BaseHomeFragmentProductsGroupByEntries(
    private val entries: Map<String, List<ProductAttributes>>,
    private val fragment: BaseHomeFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val items = entries.entries
            .filterNot { cat -> cat.key.isEmpty() }
            .filter { cat -> cat.value.isNotEmpty() }
            .filterNot { category -> UiSettings.Modifier.containsForbiddenWord(category.key) }
            .filterNot { category -> category.key.lowercase() == "promotion" }
        // Sections follow the map's own iteration order.
        items.forEach { entry ->
            controller.add(CategoryBindingModel_().apply {
                id("category ${entry.key}")
                category(entry.key.replaceFirstChar { char -> char.uppercase() })
                spanSizeOverride(a_2(8))
                // Unlike the products group, this listener receives the fragment, the map entry
                // and 1.
                onClick(HomeItemClickListener(fragment, entry, 1))
            })

            fragment.addCategoryItems(controller, entry, fragment.numberFormatter)
        }
    }
}
