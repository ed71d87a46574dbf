/*
 * Holds a login reply's tokens; @SerializedName maps the JSON's snake_case keys onto these
 * properties when Gson parses it.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * expiresIn is typed Any, so its JSON value type isn't fixed.
 */
data class LoginResponse(

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("expires_in")
    val expiresIn: Any,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("token_type")
    val tokenType: String,

    @SerializedName("domain")
    val domain: String
)
