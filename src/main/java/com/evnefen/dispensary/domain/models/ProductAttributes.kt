/*
 * Describes one product as Gson maps it from snake_case JSON keys, implementing Attributes. Brand,
 * potency, metadata, terpenes, cannabinoids and variants are nested models, and several fields are
 * nullable because the payload may omit them or send null.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.Attributes
import com.google.gson.annotations.SerializedName

/**
 * Readers must null-check the nullable fields before use, such as effects, checkout price and
 * quantity. Rating is typed Any?, so its runtime type follows whatever JSON value arrives, and
 * callers must check that type before using it.
 */
data class ProductAttributes(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("category")
    val category: String = "",
    @SerializedName("subcategory")
    val subcategory: String = "",
    @SerializedName("brand")
    val brand: Brand,
    @SerializedName("image_urls")
    val imageUrls: List<String>,
    @SerializedName("effects")
    val effects: List<String>?,
    @SerializedName("terpenes")
    val terpenes: List<Terpene>?,
    @SerializedName("cannabinoids")
    val cannabinoids: List<Cannabinoid>?,
    @SerializedName("potency")
    val potency: Potencies,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("meta_data")
    val metaData: MetaData,
    @SerializedName("pricing_type")
    val pricingType: String,
    @SerializedName("review_count")
    val reviewCount: Int?,
    @SerializedName("rating")
    val rating: Any?,
    @SerializedName("variants")
    val variants: List<Variant>,
    @SerializedName("variant")
    val variant: String?,
    @SerializedName("checkout_price")
    val checkout_price: Double?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean,
    @SerializedName("kind")
    val kind: String?,
    @SerializedName("status_formatted")
    val statusFormatted: String = ""
): Attributes
