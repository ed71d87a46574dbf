/*
 * Holds the order and pricing types under snake_case JSON keys; isCart defaults to true when
 * omitted.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class CheckoutUrlRequest(
    @SerializedName("order_type") val orderType: String,
    @SerializedName("pricing_type") val pricingType: String,
    @SerializedName("is_cart") val isCart: Boolean = true
)
