/*
 * Moves a map marker along a straight line between two positions while a ValueAnimator runs, by
 * blending latitude and longitude separately with the animated fraction.
 */
package com.evnefen.home.delivery

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MarkerAnimationListener(private val endPosition: LatLng, private val startPosition: LatLng, private val marker: Marker) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedFraction
        val v = fraction.toDouble()
        // The remaining share is computed in float precision before widening
        val inverse = (1 - fraction).toDouble()
        // For example, at fraction 0.25 with a start longitude of 10 and an end longitude of 20,
        // the result is 0.25·20 + 0.75·10 = 12.5.
        val lng = v * this.endPosition.longitude + inverse * this.startPosition.longitude
        val lat = v * this.endPosition.latitude + inverse * this.startPosition.latitude
        val newPosition = LatLng(lat, lng)
        this.marker.position = newPosition
    }
}
