/*
 * Wraps one redemption with its id, type, attributes and relationships; every field is nullable
 * and null by default.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class OfferRedeemData(
    @SerializedName("attributes") val attributes: OfferRedeemAttributes? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("relationships") val relationships: OfferRedeemRelationships? = null,
    @SerializedName("type") val type: String? = null
)
