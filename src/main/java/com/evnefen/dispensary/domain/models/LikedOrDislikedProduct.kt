/*
 * Models one liked or disliked product: an id, a type string and a non-null nested Attributes
 * object.
 */
package com.evnefen.dispensary.domain.models

data class LikedOrDislikedProduct(
    val attributes: Attributes,
    val id: Int?,
    val type: String?
) {
    /**
     * Every attribute is nullable; notes and stars are typed Any?, so callers must check their
     * runtime type before use.
     */
    data class Attributes(
        val externalProductId: String?,
        val externalStoreId: String?,
        val isMedical: Boolean?,
        val isRecreational: Boolean?,
        val liked: Boolean?,
        val notes: Any?,
        val productId: Int?,
        val stars: Any?,
        val storeId: Int?,
        val tenantId: Int?
    )
}
