/*
 * Pairs an optional settings id with its required SettingsAttributes.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class SettingsModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: SettingsAttributes
)
