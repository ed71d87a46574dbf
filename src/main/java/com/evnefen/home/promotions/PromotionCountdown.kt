/*
 * Writes a promotion's countdown into the tile binding held by an Epoxy data-binding holder.
 */
package com.evnefen.home.promotions

import androidx.core.view.isVisible
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.evnefen.databinding.ViewHolderShopPromotionTile2Binding
import com.evnefen.dispensary.domain.models.PromotionsModel

/**
 * Shows a dynamic promotion's countdown on its tile, or hides the countdown when it has none.
 */
fun DataBindingEpoxyModel.DataBindingHolder.updateCountdownView(promotion: PromotionsModel) {
    // The cast expects the tile's ViewHolderShopPromotionTile2Binding layout.
    val countdownView = (dataBinding as ViewHolderShopPromotionTile2Binding).tvCountdown
    val countdown = promotion.attributes.countdown
    // A null or empty countdown hides the view, and the text is set either way.
    countdownView.isVisible = !countdown.isNullOrEmpty()
    countdownView.text = countdown
}
