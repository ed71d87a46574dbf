/*
 * Holds one home-page product filter for a store. Gson maps each snake_case JSON key to its
 * camelCase property, and @Parcelize generates the Parcelable code so a filter can be written to a
 * Parcel.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only the two timestamps and promotion may be null. Promotion defaults to null when the filter is
 * built in Kotlin, but the timestamps have no default and must always be passed.
 */
@Parcelize
data class HomePageProductFilter(

    @SerializedName("id")
    val id: Int,

    @SerializedName("store_id")
    val storeId: Int,

    @SerializedName("order")
    val order: Int,

    @SerializedName("filter_label")
    val filterLabel: String,

    @SerializedName("filter_query_label")
    val filterQueryLabel: String,

    @SerializedName("option_label")
    val optionLabel: String,

    @SerializedName("option_query_label")
    val optionQueryLabel: String,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,



    @SerializedName("promotion")
    val promotion: PromotionsModel? = null

) : Parcelable
