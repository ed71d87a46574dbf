/*
 * Handles taps that expand or select an order row, or open a product from the tabbed history.
 * Actions 0 and 1 toggle the order's id in a collection held by the fragment and then request an
 * Epoxy model rebuild, so the list redraws from that collection. Any other action opens product
 * details. Action 0 expects OrderHistoryFragment and the others OrderHistoryTabbedFragment.
 * resource must be OrderData for 0 and 1 and ProductWrapper otherwise, or the cast throws.
 */
package com.evnefen.home.account.orderhistory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.ResourceObject
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.springbig.clearChoice.R

class OrderHistorySelectionClickListener(
    private val fragment: Fragment,
    private val resource: ResourceObject,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (fragment as OrderHistoryFragment).apply {
                    val order = resource as OrderData
                    // Toggling means a second tap on the same order undoes the first.
                    if (expandedOrderIds.contains(order.id)) {
                        expandedOrderIds.remove(order.id)
                    } else {
                        expandedOrderIds.add(order.id)
                    }
                    binding.rvOrderHistory.requestModelBuild()
                }
            }
            1 -> {
                (fragment as OrderHistoryTabbedFragment).apply {
                    val order = resource as OrderData
                    if (selectedOrderIds.contains(order.id)) {
                        selectedOrderIds.remove(order.id)
                    } else {
                        selectedOrderIds.add(order.id)
                    }
                    // The changed selection shows only once the models are rebuilt, which this
                    // call requests.
                    binding.recycler.requestModelBuild()
                }
            }
            else -> {
                (fragment as OrderHistoryTabbedFragment).apply {
                    // Unlike the reorder path in OrderHistoryClickListener, this opens details
                    // directly with no store or menu-type check.
                    val product = resource as ProductWrapper
                    homeViewModel.selectProduct(product.attributes)
                    findNavController().navigate(R.id.action_order_history_to_product_details)
                }
            }
        }
    }
}
