/*
 * Gson model holding one optional "kind" string, which is null when not set.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class Kinds(
    @SerializedName("kind")
    var kind: String? = null
)
