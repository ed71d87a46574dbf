package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * lang is the longitude; iheartjane_id is the external menu id the product calls use.
 */
data class StoreAttributes(
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_alt_1") val addressAlt1: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lang") val lang: Double? = null,
    @SerializedName("open") val open: Boolean = false,
    @SerializedName("external_id") val externalId: String? = null,
    @SerializedName("iheartjane_id") val iheartjane_id: String? = null,
    @SerializedName("rec_menu") val recMenu: Boolean? = null,
    @SerializedName("med_menu") val medMenu: Boolean? = null,
    @SerializedName("allow_pickup") val allowPickup: Boolean? = null,
    @SerializedName("allow_delivery") val allowDelivery: Boolean? = null,
    @SerializedName("delivery_integration_id") val deliveryIntegrationId: String? = null,
    @SerializedName("is_delivery_test_mode_enabled") val isDeliveryTestModeEnabled: Boolean? = null,
    @SerializedName("show_map") val showMap: Boolean? = null,
    @SerializedName("google_review_url") val googleReviewUrl: String? = null,
    @SerializedName("primary_promo_countdown") val primaryPromoCountdown: Boolean? = null,
    @SerializedName("secondary_promo_countdown") val secondaryPromoCountdown: Boolean? = null,
    @SerializedName("display_custom_categories") val displayCustomCategories: Boolean? = null
)
