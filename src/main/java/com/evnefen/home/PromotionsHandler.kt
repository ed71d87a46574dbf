/*
 * Reacts to loaded promotions: a null list is only logged as a warning, while any other list first
 * tries to show the full-screen promos and then rebuilds the home list.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.PromotionsModel
import android.util.Log

import com.evnefen.dispensary.domain.JsonApiList

class PromotionsHandler(private val fragment: BaseHomeFragment) : (JsonApiList<PromotionsModel>?) -> Unit {
    override fun invoke(p1: JsonApiList<PromotionsModel>?) {
        if (p1 == null) {
            Log.w(fragment.tag, "promotions are null")
        } else {
            fragment.tryShowFullScreenPromos()
            fragment.binding.recyclerView.requestModelBuild()
        }
    }
}
