/*
 * Gson model for an error body: original_messages maps to originalMessages, and absent fields stay
 * null.
 */
package com.evnefen.dispensary.domain.application

import com.google.gson.annotations.SerializedName

data class StringErrorModel(
    @SerializedName("messages")
    var messages: String? = null,
    @SerializedName("original_messages")
    var originalMessages: List<String>? = null,
)
