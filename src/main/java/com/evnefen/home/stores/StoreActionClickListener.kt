/*
 * Handles the click actions on a store entry, with the integer mode passed at construction
 * deciding the action. Mode 0 opens turn-by-turn directions in Google Maps. Mode 1 opens the store
 * details screen. Mode 2 only logs an analytics event. Mode 3 opens the dialer. Any other mode
 * switches the active store and returns to the previous screen. When the user switches stores
 * under restricted mode with items in the cart, a confirmation dialog must be accepted before the
 * cart is cleared.
 */
package com.evnefen.home.stores

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.domain.models.StoreModel
import com.springbig.clearChoice.R
import org.json.JSONObject
import timber.log.Timber

internal class StoreActionClickListener(
    private val fragment: BaseStoresWithSearchFragment,
    private val store: StoreModel,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Directions: logs the user's email and the store name, then launches navigation to
            // the store's coordinates.
            0 -> {
                fragment.mixpanel.track(
                    "Viewed Directions to Store",
                    JSONObject().apply {
                        put("Email", fragment.getUserViewModel().userEmail)
                        put(fragment.getString(R.string.mp_attr_store_name), store.attributes?.name)
                    }
                )
                val lat = store.attributes?.lat
                val lang = store.attributes?.lang
                // For example, lat 40.7 and lang -74.0 give "google.navigation:q=40.7,-74.0".
                val gmmIntentUri =
                    Uri.parse("google.navigation:q=$lat" + "," + "$lang")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Limiting the intent to the Maps package sends it straight to that app, with no
                // app picker.
                mapIntent.setPackage("com.google.android.apps.maps")
                fragment.startActivity(mapIntent)
            }
            1 -> {
                // FAQs are only requested when the server settings enable them.
                if (fragment.settings.isFaqsEnabled) {
                    fragment.getStoresViewModel().loadFaqs(store.id)
                }
                // The selection is set before navigating, so the view model already holds this
                // store when the details destination is created.
                fragment.getStoresViewModel().selectedStore.value = store
                fragment.findNavController().navigate(R.id.to_store_details)
            }
            2 -> {
                fragment.mixpanel.track(
                    "Chat launched from Stores Details Page",
                    JSONObject().apply {
                        put("Email", fragment.getUserViewModel().userEmail)
                        put("Store Name", store.attributes.name)
                    }
                )
            }
            3 -> {
                fragment.mixpanel.track(
                    "Attempt to Call Store",
                    JSONObject().apply {
                        put("Email", fragment.getUserViewModel().userEmail)
                        put("Store Name", store.attributes.name)
                    }
                )
                // A dial intent is only built when the store has a phone number. Any exception
                // from launching it is logged and swallowed, so the click never crashes the
                // screen.
                val phone = store.attributes.phone
                if (phone != null) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:$phone")
                        fragment.startActivity(dialIntent)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            else -> {
                // A missing cart counts as empty.
                val currentCartSize = fragment.getUserViewModel().cart.value?.size ?: 0
                val currentStore = fragment.getStoresViewModel().getCurrentStore()
                // The prompt is only considered when moving to a different store, compared by
                // externalId. With no current store, or with the same store chosen again, the else
                // branch switches immediately.
                if (currentStore != null &&
                    currentStore.attributes.externalId != store.attributes.externalId
                ) {
                    // Both conditions must hold: for example, 3 items in restricted mode prompt,
                    // while 3 items outside restricted mode switch silently and keep the cart.
                    if (currentCartSize > 0 && UiSettings.isRestrictedMode()) {
                        val activity = fragment.requireActivity()
                        // The "keep shopping" choice runs an empty action, leaving store and cart
                        // untouched. Only the second choice runs the deferred change.
                        activity.displayChoiceAlert(
                            null,
                            "Shopping Cart",
                            "Your shopping bags has items in it. Changing shopping locations will empty your cart",
                            "Keep shopping at ${currentStore.attributes.name}",
                            {},
                            "Clear cart & change location",
                            onChangeStoreClicked(store)
                        )
                    } else {
                        fragment.getStoresViewModel().changeStore(store)
                        fragment.findNavController().navigateUp()
                    }
                } else {
                    fragment.getStoresViewModel().changeStore(store)
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Returns a deferred action so the dialog can run it later. The cart is cleared with the new
     * store's id before the store changes and the screen pops.
     */
    private fun onChangeStoreClicked(store: StoreModel): () -> Unit {
        return {
            fragment.getUserViewModel().clearCart(store.id)
            fragment.getStoresViewModel().changeStore(store)
            fragment.findNavController().navigateUp()
        }
    }
}
