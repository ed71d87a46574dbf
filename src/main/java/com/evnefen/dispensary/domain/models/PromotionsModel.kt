/*
 * Reads one promotion as a Parcelable resource object, so it can be passed in a Bundle. Its
 * attributes hold the promotion's content, and its relationships hold specials and a category.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

@Parcelize
data class PromotionsModel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("attributes") val attributes: PromotionsAttributes,
    @SerializedName("relationships") val relationships: Relationships? = null
) : ResourceObject, Parcelable {
    /**
     * Parcelize must be able to write every property type, so Category and CategoryAttributes are
     * Parcelize classes as well.
     */
    @Parcelize
    data class Relationships(
        @SerializedName("specials") val specials: List<Special>? = null,
        @SerializedName("category") val category: Category? = null
    ) : Parcelable

    /**
     * Only the category's name is read, through attributes, which may be null.
     */
    @Parcelize
    data class Category(
        @SerializedName("attributes") val attributes: CategoryAttributes? = null
    ) : Parcelable

    @Parcelize
    data class CategoryAttributes(
        @SerializedName("name") val name: String? = null
    ) : Parcelable
}
