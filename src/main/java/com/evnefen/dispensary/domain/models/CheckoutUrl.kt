/*
 * Carries one checkout URL, which Gson reads from the JSON "url" key.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class CheckoutUrl(
    @SerializedName("url") val url: String
):ResourceObject
