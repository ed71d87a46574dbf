/*
 * Sends one like or dislike for an order-history product through
 * userViewModel.likeDislikeOrderItem, passing a callback object wrapped around the tapped row's
 * binding. OrderHistoryProductBindListener creates one per button each time a row is bound in
 * OrderHistoryFragment.
 */
package com.evnefen.home.account.orderhistory

import android.view.View
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.models.ProductWrapper

/**
 * Action 1 likes the product (CompletedStatusTint); any other value dislikes it (CancelledStatusTint).
 * Both pass the row binding, so the callback can update this row.
 */
class OrderHistoryProductTapListener(
    private val fragment: OrderHistoryFragment,
    private val product: ProductWrapper,
    private val binding: ViewHolderOrderHistoryProductItemBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                fragment.apply {
                    // The qualified this@ reference is needed because inside fragment.apply a
                    // plain binding would resolve to the fragment's own binding, not the row's.
                    userViewModel.likeDislikeOrderItem(
                        product.attributes.productId,
                        true,
                        CompletedStatusTint(this@OrderHistoryProductTapListener.binding)
                    )
                }
            }
            else -> {
                fragment.apply {
                    userViewModel.likeDislikeOrderItem(
                        product.attributes.productId,
                        false,
                        CancelledStatusTint(this@OrderHistoryProductTapListener.binding)
                    )
                }
            }
        }
    }
}
