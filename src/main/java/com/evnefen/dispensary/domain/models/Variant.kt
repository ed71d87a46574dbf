/*
 * Describes one option entry with its quantity and its base, special and discount price objects,
 * each read by Gson from a snake_case JSON key.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Only variantId and specialId default to empty strings, and optionLabel is the only nullable
 * field.
 */
data class Variant(
    @SerializedName("variant_id")
    val variantId: String = "",
    @SerializedName("special_id")
    val specialId: String = "",
    @SerializedName("option")
    val option: String,
    @SerializedName("option_label")
    val optionLabel: String?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("base_price")
    val basePrice: com.evnefen.dispensary.domain.models.Price,
    @SerializedName("special_price")
    val specialPrice: com.evnefen.dispensary.domain.models.SpecialPrice,
    @SerializedName("discount")
    val discount: com.evnefen.dispensary.domain.models.Discount
)
