/*
 * Gson model for an error body with two string lists, each left null when its field is missing.
 */
package com.evnefen.dispensary.domain.application

import com.google.gson.annotations.SerializedName

data class ListErrorModel(
    @SerializedName("messages") var messages: List<String>? = null,
    @SerializedName("original_messages") var originalMessages: List<String>? = null
)
