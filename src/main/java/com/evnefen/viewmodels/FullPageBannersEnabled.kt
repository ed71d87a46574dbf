package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.models.PromotionsModel

/**
 * function used to check which full page banners are enabled
 */
private object FullPageBannersEnabled: (PromotionsModel) -> Boolean {
    /**
     * A banner counts as enabled purely from its own attribute flag, with no date or menu check
     * here.
     */
    override fun invoke(promotion: PromotionsModel): Boolean = promotion.attributes.isEnabled
}
