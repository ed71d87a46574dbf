/*
 * Holds a labelled numeric range filter, with each field bound to a JSON key for Gson.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Zero defaults for min, max and order apply only when built from Kotlin code.
 */
data class RangeFilter(
    @SerializedName("label")
    val label: String,
    @SerializedName("query_label")
    val queryLabel: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("ecommerce")
    val ecommerce: String,
    @SerializedName("min")
    val min: Float = 0f,
    @SerializedName("max")
    val max: Float = 0f,
    @SerializedName("order")
    val order: Int = 0,
)
