/*
 * Handles two HomeFragment buttons by kind. Kind 0 asks the recycler view to rebuild its models;
 * any other kind clears the filters and the selected promotion, then opens product search.
 */
package com.evnefen.home

import android.view.View
import androidx.navigation.fragment.findNavController
import com.springbig.clearChoice.R

class HomeSearchClickListener(
    private val fragment: HomeFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {

                fragment.binding.recyclerView.requestModelBuild()
            }
            else -> {

                // Clearing both before navigating opens search without the filters a chip may have
                // set or a selected promotion.
                fragment.homeViewModel.setFilters(mapOf())
                fragment.homeViewModel.selectPromotion(null)
                fragment.findNavController().navigate(R.id.to_product_search, null, null)
            }
        }
    }
}
