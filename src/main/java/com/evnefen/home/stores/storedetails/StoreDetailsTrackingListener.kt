/*
 * Records an analytics event for a store details action and, for calls and directions, hands off
 * to another app. Every kind sends the user's email and the store name through mixpanelApi before
 * anything else; kind 0 only tracks a chat launch, 1 dials the store and any other value starts
 * map navigation.
 */
package com.evnefen.home.stores.storedetails

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evnefen.dispensary.domain.models.StoreModel
import org.json.JSONObject

class StoreDetailsTrackingListener(
    val fragment: StoreDetailsFragment,
    val store: StoreModel,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val propertiesObject = JSONObject().apply {
                    put(
                        "Email",
                        fragment.userViewModel.value.userEmail,
                    )
                    put("Store Name", store.attributes.name)
                }
                fragment.mixpanelApi.value.track(
                    "Chat launched from Stores Details Page",
                    propertiesObject,
                )
            }
            1 -> {
                var propertiesObject = JSONObject().apply {
                    put(
                        "Email",
                        fragment.userViewModel.value.userEmail,
                    )
                    put("Store Name", store.attributes.name)
                }
                fragment.mixpanelApi.value.track(
                    "Attempt to Call Store",
                    propertiesObject,
                )
                // The call attempt is tracked even when phone is null, in which case no dialer
                // opens; ACTION_DIAL only fills in the number, and the user still places the call.
                val phone = store.attributes.phone
                if (phone != null) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${phone}")
                    fragment.startActivity(intent)
                }
            }
            else -> {
                val propertiesObject = JSONObject().apply {
                    put(
                        "Email",
                        fragment.userViewModel.value.userEmail,
                    )
                    put("Store Name", store.attributes.name)
                }
                fragment.mixpanelApi.value.track(
                    "Viewed Directions to Store",
                    propertiesObject,
                )
                val latitude = store.attributes.lat
                val longitude = store.attributes.lang
                // For lat 40.1 and lang -74.2 this gives google.navigation:q=40.1,-74.2;
                // setPackage limits the intent to the Google Maps app.
                val mapUri = Uri.parse("google.navigation:q=$latitude,$longitude")
                val mapIntent = Intent(Intent.ACTION_VIEW, mapUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                fragment.startActivity(mapIntent)
            }
        }
    }
}
