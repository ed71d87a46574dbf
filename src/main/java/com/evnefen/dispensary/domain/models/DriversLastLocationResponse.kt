/*
 * Wraps one DriversLastLocation under the JSON key data.
 */
package com.evnefen.dispensary.domain.models

data class DriversLastLocationResponse(
    val data: DriversLastLocation
)
