/*
 * One terpene read from JSON: its description, aromas, effects and health benefits, plus a
 * measured value with its unit.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so callers must handle null for each.
 */
data class Terpene (
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("aromas") val aromas: List<String>?,
    @SerializedName("effects") val effects: List<String>?,
    @SerializedName("value") val value: Double?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("health_benefits") val healthBenefits: List<String>?
)
