/*
 * Opens product details from a search result. The product is stored as the selection in the home
 * view model first, and then the navigation action runs. Mode 0 and every other mode take these
 * same steps.
 */
package com.evnefen.home.search

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.springbig.clearChoice.R

class ProductDetailsClickListener(
    gridMode: Int,
    listener: BaseSearchFragment,
    searchListing: ProductAttributes
) : View.OnClickListener {
    val fragment = listener
    val product = searchListing
    val mode = gridMode
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.homeViewModel.selectProduct(product)
                // navigate gets no arguments, options or extras, so the product is passed only
                // through the view model selection.
                fragment.findNavController().navigate(R.id.action_search_to_product_details, null, null)
            }
            else -> {
                fragment.homeViewModel.selectProduct(product)
                fragment.findNavController().navigate(R.id.action_search_to_product_details, null, null)
            }
        }
    }
}
