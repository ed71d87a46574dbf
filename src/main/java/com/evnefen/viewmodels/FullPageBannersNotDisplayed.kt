/*
 * Promotion predicate that is true when the promotion's id is absent from a JSON array of shown
 * banners kept in shared preferences.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.models.PromotionsModel
import com.google.gson.Gson

/**
 * custom function to check which full page banners have not been displayed
 */
internal class FullPageBannersNotDisplayed(private val viewModel: HomeViewModel): (PromotionsModel) -> Boolean {
    override fun invoke(promotion: PromotionsModel): Boolean {
        val id = promotion.id.toString()
        // The preference is read and parsed again on every call, once per promotion tested.
        val savedPromo = viewModel.sharedPrefsService.getString("FULL_PAGE_PROMO_ALREADY_DISPLAYED")
        // A missing preference counts as no banners shown. The id is compared as a string, so only
        // string entries can match.
        val displayedBanners = if (savedPromo != null) Gson().fromJson(savedPromo, ArrayList::class.java) as ArrayList<*> else arrayListOf<Any?>()
        return !displayedBanners.contains(id)
    }
}
