/*
 * Holds one achievement as a resource object: its id, the attributes shown for it, and the
 * achievements it depends on. Each field is read from the JSON key named in its annotation.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class AchievementsModel(
    @SerializedName("id") val id: String,
    @SerializedName("attributes") val attributes: Attributes,
    @SerializedName("relationships") val relationships: Relationships = Relationships()
) : ResourceObject {
    /**
     * countEarned and countRequired both default to 0, and isComplete to false, so a default
     * Attributes reads as 0 of 0 and not complete.
     */
    data class Attributes(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("image_unearned") val imageUnearned: String? = null,
        @SerializedName("is_complete") val isComplete: Boolean = false,
        @SerializedName("count_earned") val countEarned: Int = 0,
        @SerializedName("count_required") val countRequired: Int = 0
    )

    /**
     * dependencies holds whole AchievementsModel objects, so the nesting goes as deep as the JSON
     * does; it is an empty list by default.
     */
    data class Relationships(
        @SerializedName("dependencies") val dependencies: List<AchievementsModel> = listOf()
    )
}
