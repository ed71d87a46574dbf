/*
 * When the map is ready, this centres the camera on a store at zoom 13 and adds a marker there.
 * kind decides how source is read: 0 treats it as OrderData and reaches the store through its
 * relationships. Any other value treats it as a StoreModel and reads its own attributes. lat and
 * lang fall back separately, so a store with only lat set gets its real latitude paired with the
 * fixed longitude.
 */
package com.evnefen.home.account.orderhistory.details

import com.evnefen.dispensary.domain.ResourceObject
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.StoreModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

// Falls back to a fixed position when the store has no coordinates.
class OrderMapCallback(val source: ResourceObject, val kind: Int) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        when (kind) {
            0 -> {
                // The cast narrows source for the lines below; a source that is not OrderData
                // throws ClassCastException here.
                source as OrderData
                val lat = source.relationships.store.attributes.lat
                val lng = source.relationships.store.attributes.lang
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lat ?: 47.2511115,
                            lng ?: -123.1248567
                        ), 13.0f
                    )
                )
                // The marker reads the attributes again with the same fallbacks, so it lands
                // exactly where the camera was centred.
                val marker = MarkerOptions()
                marker.position(LatLng(
                    source.relationships.store.attributes.lat ?: 47.2511115,
                    source.relationships.store.attributes.lang ?: -123.1248567
                ))
                map.addMarker(marker)
            }
            else -> {
                // Any kind other than 0 needs a StoreModel, or this cast throws.
                source as StoreModel
                val lat = source.attributes.lat
                val lng = source.attributes.lang
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lat ?: 47.2511115,
                            lng ?: -123.1248567
                        ), 13.0f
                    )
                )
                val marker = MarkerOptions()
                marker.position(LatLng(
                    source.attributes.lat ?: 47.2511115,
                    source.attributes.lang ?: -123.1248567
                ))
                map.addMarker(marker)
            }
        }
    }
}
