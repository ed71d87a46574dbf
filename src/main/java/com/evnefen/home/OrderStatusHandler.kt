/*
 * Shows an order's status on the home screen's delivery status card and subscribes to that order's
 * status channel. OrderStatusHandler returns early unless the pusher flag is set, delivery is not
 * blocked and data is non-null. It then sets the header, store name and message from the formatted
 * status and picks the icon step.
 */
package com.evnefen.home

import androidx.core.view.isVisible
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.getStatusHeader
import com.evnefen.dispensary.domain.models.getStatusMessage
import java.util.Locale

internal class OrderStatusHandler(
    private val homeFragment: BaseHomeFragment
) : (OrderData?) -> Unit {

    override fun invoke(data: OrderData?) {
        if (!homeFragment.isPusherBound) return
        if (homeFragment.isDeliveryBlocked()) return
        if (data == null) return

        with(homeFragment.binding.mcvDeliveryStatus) {
            isVisible = true
            homeFragment.binding.apply {
                pointsText.setText(getStatusHeader(data.attributes.statusFormatted))
                balanceText.setText(data.relationships.store.attributes.name)
                titleText.setText(getStatusMessage(data.attributes.statusFormatted))
            }
            // The comparison lowercases with Locale.ROOT, so "Order Received" gives step 0 and any
            // other status, such as "Ready", gives step 1.
            if (data.attributes.statusFormatted
                    .lowercase(Locale.ROOT) == "order received"
            )
                homeFragment.updateDeliveryStatusIcons(0)
            else
                homeFragment.updateDeliveryStatusIcons(1)
        }

        // For order id 8 the channel is private-order.8.status.
        val orderStatusChannel = "private-order.${data.id}.status"

        homeFragment.subscribedChannels["delivery-order.status.changed"] = orderStatusChannel
        homeFragment.pusherService?.subscribe(
            orderStatusChannel,
            "delivery-order.status.changed"
        )
    }
}
