/*
 * Turns a checkbox toggle for one filter option into a new filter map, which is handed to the home
 * view model. Checking adds the option to the category's selected options, and unchecking drops
 * one matching occurrence. The subCategory's filter is then copied with the new option list, made
 * distinct by queryLabel, and stored under subCategory.filter.queryLabel. It is written into a
 * copy of currentFilter, so the passed map itself is not changed.
 */
package com.evnefen.home.search

import android.widget.CompoundButton
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option

class OptionCheckListener(
    val category: FilterType.OptionType?,
    val option: Option,
    val subCategory: FilterType.OptionType,
    val currentFilter: Map<String, FilterType>,
    val fragment: BaseSearchFragment
) : CompoundButton.OnCheckedChangeListener {
    @Suppress("NestedBlockDepth")
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // A null category counts as no selected options, so the first check yields a list
            // holding just this option.
            val options = category?.filter?.options ?: emptyList()
            val updatedOptions = options + option
            val updatedOptionType =
                subCategory.copy(
                    filter =
                        subCategory.filter.copy(
                            options =
                                updatedOptions.distinctBy {
                                    it.queryLabel
                                }
                        )
                )
            val categoryFilter = mapOf(subCategory.filter.queryLabel to updatedOptionType)
            val combinedFilter = currentFilter.toMutableMap()
            // putAll replaces any entry already held under the same queryLabel key.
            combinedFilter.putAll(categoryFilter)
            fragment.homeViewModel.setFilters(combinedFilter)
        } else {
            val options = category?.filter?.options ?: emptyList()
            // Only the first occurrence of the unchecked option is dropped.
            var removed = false
            val updatedOptions =
                options.filter {
                    // Once one match is dropped, every later element is kept. For example, options
                    // [A, B, A] with option A give [B, A], where matching uses Option equality.
                    val shouldKeep = removed || it != option
                    if (!shouldKeep) {
                        removed = true
                    }
                    shouldKeep
                }
            // Unchecking while no options are selected sends no update at all.
            if (options.isNotEmpty()) {
                val updatedOptionType =
                    subCategory.copy(
                        filter =
                            subCategory.filter.copy(
                                options =
                                    updatedOptions.distinctBy {
                                        it.queryLabel
                                    }
                            )
                    )
                val updatedFilter: MutableMap<String, FilterType> = mutableMapOf()
                if (updatedOptions.isNotEmpty()) {
                    val categoryFilter = mapOf(subCategory.filter.queryLabel to updatedOptionType)
                    updatedFilter.putAll(currentFilter)
                    updatedFilter.putAll(categoryFilter)
                } else {
                    updatedFilter.putAll(currentFilter)
                    updatedFilter.remove("subcategory")
                }
                fragment.homeViewModel.setFilters(updatedFilter)
            }
        }
    }
}
