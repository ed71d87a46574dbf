/*
 * Click handler that passes its promotion to the fragment's openPromotion; branch 0, branch 1 and
 * any other value all make that same call, so the branch has no effect on what a click does.
 */
package com.evnefen.home.promotions

import android.view.View
import com.evnefen.dispensary.domain.models.PromotionsModel

class PromotionClickListener internal constructor(
    private val fragment: BasePromotionsFragment,
    private val promo: PromotionsModel,
    private val branch: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (branch) {
            0 -> fragment.openPromotion(promo)
            1 -> fragment.openPromotion(promo)
            else -> fragment.openPromotion(promo)
        }
    }

}
