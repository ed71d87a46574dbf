/*
 * Reuses TextOptResponse.Data, so both replies share one shape.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class TextOptOutResponse(
    @SerializedName("data") val data: TextOptResponse.Data? = null
)
