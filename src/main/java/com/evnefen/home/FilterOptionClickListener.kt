/*
 * Turns a click on a filter option into a product search narrowed to that option: the filter is
 * set in the home view model first, then navigation passes its key.
 */
package com.evnefen.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.springbig.clearChoice.R

class FilterOptionClickListener(
    val filterType: FilterType.OptionType,
    val option: Option,
    private val fragment: BaseHomeFragment,
    private val filterKey: String
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Copies leave the original filter type untouched; the copy lists only this option.
        val selectedFilter = filterType.copy(
            filterType.filter.copy(options = listOf(option))
        )

        fragment.homeViewModel.setFilters(mapOf(filterKey to selectedFilter))

        fragment.findNavController().navigate(
            R.id.to_product_search,
            bundleOf("filter" to filterKey)
        )
    }
}
