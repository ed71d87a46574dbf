/*
 * Hides the home screen's delivery status card and does nothing else.
 */
package com.evnefen.home

import androidx.core.view.isVisible

internal suspend fun BaseHomeFragment.hideDeliveryStatus() {
    binding.mcvDeliveryStatus.isVisible = false
}
