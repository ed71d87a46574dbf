/*
 * Handles taps on list items in two hosts, chosen by kind: selecting a store in StoresFragment, or
 * opening a product from BaseStoresWithSearchFragment. The fragment and payload are cast to the
 * types that kind implies, so a mismatch throws ClassCastException on click. Store selection goes
 * through storesViewModel, may first ask the user about the cart, and ends by notifying
 * selectionListener or popping navigation.
 */
package com.evnefen.home.stores

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.extensions.popBackStackIfNeeded
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.StoreModel
import com.springbig.clearChoice.R

// kind 0 selects a store in StoresFragment, any other value opens a product from BaseStoresWithSearchFragment
class StoreClickListener(val kind: Int, val fragment: Fragment, val payload: Any) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (kind) {
			0 -> {
				(fragment as StoresFragment).apply {
					val store = payload as StoreModel
					val selectedStore = storesViewModel.currentStore()
					val numberOfItems = userViewModel.value.cart.value?.size ?: 0
					// The cart alert is only possible when a different store is already selected;
					// with no selection or the same externalId the tap selects directly. Example:
					// current store A, tapped store B, cart of 2, restricted mode on gives the
					// dialog, while a cart of 0 or a null cart selects B at once.
					if (selectedStore != null && selectedStore.attributes.externalId != store.attributes.externalId) {
						if (numberOfItems > 0 && UiSettings.Modifier.isRestrictedMode()) {
							displayChoiceAlert(
								requireActivity(),
								null,
								"Shopping Cart",
								"Your shopping bags has items in it. Changing shopping locations will empty your cart",
								"Keep shopping at ${selectedStore.attributes.name}",
								action = {
									clearCartOnly(this@apply)
								},
								negativeButtonText = "Clear cart & change location",
								negativeAction = {
									clearCartAndChangeLocation(this@apply, store)
								},
							)
						} else {
							storesViewModel.selectStore(store)
							popBackStackIfNeeded(this@apply)

							// Falls back to popping the nav back stack when the safe call yields
							// null, as it does when selectionListener is null.
							selectionListener?.onStoreSelected() ?: run {
								findNavController().popBackStack()
							}
						}
					} else {
						storesViewModel.selectStore(store)
						popBackStackIfNeeded(this@apply)

						selectionListener?.onStoreSelected() ?: run {
							findNavController().popBackStack()
						}
					}
				}
			}
			else -> {
				(fragment as BaseStoresWithSearchFragment).apply {
					val store = payload as ProductAttributes
					homeViewModel.setProductAttributes(
						store,
					)
					homeViewModel.setPendingSelection(
						productAttributes = null,
					)
					findNavController().navigate(
						R.id.to_product_details,
						null,
						null,
					)
				}
			}
		}
	}
}
