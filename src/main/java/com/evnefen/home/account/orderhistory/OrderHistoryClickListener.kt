/*
 * Handles taps in the order history list, with the constructor's action code choosing what a tap
 * does. Action 1 reorders a past product. If the order's store differs from the current one, it
 * moves to that store. Otherwise, if the order's menu type differs, it switches the menu. Only
 * when both match does it open product details directly. Action 0 and any other code record an
 * analytics event through mixpanel, publish the order as the selected one in userViewModel and
 * open the order details screen. In restricted mode the store and menu changes wait for the user
 * to confirm in a choice dialog; otherwise they happen at once.
 */
package com.evnefen.home.account.orderhistory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.StoreAttributes
import com.springbig.clearChoice.R
import org.json.JSONObject

/**
 * The action code fixes what fragment and extra must be. Action 1 needs OrderHistoryFragment with
 * a ProductWrapper, and 0 needs OrderHistoryFragment with StoreAttributes. Any other value needs
 * OrderHistoryTabbedFragment with StoreAttributes. A mismatch throws ClassCastException, but only
 * when the view is clicked.
 */
class OrderHistoryClickListener(
    private val fragment: Fragment,
    private val order: OrderData,
    private val extra: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                (fragment as OrderHistoryFragment).apply {
                    val product = extra as ProductWrapper
                    val storeModel = storesViewModel.currentStore()
                    val orderStore = order.relationships.store
                    // Stores are compared by externalId. When no store is selected, the store step
                    // is skipped entirely and the menu-type check below runs instead.
                    if (storeModel != null && storeModel.attributes.externalId != orderStore.attributes.externalId) {
                        val cartItems = userViewModel.cart.value
                        // A null cart counts as empty, so the store switches straight away; the
                        // confirm dialog appears only when the cart has items and restricted mode
                        // is on.
                        if (cartItems?.isNotEmpty() == true && UiSettings.Modifier.isRestrictedMode()) {
                            requireActivity().displayChoiceAlert(
                                null,
                                "Shopping Cart",
                                "Your shopping bags has items in it. Changing shopping locations will empty your cart",
                                "Keep shopping at ${storeModel.attributes.name}",
                                {
                                },
                                "Clear cart & change location",
                                {
                                    // Runs only if the user picks the second option; the
                                    // keep-shopping lambda is empty, so cancelling leaves store,
                                    // product and screen unchanged.
                                    storesViewModel.selectStore(orderStore)
                                    homeViewModel.selectProduct(product.attributes)
                                    findNavController().navigate(R.id.action_order_history_to_product_details)
                                }
                            )
                        } else {
                            storesViewModel.selectStore(orderStore)
                            homeViewModel.selectProduct(product.attributes)
                            findNavController().navigate(R.id.action_order_history_to_product_details)
                        }
                        // Returning here means a store change never also goes through the
                        // menu-type check, even when the order's menu type differs.
                        return
                    }
                    // The order keeps its menu type as a string, so it is compared with the name
                    // of the current MenuType constant.
                    if (order.attributes.menuType != homeViewModel.getMenuType().name) {
                        val toggleTitle = if (order.attributes.menuType == MenuType.RECREATIONAL.name){
                            getString(R.string.choice_non_medical)
                        } else {
                            getString(R.string.choice_medical)
                        }
                        val cacheProduct = product.attributes
                        // menu is true exactly when the order was recreational. Example: menuType
                        // "RECREATIONAL" makes toggleTitle the choice_non_medical string, so menu
                        // is true and the switch targets the recreational menu.
                        val menu = toggleTitle == getString(R.string.choice_non_medical)
                        // If homeViewModel.recreational already matches the order's menu, nothing
                        // happens and the tap ends at the return below without opening product
                        // details.
                        if (homeViewModel.recreational != menu) {
                            if (UiSettings.Modifier.isRestrictedMode()) {
                                // The cancel label names the menu the user is on now, which is the
                                // opposite of the target: switching to non-medical offers to keep
                                // medical.
                                val negativeStringId = if (menu) {
                                    "Never mind, keep it ${getString(R.string.choice_medical)}"
                                } else {
                                    "Never mind, keep it ${getString(R.string.choice_non_medical)}"
                                }
                                // The two texts differ in direction, and only the switch to
                                // medical mentions the medical purchase limit.
                                val message = if (!menu) {
                                    "Due to state regulations, ${getString(R.string.choice_non_medical).lowercase()} " +
                                            "and ${getString(R.string.choice_medical).lowercase()} items must be sold separately. " +
                                            "If you'd like to change this from a ${getString(R.string.choice_non_medical)} " +
                                            "order to a ${getString(R.string.choice_medical)} order, we'll adjust your cart to " +
                                            "ensure your order isn't over the ${getString(R.string.choice_medical)} purchase limit."
                                } else {
                                    "Due to state regulations, ${getString(R.string.choice_non_medical).lowercase()} " +
                                            "and ${getString(R.string.choice_medical).lowercase()} items must be sold separately. " +
                                            "If you'd like to change this from a ${getString(R.string.choice_medical)} " +
                                            "order to a ${getString(R.string.choice_non_medical)} order, we'll adjust your cart to " +
                                            "ensure your order isn't over the purchase limit."
                                }
                                requireActivity().displayChoiceAlert(
                                    null,
                                    "Switch to a $toggleTitle Order",
                                    message,
                                    negativeStringId,
                                    {
                                    },
                                    "Continue",
                                    {
                                        // Runs only on Continue. The menu flag is set before the
                                        // cached product is selected and details are opened; the
                                        // cancel lambda is empty.
                                        homeViewModel.recreational = menu
                                        homeViewModel.selectProduct(cacheProduct)
                                        findNavController().navigate(R.id.action_order_history_to_product_details)
                                    }
                                )
                            } else {
                                // Without restricted mode the menu switches at once and the home
                                // products reload, but the tap does not open product details. The
                                // event records the new menu type and the selected store's name,
                                // which is null when no store is selected.
                                mixpanel.value.track(
                                    "Toggle Menu Type",
                                    JSONObject().apply {
                                        put("Email", userViewModel.userPhone)
                                        put(
                                            "Menu Type",
                                            getString(
                                                if (menu) {
                                                    R.string.choice_non_medical
                                                } else {
                                                    R.string.choice_medical
                                                }
                                            )
                                        )
                                        put(
                                            "Store Name",
                                            storesViewModel.storeSelectionState.value?.attributes?.name
                                        )
                                    }
                                )
                                homeViewModel.recreational = menu
                                homeViewModel.loadHomePageProducts()
                            }
                        }
                        return
                    }
                    // Reached only when the store matches or none is selected, and the menu type
                    // already matches.
                    homeViewModel.selectProduct(product.attributes)
                    findNavController().navigate(R.id.action_order_history_to_product_details)
                }
            }
            // This branch and the else branch do the same work and differ only in the fragment
            // type they cast to.
            0 -> {
                (fragment as OrderHistoryFragment).apply {
                    val storeAttributes = extra as StoreAttributes
                    mixpanel.value.track("View Order Details Page",
                        JSONObject().apply {
                            put("Email", userViewModel.userPhone)
                            put("Store Name", storeAttributes.name)
                        }
                    )
                    // The order is published before navigating, so it is already set when the
                    // details destination opens.
                    userViewModel.mutableSelectedOrder.value = order
                    findNavController().navigate(R.id.action_order_history_to_order_details)
                }
            }
            else -> {
                (fragment as OrderHistoryTabbedFragment).apply {
                    val storeAttributes = extra as StoreAttributes
                    mixpanel.value.track("View Order Details Page",
                        JSONObject().apply {
                            put("Email", userViewModel.userPhone)
                            put("Store Name", storeAttributes.name)
                        }
                    )
                    userViewModel.mutableSelectedOrder.value = order
                    findNavController().navigate(R.id.action_order_history_to_order_details)
                }
            }
        }
    }
}
