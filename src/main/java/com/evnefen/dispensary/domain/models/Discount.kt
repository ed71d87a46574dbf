/*
 * Holds discount settings in two parallel sets, med and rec. Each set is a nullable type with a
 * percent and an amount, and those two default to 0.0 in Kotlin constructor calls.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("discount_type_med")
    val discountTypeMed: String?,

    @SerializedName("discount_percent_med")
    val discountPercentMed: Double = 0.0,

    @SerializedName("discount_amount_med")
    val discountAmountMed: Double = 0.0,

    @SerializedName("discount_type_rec")
    val discountTypeRec: String?,

    @SerializedName("discount_percent_rec")
    val discountPercentRec: Double = 0.0,

    @SerializedName("discount_amount_rec")
    val discountAmountRec: Double = 0.0,
)
