/*
 * Builds a new OfferDetailsDialog for the tapped offer on every click and shows it in the offers
 * fragment's child manager.
 */
package com.evnefen.home.offers

import android.view.View
import com.evnefen.dispensary.domain.models.UserOffer

/**
 * Opens an offer's details from the offers list; a redeemed offer makes the list reload.
 */
class OfferClickListener(private val fragment: OffersFragment, private val offer: UserOffer) : View.OnClickListener {
    override fun onClick(v: View?) {
        // newInstance stores the offer in the dialog's arguments, and the dialog reads it back
        // lazily.
        OfferDetailsDialog.newInstance(offer).apply {
            listener = object : OfferDetailsDialog.Listener {
                override fun onRedeemSuccess() = fragment.viewModel.getOffers()
            }
        }.show(fragment.childFragmentManager, OfferDetailsDialog::class.simpleName)
    }
}
