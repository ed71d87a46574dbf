/*
 * Describes one choice within a filter, read by Gson from JSON; an option can hold a nested Filter
 * of further choices in subcategories.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Label and queryLabel have no defaults; in Kotlin code, an omitted count becomes -1 and an
 * omitted order becomes 0.
 */
data class Option(
    @SerializedName("label") val label: String,
    @SerializedName("query_label") val queryLabel: String,
    @SerializedName("count") val count: Int = -1,
    @SerializedName("subcategories") val subcategories: Filter?,
    @SerializedName("effect") val effect: String? = null,
    @SerializedName("effect_description") val effectDesc: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("enabled") val enabled: Boolean = false,
)
