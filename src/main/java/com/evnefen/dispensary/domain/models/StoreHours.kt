/*
 * Parcelize makes these objects Parcelable, so a list of days can be passed in a Bundle; the
 * nested Attributes must be Parcelable as well.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One day of opening or delivery hours; day_of_week 0 is Sunday.
 */
@Parcelize
data class StoreHours(
    @SerializedName("attributes") val attributes: Attributes? = null
) : Parcelable {
    /**
     * opens_at and closes_at stay as strings. open, isDeliveryAvailable and isOpen24Hours default
     * to false, and day_of_week defaults to 0, which reads as Sunday when the value is missing.
     */
    @Parcelize
    data class Attributes(
        @SerializedName("day_of_week") val day_of_week: Int = 0,
        @SerializedName("opens_at") val opens_at: String? = null,
        @SerializedName("closes_at") val closes_at: String? = null,
        @SerializedName("open") val open: Boolean = false,
        @SerializedName("is_delivery_available") val isDeliveryAvailable: Boolean = false,
        @SerializedName("is_open_24_hours") val isOpen24Hours: Boolean = false
    ) : Parcelable
}
