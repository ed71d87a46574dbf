/*
 * Reads the TextOpt reply: optional data holding an id and TextOptAttributes, each of which is
 * null when absent.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class TextOptResponse(
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("id") val id: String? = null,
        @SerializedName("attributes") val attributes: TextOptAttributes? = null
    )
}
