/*
 * Holds a special's optional external id, made Parcelable through Parcelize so it can be written
 * into a Bundle.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SpecialAttributes(
    @SerializedName("external_id") val externalId: String? = null
) : Parcelable
