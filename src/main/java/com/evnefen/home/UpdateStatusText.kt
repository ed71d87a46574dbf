/*
 * Sets the status card's header and message from an order state and always sets the icons to step
 * 1.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.getStatusHeader
import com.evnefen.dispensary.domain.models.getStatusMessage

internal suspend fun BaseHomeFragment.updateStatusText(state: String) {
    with(binding) {
        pointsText.setText(getStatusHeader(state))
        titleText.setText(getStatusMessage(state))
        updateDeliveryStatusIcons(1)
    }
}
