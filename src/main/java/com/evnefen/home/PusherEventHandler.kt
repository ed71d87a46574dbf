/*
 * Routes real-time Pusher events about deliveries to the home fragment, and ignores them while
 * Pusher is unbound or delivery is blocked. Payloads are parsed as JSON when the event arrives,
 * and fragment updates are launched on the main dispatcher. Unknown event names are only logged.
 */
package com.evnefen.home

import com.pusher.client.channel.PusherEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class PusherEventHandler(
    private val fragment: BaseHomeFragment
) : (com.pusher.client.channel.PusherEvent?) -> Unit {
    override fun invoke(event: PusherEvent?) {
        if (!fragment.isPusherBound || fragment.isDeliveryBlocked()) {
            return
        }

        // Once the guard passes, the event must not be null.
        when (event!!.eventName) {
            "delivery.status.changed" -> {
                val jsonObject = JSONObject(event.data)
                // getString and getInt throw JSONException when the key is missing, whereas the
                // driver fields fall back to empty strings.
                val status = jsonObject.getString("status")
                val name = jsonObject.optString("driver_name", "")
                val phoneNumber = jsonObject.optString("driver_phone", "")
                val imageUrl = jsonObject.optString("driver_image_url", "")
                // Each fragment update runs in a new coroutine scope on the main dispatcher.
                CoroutineScope(Main).launch {
                    fragment.updateDeliveryStatus(status, name, phoneNumber, imageUrl)
                }
            }

            "user.delivery-order.new" -> {
                val jsonObject = JSONObject(event.data)
                val id = jsonObject.getInt("id")
                CoroutineScope(Main).launch { fragment.notifyStepChanged(id) }
            }
            "delivery-order.status.changed" -> {
                val jsonObject = JSONObject(event.data)
                val statusStr = jsonObject.getString("status_formatted")
                CoroutineScope(Main).launch { fragment.updateStatusText(statusStr) }
            }
            "user.delivery.new" -> {
                // A new delivery drops the subscription recorded for the delivery-order event, if
                // there is one, and then reloads the active delivery.
                fragment.subscribedChannels["user.delivery-order.new"]?.let { channelName ->
                    fragment.pusherService?.unsubscribe(channelName)
                }
                fragment.homeViewModel.loadActiveDelivery()
            }
            "user.delivery.deleted" -> {
                val likes = fragment.homeViewModel.activeDelivery.value
                // The status is hidden only when the deleted id matches the loaded active
                // delivery; with no active delivery the payload is never parsed.
                if (likes != null) {
                    val jsonObject = JSONObject(event.data)
                    if (likes.id == jsonObject.getInt("id")) {
                        CoroutineScope(Main).launch { fragment.hideDeliveryStatus() }
                    }
                }
            }
            else -> Timber.d("Pusher Event ${event.eventName}")
        }
    }
}
