/*
 * Turns a checked filter chip into a product search. It narrows the chip's filter to the one
 * tapped option and stores it in the home view model, keyed by the filter's query label. It then
 * navigates to product search with that label as the "filter" argument.
 */
package com.evnefen.home

import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.ViewHolderFilterChipBinding
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.Option
import com.springbig.clearChoice.R

class FilterChipCheckedListener(
    private val chipBinding: ViewHolderFilterChipBinding,
    private val optionType: FilterType.OptionType,
    private val option: Option,
    private val fragment: HomeFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // If unchecking the chip calls this listener again, isChecked is false and the body is
            // skipped.
            chipBinding.chip.isChecked = false
            val ft = optionType.copy(filter = optionType.filter.copy(options = listOf(option)))
            fragment.homeViewModel.setFilters(
                mapOf(optionType.filter.queryLabel.toString() to ft)
            )
            fragment.findNavController().navigate(
                R.id.to_product_search,
                bundleOf("filter" to optionType.filter.queryLabel),
                null
            )
        }
    }
}
