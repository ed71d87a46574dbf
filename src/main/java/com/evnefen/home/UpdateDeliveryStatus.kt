/*
 * Applies a pushed delivery update to the home screen's status card. It sets the header and
 * message, uses the state's position in getOrderStatus() as the icon step, and shows the driver's
 * name with ETA.
 */
package com.evnefen.home

import androidx.core.view.isVisible
import com.evnefen.dispensary.domain.models.getDeliveryStatusHeader
import com.evnefen.dispensary.domain.models.getDeliveryStatusMessage
import com.evnefen.dispensary.domain.models.getOrderStatus
import com.evnefen.utils.loadImageSimple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun BaseHomeFragment.updateDeliveryStatus(
    state: String,
    driver: String,
    phone: String,
    image: String
) {
    with(binding) {
        pointsText.setText(getDeliveryStatusHeader(state))
        titleText.setText(getDeliveryStatusMessage(state))
        updateDeliveryStatusIcons(getOrderStatus().indexOf(state))
        greetingText.setText("$driver ETA")
        // The driver card is made visible only when an image URL is given; it is not hidden
        // otherwise.
        if (image.isNotEmpty()) {
            mcvDeliveryDriver.isVisible = true
            loadImageSimple(ivDriver, image)
        }
    }
    if (state == "completed") {
        // For the completed state, hiding is launched in a separate Main-thread scope, so this
        // function returns without waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            hideDeliveryStatusAfterDelay(this@updateDeliveryStatus)
        }
    }
}
