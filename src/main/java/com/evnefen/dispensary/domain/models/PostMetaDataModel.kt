/*
 * Reads the item as a resource object whose single attribute is a name; the id, the attributes
 * block and the name may each be null.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

/**
 * A post category or tag.
 */
data class PostMetaDataModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: Attributes? = null
) : ResourceObject {
    data class Attributes(
        @SerializedName("name") val name: String? = null
    )
}
