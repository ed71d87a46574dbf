/*
 * Handles like and dislike taps for product rows in OrderHistoryTabbedFragment. It sends the
 * choice through userViewModel.likeDislikeOrderItem with a callback bound to the tapped row's
 * binding. The non-zero branch of OrderHistoryProductBindListener creates one per button on each
 * bind.
 */
package com.evnefen.home.account.orderhistory

import android.view.View
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.models.ProductWrapper

/**
 * The tabbed version of OrderHistoryProductTapListener. Action 1 likes the product; any other
 * value dislikes it. Both pass the row binding for the callback to
 * update.
 */
class TabbedOrderHistoryProductTapListener(
    private val fragment: OrderHistoryTabbedFragment,
    private val product: ProductWrapper,
    private val binding: ViewHolderOrderHistoryProductItemBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                fragment.apply {
                    // The this@ qualification picks the listener's row binding; a plain binding
                    // inside fragment.apply would resolve to the fragment's own binding.
                    userViewModel.likeDislikeOrderItem(
                        product.attributes.productId,
                        true,
                        CompletedStatusTint(this@TabbedOrderHistoryProductTapListener.binding)
                    )
                }
            }
            else -> {
                fragment.apply {
                    // The false flag marks a dislike, and CancelledStatusTint wraps the same row
                    // binding as the like path.
                    userViewModel.likeDislikeOrderItem(
                        product.attributes.productId,
                        false,
                        CancelledStatusTint(this@TabbedOrderHistoryProductTapListener.binding)
                    )
                }
            }
        }
    }
}
