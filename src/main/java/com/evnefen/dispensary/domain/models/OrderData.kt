/*
 * Reads one order as a resource object: id, optional type, its OrderAttributes, and a
 * Relationships block linking the store and the status history. Each status entry is decoded as an
 * OrderData itself, so it goes through the same id, attributes and relationships mapping as the
 * order that holds it.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: OrderAttributes,
    @SerializedName("relationships") val relationships: Relationships
) : ResourceObject {
    /**
     * The order's store, and its status history (each entry carries status, status_formatted,
     * status_description and created_at attributes).
     */
    data class Relationships(
        @SerializedName("store") val store: StoreModel,
        @SerializedName("statuses") val statuses: List<OrderData>? = null
    )
}
