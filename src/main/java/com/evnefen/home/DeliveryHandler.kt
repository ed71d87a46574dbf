/*
 * Shows a delivery on the home screen's status card and subscribes to its live updates.
 * DeliveryHandler takes a DeliveryModel or null. It does nothing unless the fragment's pusher flag
 * is set and delivery is not blocked. With null it asks the user view model for the latest order.
 * Otherwise it fills the card's texts, icons, ETA and driver photo, then subscribes to two private
 * channels for that delivery and records each channel name in subscribedChannels under its event
 * name.
 */
package com.evnefen.home

import androidx.core.view.isVisible
import com.evnefen.dispensary.domain.models.DeliveryModel
import com.evnefen.dispensary.domain.models.getDeliveryStatusHeader
import com.evnefen.dispensary.domain.models.getDeliveryStatusMessage
import com.evnefen.dispensary.domain.models.getOrderStatus
import com.evnefen.utils.loadImageSimple
import com.evnefen.utils.minutesUntil

internal class DeliveryHandler(
    private val homeFragment: BaseHomeFragment
) : (DeliveryModel?) -> Unit {

    override fun invoke(model: DeliveryModel?) {
        if (!homeFragment.isPusherBound) return
        if (homeFragment.isDeliveryBlocked()) return

        // pull delivery if null
        if (model == null) {
            // Null means no delivery is known yet, so the latest order is requested; its result is
            // not used here.
            homeFragment.userViewModel.getLatestOrder()
        }
        if (model == null) return
        // A delivery without an order is not shown, since the card's store name comes from the
        // order.
        if (model.relationships.order == null)
            return

        with(homeFragment.binding.mcvDeliveryStatus) {
            isVisible = true
            homeFragment.binding.apply {
                balanceText.setText(model.relationships.order?.relationships?.store?.attributes?.name)
                pointsText.setText(getDeliveryStatusHeader(model.attributes.status))
                titleText.setText(getDeliveryStatusMessage(model.attributes.status))

                // The icon step is the status's position in getOrderStatus(); indexOf gives -1 for
                // a status not in that list.
                homeFragment.updateDeliveryStatusIcons(
                    getOrderStatus().indexOf(model.attributes.status)
                )

                model.attributes.estimateToArriveAt?.let {
                    llEta.isVisible = true
                    subtitleText.setText(minutesUntil(it))
                    greetingText.setText("${model.attributes.driverName} ETA")
                }
                model.attributes.driverImageUrl?.let {
                    mcvDeliveryDriver.isVisible = true
                    loadImageSimple(ivDriver, it)
                }
            }
        }
        // For delivery id 17 these are private-delivery.17.status and
        // private-delivery.17.location.
        val statusChannel = "private-delivery.${model.id}.status"
        val locationChannel = "private-delivery.${model.id}.location"

        homeFragment.subscribedChannels["delivery.status.changed"] = statusChannel
        homeFragment.pusherService?.subscribe(
            statusChannel,
            "delivery.status.changed"
        )

        homeFragment.subscribedChannels["delivery.location.updated"] = locationChannel
        homeFragment.pusherService?.subscribe(
            locationChannel,
            "delivery.location.updated"
        )
    }
}
