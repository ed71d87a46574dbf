/*
 * Holds one delivery's attributes as Gson reads them from JSON, with each property bound to a
 * snake_case key by its SerializedName annotation. The class does no parsing or checks of its own.
 * Times stay as raw strings beside their ready-formatted twins, and coordinates come as nullable
 * doubles.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so any holder of an instance can change it after parsing. The
 * data class's equals, hashCode and copy cover all the properties. Nullable types mark keys that
 * may be absent or null.
 */
data class DeliveryAttributes(
    @SerializedName("external_id")
    var externalId: String,
    @SerializedName("tracking_url")
    var trackingUrl: String,
    @SerializedName("started_at")
    var startedAt: String?,
    @SerializedName("estimate_to_arrive_at")
    var estimateToArriveAt: String?,
    @SerializedName("estimate_to_arrive_at_formatted")
    var estimateToArriveAtFormatted: String?,
    @SerializedName("completed_at")
    var completedAt: String?,
    @SerializedName("completed_at_formatted")
    var completedAtFormatted: String?,
    @SerializedName("driver_id")
    var driverId: String,
    @SerializedName("driver_name")
    var driverName: String,
    @SerializedName("driver_phone")
    var driverPhone: String?,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_formatted")
    var statusFormatted: String,
    @SerializedName("address_apartment")
    var addressApartment: String?,
    @SerializedName("address_street")
    var addressStreet: String?,
    @SerializedName("address_city")
    var addressCity: String?,
    @SerializedName("address_country")
    var addressCountry: String?,
    @SerializedName("address_name")
    var addressName: String?,
    @SerializedName("address_number")
    var addressNumber: String?,
    @SerializedName("address_postal_code")
    var addressPostalCode: String?,
    @SerializedName("address_state")
    var addressState: String?,
    @SerializedName("address_latitude")
    var addressLatitude: Double?,
    @SerializedName("address_longitude")
    var addressLongitude: Double?,
    @SerializedName("notes")
    var notes: String?,
    @SerializedName("driver_image_url")
    var driverImageUrl: String?
)
