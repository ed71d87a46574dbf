/*
 * Gson-mapped special holding a numeric id and its SpecialAttributes.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Special(
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("attributes")
    val attributes: SpecialAttributes
) : Parcelable
