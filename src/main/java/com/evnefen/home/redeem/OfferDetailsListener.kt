/*
 * Implements the offer dialog's callback. getOffers refreshes userOffers, whose observer rebuilds
 * the list, and the filter there drops the redeemed offer.
 */
package com.evnefen.home.redeem

import com.evnefen.home.offers.OfferDetailsDialog

/**
 * An offer redeemed from the Rewards tab: the offers are reloaded so it drops out of the list.
 */
class OfferDetailsListener(private val fragment: BaseRedeemFragment) : OfferDetailsDialog.Listener {
    override fun onRedeemSuccess() {
        fragment.userViewModel.getOffers()
    }
}
