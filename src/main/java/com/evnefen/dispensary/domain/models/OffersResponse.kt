/*
 * Holds the user's offers under the data key, an empty list by default.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class OffersResponse(
    @SerializedName("data") val data: List<UserOffer> = listOf()
)
