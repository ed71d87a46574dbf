/*
 * Handles a CBD range chosen in a sheet that this listener holds. It closes that sheet first, then
 * sets one CBD range filter, clears the selected promotion and navigates to product search.
 */
package com.evnefen.utils

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.components.views.fragments.RangeBottomSheetDialog
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.RangeFilter
import com.evnefen.viewmodels.HomeViewModel
import com.springbig.clearChoice.R

class CbdSheetRangeListener(
    private val sheet: RangeBottomSheetDialog,
    private val homeViewModel: HomeViewModel,
    private val fragment: Fragment
) : RangeBottomSheetDialog.Listener {

    override fun onRangeChanged(minValue: Float, maxValue: Float) {
        Log.d("FE", "dimissing CBD")
        // The sheet is dismissed before the view model changes and before navigation, so it is
        // gone before the destination changes.
        sheet.dismiss()
        // A single "cbd" key is passed, for example min 0.0 and max 10.0 for a 0 to 10 pick.
        homeViewModel.setFilters(mapOf("cbd" to FilterType.RangeType(RangeFilter("CBD", "cbd", "range_filter", "", minValue, maxValue))))
        homeViewModel.selectPromotion(null)
        fragment.findNavController().navigate(R.id.to_product_search)
    }

}
