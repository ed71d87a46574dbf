package com.evnefen.dispensary.domain.application

import com.google.gson.annotations.SerializedName

/**
 * Error body whose "errors" object holds one "messages" string.
 */
data class WrappedStringError(@SerializedName("errors") val errors: StringErrorModel? = null)
