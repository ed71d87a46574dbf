/*
 * Every level implements java.io.Serializable, because serializing a UserCoupon also writes its
 * attributes and relationships; this lets it go into a Bundle.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A coupon held by the user; the coupon itself sits in relationships.coupon.
 */
data class UserCoupon(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("attributes") val attributes: Attributes? = null,
    @SerializedName("relationships") val relationships: Relationships? = null
) : Serializable {
    /**
     * A null redeemedAt means no redemption timestamp was sent.
     */
    data class Attributes(
        @SerializedName("redeemed_at") val redeemedAt: String? = null
    ) : Serializable

    /**
     * The coupon is reached as relationships?.coupon, and both parts may be null.
     */
    data class Relationships(
        @SerializedName("coupon") val coupon: Coupon? = null
    ) : Serializable
}
