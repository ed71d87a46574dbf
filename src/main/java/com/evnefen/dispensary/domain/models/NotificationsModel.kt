/*
 * Reads one notification as a resource object. It has a required id and attributes holding its
 * timestamps and a nested Data block with the displayed content.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class NotificationsModel(
    @SerializedName("id") val id: String,
    @SerializedName("attributes") val attributes: Attributes
) : ResourceObject {
    /**
     * createdAt and readAt stay as the server's strings and are not parsed into dates; any of the
     * three fields may be null.
     */
    data class Attributes(
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("read_at") val readAt: String? = null,
        @SerializedName("data") val data: Data? = null
    )

    data class Data(
        @SerializedName("title") val title: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null
    )
}
