/*
 * Forwards each promotion to the fragment's handlePromotionClick, usable wherever a
 * (PromotionsModel) -> Unit is expected.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.PromotionsModel

internal class BaseHomeFragmentPromoHandler(private val fragment: BaseHomeFragment) :
    (PromotionsModel) -> Unit {
    override fun invoke(model: PromotionsModel) {
        fragment.handlePromotionClick(model)
    }
}
