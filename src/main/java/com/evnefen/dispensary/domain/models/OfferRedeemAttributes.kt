/*
 * Holds one redemption's external id, date string and status, read by Gson from snake_case JSON
 * keys.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class OfferRedeemAttributes(
    @SerializedName("external_id") val externalId: Int? = null,
    @SerializedName("redemption_date") val redemptionDate: String? = null,
    @SerializedName("status") val status: String? = null
)
