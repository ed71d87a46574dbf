/*
 * The loader is hidden as soon as refresh returns. By then the loads have started but may not have
 * finished.
 */
package com.evnefen.home.redeem

import com.evnefen.home.MainActivity

/**
 * Runs when the Rewards tab is refreshed: reloads the user's points and lists, then hides the
 * loader the refresh showed.
 */
class RedeemRefreshCallback(private val fragment: BaseRedeemFragment) : () -> Unit {
    override fun invoke() {
        fragment.refresh()
        (fragment.activity as? MainActivity)?.hideLoader()
    }
}
