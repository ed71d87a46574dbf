/*
 * Keeps a filter selection in step with a checkbox or chip toggle, with an action code picking
 * which screen owns that selection. Codes 0, 1 and 2 edit the selectedFilters map of a brands
 * sheet, a category-and-brand dialog or a sidebar dialog. They add or remove the option under its
 * filter's query label and drop the label once no options remain. Any other code, which the
 * BaseSearchFragment constructor always uses, pushes the change straight to the home view model
 * and updates the subcategory chips. The fragment is cast according to the action code, so a
 * mismatched pairing throws when the box is toggled.
 */
package com.evnefen.dialogs

import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.home.CategoryAndBrandFiltersDialog
import com.evnefen.home.FilterSidebarDialog
import com.evnefen.home.search.BaseSearchFragment

class FilterOptionCheckListener : CompoundButton.OnCheckedChangeListener {
    val action: Int
    /**
     * Nullable, but actions 0, 1 and 2 and the checked path of the search branch use it with !!,
     * so it must be set for them.
     */
    val filterType: FilterType.OptionType?
    val fragment: Fragment
    val option: Option

    /**
     * Used for dialog-owned selections; the action decides which dialog type fragment is cast to.
     */
    constructor(filterType: FilterType.OptionType?, dialog: DialogFragment, option: Option, action: Int) {
        this.action = action
        this.filterType = filterType
        this.fragment = dialog
        this.option = option
    }

    /**
     * Fixes action to 3, which lands in the else branch.
     */
    constructor(filterType: FilterType.OptionType?, option: Option, fragment: BaseSearchFragment) {
        action = 3
        this.filterType = filterType
        this.option = option
        this.fragment = fragment
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (action) {
            0 -> {
                val dialog = fragment as BrandsSheetDialog
                val queryLabel = filterType!!.filter.queryLabel
                val filters = dialog.selectedFilters
                // Starts from a mutable copy of the options already stored for this label, or an
                // empty list when the label is absent or holds a filter that is not an OptionType.
                val options = ((filters[queryLabel] as? FilterType.OptionType)?.filter?.options
                    ?: emptyList()).toMutableList()
                if (isChecked) {
                    options.add(option)
                } else {
                    // remove drops only the first equal option; unchecking an option that is not
                    // in the list leaves it unchanged.
                    options.remove(option)
                }
                if (options.isEmpty()) {
                    // The key is removed rather than kept with an empty filter, so unchecking the
                    // last option in [A] deletes the whole entry.
                    filters.remove(queryLabel)
                } else {
                    // A fresh OptionType wraps the filter with the edited options and replaces
                    // whatever was stored under the label.
                    filters[queryLabel] = FilterType.OptionType(filterType.filter.copy(options = options))
                }
            }

            1 -> {
                // Same bookkeeping as action 0, applied to the category-and-brand dialog's map.
                val dialog = fragment as CategoryAndBrandFiltersDialog
                val queryLabel = filterType!!.filter.queryLabel
                val filters = dialog.selectedFilters
                val options = ((filters[queryLabel] as? FilterType.OptionType)?.filter?.options
                    ?: emptyList()).toMutableList()
                if (isChecked) {
                    options.add(option)
                } else {
                    options.remove(option)
                }
                if (options.isEmpty()) {
                    filters.remove(queryLabel)
                } else {
                    filters[queryLabel] = FilterType.OptionType(filterType.filter.copy(options = options))
                }
            }

            2 -> {
                // Same add and remove as the other dialogs, but the non-empty case merges with
                // view model state below.
                val dialog = fragment as FilterSidebarDialog
                val queryLabel = filterType!!.filter.queryLabel
                val options = ((dialog.selectedFilters[queryLabel] as? FilterType.OptionType)?.filter?.options
                    ?: emptyList()).toMutableList()
                if (isChecked) {
                    options.add(option)
                } else {
                    options.remove(option)
                }
                if (options.isEmpty()) {
                    dialog.selectedFilters.remove(queryLabel)
                } else {
                    // Nothing is stored when the view model holds no filters yet. Otherwise the
                    // view model's map, under this dialog's edits with this label replaced,
                    // becomes the new selectedFilters.
                    dialog.homeViewModel.filters.value?.let { value ->
                        // Keep a single option per query label.
                        val newOptions = FilterType.OptionType(
                            filterType.filter.copy(options = options.distinctBy { it.queryLabel })
                        )
                        // With map plus map the right side wins on clashing keys, so view model
                        // {brand: X, type: Y} with dialog {type: Z} and this label L gives {brand:
                        // X, type: Z, L: new options}.
                        dialog.selectedFilters = (value + dialog.selectedFilters + mapOf(queryLabel to newOptions)).toMutableMap()
                    }
                }
            }

            else -> {
                // On check, the chosen option becomes the only option for its filter.
                val fragment = this.fragment as BaseSearchFragment
                if (isChecked) {
                    val newOptions = filterType!!.copy(
                        filter = filterType.filter.copy(
                            options = listOf(option)
                        )
                    )
                    // Drop the subcategory filter and add the selected option.
                    val newFilters = if (!fragment.filters.isNullOrEmpty()) {
                        // Takes the previous filters without the "subcategory" key and adds this
                        // label, replacing any entry already stored under it.
                        fragment.filters?.minus("subcategory")
                            ?.plus(mapOf(filterType.filter.queryLabel to newOptions))
                            ?: mapOf(filterType.filter.queryLabel to newOptions)
                    } else {
                        mapOf(filterType.filter.queryLabel to newOptions)
                    }
                    fragment.homeViewModel.setFilters(newFilters)

                    if (UiSettings.Variation.showSelectedCategoryFilters) {
                        fragment.homeViewModel.loadFilters(option.queryLabel)
                    }

                    fragment.showSubCategories(filterType, option)

                } else {
                    val filters = fragment.filters
                    if (filters != null && filterType != null) {
                        // Unchecking removes the whole entry for this label, not just this option.
                        val newFilters = filters.minus(filterType.filter.queryLabel)
                        // When this was the only filter, an empty map is set and, with the
                        // variation on, loadFilters receives null instead of an option label.
                        if (newFilters.isEmpty()) {
                            // There are no filters selected, clear them
                            fragment.homeViewModel.setFilters(emptyMap())
                            if (UiSettings.Variation.showSelectedCategoryFilters) {
                                fragment.homeViewModel.loadFilters(null)
                            }
                        } else {
                            // send new filter map
                            fragment.homeViewModel.setFilters(newFilters)
                        }
                    }
                    // The subcategory chip row is hidden on every uncheck, even when filters or
                    // filterType is null.
                    fragment.binding.contentContainer.findViewWithTag<View>("hsv_chip_container_subcategories")
                        ?.isVisible = false
                }
            }
        }
    }

}
