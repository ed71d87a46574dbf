/*
 * Suspends for one second, then collapses the fragment's delivery status card so it takes no
 * layout space.
 */
package com.evnefen.home

import android.view.View
import kotlinx.coroutines.delay

suspend fun hideDeliveryStatusAfterDelay(fragment: BaseHomeFragment) {
    delay(1000)
    fragment.binding.mcvDeliveryStatus.visibility = View.GONE
}
