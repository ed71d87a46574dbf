/*
 * Sets up the store map once Google Maps reports it is ready. It centres the camera at zoom 13 on
 * the fragment's current coordinates. It then adds a custom pin for the user's position, rendered
 * from a drawable into a bitmap, and a default marker for each store in the list. All coordinates
 * are read from the fragment at the moment the map becomes ready.
 */
package com.evnefen.home.stores

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.models.StoreModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.springbig.clearChoice.R

internal class StoreMarkersMapCallback(
    private val fragment: StoresFragment,
    private val storeList: JsonApiList<StoreModel>
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    fragment.currentLatitude,
                    fragment.currentLongitude
                ), 13f
            )
        )
        val options = MarkerOptions()
        val drawable: Drawable? = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_user_location_pin
        )
        // Bounds must match the intrinsic size, or draw() would paint nothing into the bitmap
        // created next.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        // ARGB_8888 keeps the pin's transparent areas transparent on the map.
        val bm = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bm)
        drawable?.draw(canvas)
        options.icon(BitmapDescriptorFactory.fromBitmap(bm))
        options.position(LatLng(fragment.currentLatitude, fragment.currentLongitude))
        googleMap.addMarker(options)
        // A store missing a coordinate falls back per axis. For example, lat 25.1 with no lang is
        // placed at (25.1, defaultLongitude).
        storeList.data.forEach {
            // A fresh options object is used for each store, so store markers never inherit the
            // user pin's icon and use the map's default marker.
            val options = MarkerOptions()
            options.position(
                LatLng(
                    it.attributes.lat ?: fragment.defaultLatitude,
                    it.attributes.lang ?: fragment.defaultLongitude
                )
            )
            googleMap.addMarker(options)
        }
    }
}
