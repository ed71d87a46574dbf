/*
 * Holds one order as read from JSON with Gson. Each property is bound to its snake_case key
 * through @SerializedName, so properties can be renamed freely as long as the key strings stay the
 * same. Status and type each come in a raw and a formatted form, and the money figures are whole
 * Ints.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, two orders are equal only when every field matches, including the product
 * and response lists. The property curbsideCompletedAt reads the key curbside_complete_at.
 */
data class OrderAttributes(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("store_id") val storeId: Int,
    @SerializedName("external_store_id") val externalStoreId: String,
    @SerializedName("status") val status: String,
    @SerializedName("status_formatted") val statusFormatted: String,
    @SerializedName("status_description") val statusDescription: String,
    @SerializedName("service") val service: String,
    @SerializedName("type") val type: String,
    @SerializedName("type_formatted") val typeFormatted: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("response") val response: List<String>,
    @SerializedName("products") val products: List<ProductWrapper>,
    @SerializedName("amount") val amount: Int = 0,
    @SerializedName("parking_spot_no") val parkingSpotNo: String?,
    @SerializedName("vehicle_type") val vehicleType: String?,
    @SerializedName("vehicle_color") val vehicleColor: String?,
    @SerializedName("curbside_complete_at") val curbsideCompletedAt: String?,
    @SerializedName("fees") val fees: Int = 0,
    @SerializedName("taxes") val taxes: Int = 0,
    @SerializedName("subtotal") val subtotal: Int = 0,
    @SerializedName("discounts") val discounts: Int = 0,
    @SerializedName("menu_type") val menuType: String?
)
