/*
 * Reads one product review as a resource object with an optional id and required attributes.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class ProductReviewModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: Attributes
) : ResourceObject {
    /**
     * rating is a Double that defaults to 0.0, so fractional ratings such as 4.5 are kept;
     * productId links the review to its product by id.
     */
    data class Attributes(
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("comment") val comment: String? = null,
        @SerializedName("rating") val rating: Double = 0.0,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("product_id") val productId: String? = null
    )
}
