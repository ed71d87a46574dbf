/*
 * Holds a driver's last known position as a list of Double values.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class DriversLastLocation (
    @SerializedName("location")
    val location: List<Double>,
)
