/*
 * Holds the parts of a postal address under their JSON keys; every part is an optional string, so
 * any of them may be null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class AddressAttributes(
    @SerializedName("street_1") val street1: String? = null,
    @SerializedName("street_2") val street2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("state") val state: String? = null
)
