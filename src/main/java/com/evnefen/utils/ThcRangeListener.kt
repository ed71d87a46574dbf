/*
 * When the range sheet reports a chosen THC range, sets the home filters to one THC range filter,
 * clears the selected promotion and opens product search.
 */
package com.evnefen.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.components.views.fragments.RangeBottomSheetDialog
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.RangeFilter
import com.evnefen.viewmodels.HomeViewModel
import com.springbig.clearChoice.R

class ThcRangeListener(private val homeViewModel: HomeViewModel, private val fragment: Fragment) :
    RangeBottomSheetDialog.Listener {

    override fun onRangeChanged(minValue: Float, maxValue: Float) {
        // The map has a single "thc" entry, so a selection of 10 to 25 arrives as a RangeFilter
        // with min 10.0 and max 25.0 and no other filter keys.
        homeViewModel.setFilters(mapOf("thc" to FilterType.RangeType(RangeFilter("THC", "thc", "range_filter", "", minValue, maxValue))))
        homeViewModel.selectPromotion(null)
        fragment.findNavController().navigate(R.id.to_product_search)
    }

}
