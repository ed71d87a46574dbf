/*
 * Error body with one optional message plus messages and original_messages lists, both of which
 * default to empty.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class ErrorArrayModel(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("messages")
    var messages: ArrayList<String> = arrayListOf(),

    @SerializedName("original_messages")
    var originalMessages: ArrayList<String> = arrayListOf()
)
