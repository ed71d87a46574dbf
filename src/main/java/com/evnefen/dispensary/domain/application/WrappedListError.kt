package com.evnefen.dispensary.domain.application

import com.google.gson.annotations.SerializedName

/**
 * Error body whose "errors" object holds a "messages" list.
 */
data class WrappedListError(@SerializedName("errors") val errors: ListErrorModel? = null)
