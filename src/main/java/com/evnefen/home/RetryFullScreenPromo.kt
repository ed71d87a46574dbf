/*
 * Waits two seconds without blocking, then tries the full-screen promos again.
 */
package com.evnefen.home

import kotlinx.coroutines.delay

internal suspend fun BaseHomeFragment.retryFullScreenPromo() {
    delay(2_000)
    tryShowFullScreenPromos()
}
