/*
 * Gson-mapped coupon record in which every field is nullable and defaults to null, so a JSON key
 * that is absent leaves its field null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupon(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("attributes") val attributes: Attributes? = null,
    @SerializedName("relationships") val relationships: List<Any?>? = null
) : Serializable {
    /**
     * Also Serializable, because serializing a Coupon also serializes its attributes field.
     * expireAt stays a raw string, and nothing here parses it as a date.
     */
    data class Attributes(
        @SerializedName("store_id") val storeId: Int? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("how_to_redeem") val howToRedeem: String? = null,
        @SerializedName("expire_at") val expireAt: String? = null,
        @SerializedName("image") val image: String? = null
    ) : Serializable
}
