/*
 * Pairs THC and CBD potency, each an amount and a unit kept as strings; both potencies are
 * required, while their parts are optional.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Potencies(
    @SerializedName("thc") val thc: Potency,
    @SerializedName("cbd") val cbd: Potency
) {
    data class Potency(
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("unit") val unit: String? = null
    )
}
