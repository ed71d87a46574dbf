/*
 * Sends a like or dislike for one order item's product through the fragment's userViewModel. kind
 * 0 passes true with a LikeTintCallback, and any other kind passes false with a
 * DislikeTintCallback. Each callback gets the item's binding, so the result can tint that row.
 */
package com.evnefen.home.account.orderhistory.details

import android.view.View
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.models.ProductWrapper

class ProductActionClickListener(
    val fragment: OrderDetailsFragment,
    val product: ProductWrapper,
    val binding: ViewHolderOrderHistoryProductItemBinding,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.userViewModel.likeDislikeOrderItem(
                product.attributes.productId,
                true,
                LikeTintCallback(binding)
            )
            else -> fragment.userViewModel.likeDislikeOrderItem(
                product.attributes.productId,
                false,
                DislikeTintCallback(binding)
            )
        }
    }
}
