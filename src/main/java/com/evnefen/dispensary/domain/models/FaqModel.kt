/*
 * Wraps one FAQ entry as a resource object: an optional id and its required FaqAttributes.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName

data class FaqModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("attributes") val attributes: FaqAttributes
) : ResourceObject
