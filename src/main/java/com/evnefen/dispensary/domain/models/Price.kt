package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Price in dollars on the recreational and the medical menu.
 */
data class Price(
    @SerializedName("rec") val rec: Double = 0.0,
    @SerializedName("med") val med: Double = 0.0
)
