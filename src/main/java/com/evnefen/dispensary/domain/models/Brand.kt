/*
 * Holds a brand's name, image URL and id; name and image may be null, while id is non-null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("id") val id: String = ""
)
