/*
 * Pairs an optional address id with its optional AddressAttributes.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: AddressAttributes? = null
)
