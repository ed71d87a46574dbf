/*
 * Wraps a product's ProductAttributes in a resource object with optional id and type; CartModel
 * reaches its product through it.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class ProductWrapper(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: ProductAttributes
) : ResourceObject
