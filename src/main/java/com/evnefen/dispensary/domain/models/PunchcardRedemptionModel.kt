/*
 * Reads one punchcard redemption as a resource object whose attributes carry status, a formatted
 * status, a qr string, and the redeemed and approved timestamps.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

/**
 * status is the only attribute declared non-null; the timestamps stay as the server's strings.
 */
data class PunchcardRedemptionModel(
    @SerializedName("id") val id: String,
    @SerializedName("attributes") val attributes: Attributes
) : ResourceObject {
    /**
     * status is "pending_approval" until the store approves, then "redeemed".
     */
    data class Attributes(
        @SerializedName("status") val status: String,
        @SerializedName("status_formatted") val statusFormatted: String? = null,
        @SerializedName("qr") val qr: String? = null,
        @SerializedName("redeemed_at") val redeemedAt: String? = null,
        @SerializedName("approved_at") val approvedAt: String? = null
    )
}
