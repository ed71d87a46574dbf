/*
 * Handles a THC range chosen in a sheet that this listener holds. It closes that sheet first, then
 * sets one THC range filter, clears the selected promotion and navigates to product search.
 */
package com.evnefen.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.components.views.fragments.RangeBottomSheetDialog
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.RangeFilter
import com.evnefen.viewmodels.HomeViewModel
import com.springbig.clearChoice.R

class ThcSheetRangeListener(
    private val sheet: RangeBottomSheetDialog,
    private val homeViewModel: HomeViewModel,
    private val fragment: Fragment
) : RangeBottomSheetDialog.Listener {

    override fun onRangeChanged(minValue: Float, maxValue: Float) {
        // The sheet is dismissed before the view model changes and before navigation, so it is
        // gone before the destination changes.
        sheet.dismiss()
        // A single "thc" key is passed, for example min 15.0 and max 30.0 for a 15 to 30 pick.
        homeViewModel.setFilters(mapOf("thc" to FilterType.RangeType(RangeFilter("THC", "thc", "range_filter", "", minValue, maxValue))))
        homeViewModel.selectPromotion(null)
        fragment.findNavController().navigate(R.id.to_product_search)
    }

}
