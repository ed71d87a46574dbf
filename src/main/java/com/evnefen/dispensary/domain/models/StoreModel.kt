/*
 * Reads one store as a resource object with id, optional type, required StoreAttributes and
 * optional relationships; OrderData embeds it as an order's store.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class StoreModel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: StoreAttributes,
    @SerializedName("relationships") val relationships: StoreRelationships? = null
) : ResourceObject
