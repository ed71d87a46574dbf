/*
 * Reads one cart line as a resource object. Its attributes name a product and a price option by id
 * along with a count, and its relationships carry the full product.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

/**
 * One cart line; price_id is the option of the product variant put in the cart.
 */
data class CartModel(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: Attributes,
    @SerializedName("relationships") val relationships: Relationships
) : ResourceObject {
    /**
     * count defaults to 0; productId and priceId are string ids that may be null.
     */
    data class Attributes(
        @SerializedName("product_id") val productId: String? = null,
        @SerializedName("price_id") val priceId: String? = null,
        @SerializedName("count") val count: Int = 0
    )

    /**
     * product is declared non-null and has no default, unlike most relationships in these models.
     */
    data class Relationships(
        @SerializedName("product") val product: ProductWrapper
    )
}
