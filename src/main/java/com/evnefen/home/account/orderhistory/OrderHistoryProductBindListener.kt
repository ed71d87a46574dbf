/*
 * When an Epoxy product row is bound, looks up the user's stored like status for that product and
 * tints the row's positive and negative buttons to match. It then attaches tap listeners that send
 * a new like or dislike. Status comes from userViewModel.likedProducts, a map keyed by the
 * selected store's externalId whose values map productId to an Int. Action 0 expects an
 * OrderHistoryFragment and its tap listener. Any other value expects OrderHistoryTabbedFragment
 * and the tabbed listener, with identical lookup and tinting.
 */
package com.evnefen.home.account.orderhistory

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.OrderHistoryProductItemBindingModel_
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.models.ProductWrapper

class OrderHistoryProductBindListener(
    private val fragment: Fragment,
    private val product: ProductWrapper,
    private val action: Int
) : OnModelBoundListener<OrderHistoryProductItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(model: OrderHistoryProductItemBindingModel_, holder: DataBindingEpoxyModel.DataBindingHolder, position: Int) {
        when (action) {
            0 -> {
                (fragment as OrderHistoryFragment).apply {
                    val binding = holder.dataBinding as ViewHolderOrderHistoryProductItemBinding
                    // Stored status of this product at the current store, -1 when there is none
                    var favStatus = -1
                    userViewModel.likedProducts.value?.let {
                        val storeId = storesViewModel.storeSelectionState.value?.attributes?.externalId
                        // The store entry is cast to a nullable map. When no store is selected,
                        // storeId is null and the lookup uses a null key.
                        val productMap = it[storeId] as Map<*, *>?
                        productMap?.let {
                            // A missing or null value leaves -1, while a non-Int value would throw
                            // ClassCastException. Example: likedProducts {"s1": {"p9": 0}}, store
                            // s1 and product p9 give 0, so positive turns red and negative is
                            // cleared.
                            favStatus = productMap[product.attributes.productId] as Int? ?: -1
                        }
                    }
                    val positive = binding.positiveButton
                    val negative = binding.negativeButton
                    // For -1 or any value other than 0 or 1, both tints are cleared so a recycled
                    // row does not keep the tint from a previous product.
                    when (favStatus) {
                        0 -> {
                            positive.imageTintList = ColorStateList.valueOf(
                                Color.RED)
                            negative.imageTintList = null
                        }
                        1 -> {
                            positive.imageTintList = null
                            negative.imageTintList = ColorStateList.valueOf(
                                Color.GREEN)
                        }
                        else -> {
                            positive.imageTintList = null
                            negative.imageTintList = null
                        }
                    }
                    // Listeners are replaced on every bind so a recycled row acts on its current
                    // product and binding. Positive sends action 1, a like, and negative sends
                    // action 0, a dislike.
                    positive.setOnClickListener(OrderHistoryProductTapListener(this, product, binding, 1))
                    negative.setOnClickListener(OrderHistoryProductTapListener(this, product, binding, 0))
                }
            }
            else -> {
                (fragment as OrderHistoryTabbedFragment).apply {
                    val binding = holder.dataBinding as ViewHolderOrderHistoryProductItemBinding
                    // Stored status of this product at the current store, -1 when there is none
                    var favStatus = -1
                    // Same lookup as the other branch: the store entry by externalId, then the
                    // product's status, defaulting to -1.
                    userViewModel.likedProducts.value?.let {
                        val storeId = storesViewModel.storeSelectionState.value?.attributes?.externalId
                        val productMap = it[storeId] as Map<*, *>?
                        productMap?.let {
                            favStatus = productMap[product.attributes.productId] as Int? ?: -1
                        }
                    }
                    val positive = binding.positiveButton
                    val negative = binding.negativeButton
                    when (favStatus) {
                        0 -> {
                            positive.imageTintList = ColorStateList.valueOf(
                                Color.RED)
                            negative.imageTintList = null
                        }
                        1 -> {
                            positive.imageTintList = null
                            negative.imageTintList = ColorStateList.valueOf(
                                Color.GREEN)
                        }
                        else -> {
                            positive.imageTintList = null
                            negative.imageTintList = null
                        }
                    }
                    // Uses the tabbed tap listener because its constructor takes an
                    // OrderHistoryTabbedFragment rather than an OrderHistoryFragment.
                    positive.setOnClickListener(
                        TabbedOrderHistoryProductTapListener(this, product, binding, 1)
                    )
                    negative.setOnClickListener(
                        TabbedOrderHistoryProductTapListener(this, product, binding, 0)
                    )
                }
            }
        }
    }
}
