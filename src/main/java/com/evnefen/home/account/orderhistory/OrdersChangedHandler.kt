/*
 * Saves each observed order list, null included, on the fragment before requesting a model
 * rebuild, so the rebuild reads the new list.
 */
package com.evnefen.home.account.orderhistory

import com.evnefen.dispensary.domain.models.OrderData

internal class OrdersChangedHandler(
    private val fragment: OrderHistoryTabbedFragment
) : Function1<List<OrderData>?, Unit> {

    override fun invoke(p1: List<OrderData>?) {
        fragment.orders = p1
        fragment.binding.recycler.requestModelBuild()
    }
}
