package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * group is "primary" or "secondary"; type picks what opening the promotion does (category,
 * brand, external_url, ...).
 */
@Parcelize
data class PromotionsAttributes(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("group") val group: String = "",
    @SerializedName("is_enabled") val isEnabled: Boolean = false,
    @SerializedName("is_full_page_banner") val isFullPageBanner: Boolean = false,
    @SerializedName("full_screen_banner") val fullScreenBanner: String? = null,
    @SerializedName("home_horizontal_banner") val homeHorizontalBanner: String? = null,
    @SerializedName("featured") val featured: Boolean = false,
    @SerializedName("home_page") val homePage: Boolean = false,
    @SerializedName("rec_menu") val recMenu: Boolean = false,
    @SerializedName("med_menu") val medMenu: Boolean = false,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("product_categories") val productCategories: List<String> = listOf(),
    @SerializedName("product_brands") val productBrands: List<String> = listOf(),
    @SerializedName("products") val products: List<String> = listOf(),
    @SerializedName("external_url") val externalUrl: String? = null,
    @SerializedName("starts_at_formatted") val startsAtFormatted: String? = null,
    @SerializedName("ends_at_formatted") val endsAtFormatted: String? = null,
    @SerializedName("is_dynamic") val isDynamic: Boolean = false,
    @SerializedName("countdown") val countdown: String? = null,
    @SerializedName("store_name") val storeName: String? = null
) : Parcelable
