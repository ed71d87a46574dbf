/*
 * Reads one post as a resource object with an integer id and an optional attributes block;
 * PostResponse wraps a page of these.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class PostModel(
    @SerializedName("id") val id: Int,
    @SerializedName("attributes") val attributes: Attributes? = null
) : ResourceObject {
    /**
     * post_date keeps its snake-case JSON key as the property name, and every attribute is a
     * nullable string.
     */
    data class Attributes(
        @SerializedName("title") val title: String? = null,
        @SerializedName("author") val author: String? = null,
        @SerializedName("post_date") val post_date: String? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("image") val image: String? = null
    )
}
