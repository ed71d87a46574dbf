/*
 * Promotion predicate that is true when the banner is flagged for the view model's current menu.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.PromotionsModel

private class FullPageBannersMenu(private val viewModel: HomeViewModel): (PromotionsModel) -> Boolean {
    override fun invoke(promotion: PromotionsModel): Boolean {
        // The menu type is read on each call, and any type other than medical uses the
        // recreational flag.
        return (when (viewModel.getMenuType()) {
            is MenuType.RECREATIONAL -> promotion.attributes.recMenu
            is MenuType.MEDICAL -> promotion.attributes.medMenu
            else -> promotion.attributes.recMenu
        })
    }
}
