/*
 * Gson attributes for a redeemed reward, mapping snake_case keys such as external_id and
 * redeemed_at onto camelCase properties.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.Attributes
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only redeemedAt is nullable; every other field is a non-null String.
 */
data class RewardRedeemedAttributes(
    @SerializedName("type")
    val type: String,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("qr")
    val qr: String,
    @SerializedName("redeemed_at")
    val redeemedAt: String?,
) : Attributes, Serializable
