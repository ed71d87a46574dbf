package com.evnefen.home

import com.evnefen.dispensary.domain.models.PromotionsModel

// Drops the promotion's id from the fragment's list and handles the promotion as clicked
internal class FullPageBannerDismissAction(
    private val fragment: BaseHomeFragment,
    private val promotion: PromotionsModel,
) : () -> Unit {
    override fun invoke() {
        // Removing the id lets the same promotion count as unshown again.
        fragment.shownPromoIds.remove(promotion.id.toString())
        fragment.handlePromotionClick(promotion)
    }
}
