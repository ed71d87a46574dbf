/*
 * Forwards a promotion click to the fragment's promotion handler. Every action value, listed or
 * not, takes the same path, so the action does not change the result.
 */
package com.evnefen.home

import android.view.View
import com.evnefen.dispensary.domain.models.PromotionsModel

class PromotionClickListener(
    private val fragment: BaseHomeFragment,
    private val promotion: PromotionsModel,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            OFFER_ACTION, BUY_NOW_ACTION -> fragment.handlePromotionClick(promotion)
            else -> fragment.handlePromotionClick(promotion)
        }
    }

    companion object {
        const val OFFER_ACTION = 0
        const val BUY_NOW_ACTION = 1
        const val VIEW_ALL_ACTION = 2
    }
}
