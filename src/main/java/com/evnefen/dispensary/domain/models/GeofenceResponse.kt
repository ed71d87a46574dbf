/*
 * Gson model for a response whose "data" key holds a list of geofence objects.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class GeofenceResponse(
    @SerializedName("data")
    val data:List<GeofenceObject>
)
