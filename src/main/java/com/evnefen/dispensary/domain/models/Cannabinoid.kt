/*
 * Holds one cannabinoid's name, description, value and unit; value is a non-null string, and the
 * other three may be null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Cannabinoid(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("value") val value: String = "",
    @SerializedName("unit") val unit: String? = null
)
