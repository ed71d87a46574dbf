/*
 * Groups a store's image, operating-hour, delivery-hour and homepage product filter lists, read by
 * Gson and passed between Android components as a Parcelable.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreRelationships(
    @SerializedName("images") var images: List<StoreImages> = listOf(),
    @SerializedName("operation_hours") var operationHours: List<StoreHours> = listOf(),
    @SerializedName("delivery_hours") var deliveryHours: List<StoreHours> = listOf(),
    @SerializedName("homepage_product_filters") val homepageProductFilters: List<HomePageProductFilter> = listOf()
): Parcelable
