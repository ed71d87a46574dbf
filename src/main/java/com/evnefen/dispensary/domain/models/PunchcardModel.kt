/*
 * Reads one punchcard as a resource object that is also java.io.Serializable, so it can be put in
 * a Bundle or Intent as a Serializable.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PunchcardModel(
    @SerializedName("id") val id: String,
    @SerializedName("attributes") val attributes: Attributes
) : ResourceObject, Serializable {
    /**
     * Attributes must be Serializable too, because serializing the model writes this field;
     * punchesProgress and punchesRequired both default to 0, and expiresAt stays a string.
     */
    data class Attributes(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("promo_code") val promoCode: String? = null,
        @SerializedName("punches_required") val punchesRequired: Int = 0,
        @SerializedName("punches_progress") val punchesProgress: Int = 0,
        @SerializedName("expires_at") val expiresAt: String? = null
    ) : Serializable
}
