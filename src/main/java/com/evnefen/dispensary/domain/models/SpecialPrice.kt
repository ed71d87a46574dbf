/*
 * Holds rec and med prices as Doubles, each 0.0 when not set.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class SpecialPrice(
    @SerializedName("rec") val rec: Double = 0.0,
    @SerializedName("med") val med: Double = 0.0
)
