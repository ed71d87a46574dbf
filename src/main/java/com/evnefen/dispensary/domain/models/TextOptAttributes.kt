/*
 * Text-message opt-in record for a phone, with signature, opt-in and opt-out times kept as
 * strings, and a confirmation document.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an empty instance can be filled in later.
 */
data class TextOptAttributes(
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("optin_at") var optinAt: String? = null,
    @SerializedName("optout_at") var optoutAt: String? = null,
    @SerializedName("confirmation_document") var confirmationDocument: String? = null
)
