/*
 * Wraps a redemption result; OfferDetailsDialog reads the redemption date from data.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class OfferRedeemResponse(
    @SerializedName("data") val data: OfferRedeemData? = null
)
