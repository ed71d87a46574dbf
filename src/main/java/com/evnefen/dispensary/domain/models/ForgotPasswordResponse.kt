/*
 * Parses the forgot-password reply, whose optional data says whether the reset is external.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    val data: Data?
) {
    data class Data(
        @SerializedName("is_external_reset")
        val isExternalReset: Boolean?
    )
}
