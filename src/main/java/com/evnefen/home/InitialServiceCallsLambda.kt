/*
 * Callback that updates the home screen's pending-order banner from a pending-order list and a
 * driver-location string. When there is no driver location and at least one pending order, it sets
 * the message, sends taps on the location text to the matching handler and shows the banner.
 * Otherwise it hides the banner. The fragment's isPromoPending flag is set to match whether the
 * banner is shown.
 */
package com.evnefen.home

import android.view.View
import com.evnefen.dispensary.domain.models.OrderData

class InitialServiceCallsLambda(private val fragment: BaseHomeFragment) :
    (List<OrderData>?, String?) -> Unit {
    override fun invoke(pendingOrders: List<OrderData>?, driverLocations: String?) {
        // A non-null driver location hides the banner even when orders are pending; a null or
        // empty list also hides it.
        if (driverLocations == null && !pendingOrders.isNullOrEmpty()) {
            if (pendingOrders.size > 1) {
                fragment.binding.messageText.text =
                    "You have ${pendingOrders.size} pending orders in store."
                fragment.binding.locationText.setOnClickListener(
                    HomeClickListener(
                        fragment = fragment,
                        1
                    )
                )
            } else {
                fragment.binding.messageText.text = "You have 1 pending order in store."
                pendingOrders.firstOrNull()?.let { order ->
                    fragment.binding.locationText.setOnClickListener(
                        HomeItemClickListener(
                            fragment = fragment,
                            order,
                            2
                        )
                    )
                }
            }

            fragment.isPromoPending = true

            fragment.binding.llPendingHolder.visibility = View.VISIBLE
        } else {
            fragment.isPromoPending = false
            fragment.binding.llPendingHolder.visibility = View.GONE
        }
    }
}
