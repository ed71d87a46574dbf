/*
 * Builds the Epoxy models for the order list from the fragment's current orders, filter, title and
 * expanded ids. Orders are filtered by tab, and an empty-state item is added when none remain.
 * Each order with store attributes gets a header, then its products when expanded, then a
 * separator.
 */
package com.evnefen.home.account.orderhistory

import com.airbnb.epoxy.EpoxyController
import com.evnefen.dispensary.components.extensions.formatTimestamp
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.emptyItems
import com.evnefen.home.account.orderhistory.OrderHistoryTabbedFragment.filtermap
import com.evnefen.orderHistory
import com.evnefen.orderHistoryProductItem
import com.evnefen.separator
import com.evnefen.space

internal class OrderListBuilder(
    private val fragment : OrderHistoryTabbedFragment
) : (EpoxyController) -> Unit {
    /**
     * Integer codes passed as the last argument to each listener built below.
     */
    val onPress = 1
    val onBind = 2

    override fun invoke(p1: EpoxyController) {
        // The formatted status text is compared exactly, so an order whose status reads
        // "completed" in lower case appears only under ALL. A null order list stays null.
        val filteredOrders: List<OrderData>? = fragment.orders?.filter { order ->
                when (fragment.filter) {
                    filtermap.ALL -> true
                    filtermap.COMPLETED -> order.attributes.statusFormatted == "Completed"
                    filtermap.CANCELLED -> order.attributes.statusFormatted == "Cancelled"
                }
            }
            // Covers both a null list and a filter that matched nothing. The description reuses
            // the tab title, giving "Once you have Cancelled Orders, they will show up here".
            if (filteredOrders.isNullOrEmpty()) {
                p1.emptyItems {
                    id("no orders")
                    title("No Orders Found")
                    description("Once you have ${fragment.title}, they will show up here")
                }
            }
            // Orders whose store has no attributes are skipped entirely, with no header, products
            // or separator.
            filteredOrders?.forEach { order ->
                val store = order.relationships.store.attributes ?: return@forEach
                p1.orderHistory {
                    id(order.id)
                    name(store.name)
                    address(store.address)
                    date(order.attributes.createdAt.formatTimestamp())
                    status(order.attributes.statusFormatted)
                    // Expansion is read from the fragment's id set, so products appear or
                    // disappear only on a rebuild after that set changes.
                    expanded(fragment.expandedOrderIds.contains(order.id))
                    onOrderClick(
                        OrderHistoryClickListener(
                            fragment,
                            order,
                            store,
                            onBind
                        )
                    )
                    onSelectionClick(
                        OrderHistorySelectionClickListener(
                            fragment,
                            order,
                            onPress
                        )
                    )
                }
                // Products, then a spacer, appear only for expanded orders, their rows keyed by order
                // and size; a product with no image URLs gets an empty image URL.
                if (fragment.expandedOrderIds.contains(order.id)) {
                    order.attributes.products.forEach { product ->
                        p1.orderHistoryProductItem {
                            // Joins the order id, product id and variant: order 7, product 12 and
                            // variant "1g" give "orderproduct7_12_1g". This keeps rows distinct
                            // when one product appears in several orders.
                            id("orderproduct${order.id}_${product.id}_${product.attributes.variant}")
                            imageUrl(product.attributes.imageUrls.firstOrNull() ?: "")
                            productName(product.attributes.productName)
                            brandName(product.attributes.brand.name)
                            onClick(
                                OrderHistorySelectionClickListener(
                                    fragment,
                                    product,
                                    onBind
                                )
                            )
                            onBind(
                                OrderHistoryProductBindListener(
                                    fragment,
                                    product,
                                    onPress
                                )
                            )
                        }
                    }
                    // The space and separator ids both embed the order id, so each order's extra
                    // rows stay unique across the list.
                    p1.space {
                        id("orderspace${order.id}")
                    }
                }
                // Added after every rendered order, expanded or not.
                p1.separator {
                    id("orderseparator${order.id}")
                }
            }
    }
}
