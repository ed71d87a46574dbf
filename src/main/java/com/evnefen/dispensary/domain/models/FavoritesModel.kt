/*
 * Maps one favorites record from JSON via Gson using snake_case keys; user, store and product
 * identifiers and timestamps are kept as raw strings.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

/**
 * deletedAt is typed Any?, so Gson stores whatever JSON value arrives there, or null.
 */
data class FavoritesModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("tenant_id")
    val tenantId: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("deleted_at")
    val deletedAt: Any?
) : ResourceObject
