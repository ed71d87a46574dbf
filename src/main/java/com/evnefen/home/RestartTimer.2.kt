/*
 * Countdown that ticks once a second and starts itself again when it finishes.
 */
package com.evnefen.home

import android.os.CountDownTimer

internal class RestartTimer(
    millisInFuture: Long,
    private val homeFragment: BaseHomeFragment
) : CountDownTimer(millisInFuture, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // A tick with under one second left cancels the primary promo timer and shows the
        // secondary promo.
        if (millisUntilFinished < 1_000) {
            homeFragment.primaryPromoTimer.cancel()
            homeFragment.homeViewModel.showPromo("secondary")
        }
    }

    override fun onFinish() {
        start()
    }
}
