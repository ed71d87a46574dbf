/*
 * Countdown with one-second ticks that starts itself again when it finishes; on a tick with less
 * than a second left, it cancels the fragment's primary promo timer and reloads the primary
 * promotions.
 */
package com.evnefen.home

import android.os.CountDownTimer

class RestartTimer(time: Long, private val fragment: BaseHomeFragment) : CountDownTimer(time, 1000) {
    override fun onFinish() {
        start()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (millisUntilFinished < 1000) {
            fragment.primaryPromoTimer?.cancel()
            fragment.homeViewModel.loadPromotions("primary" )
        }
    }

}
