/*
 * Wraps optional StoreImagesAttributes in a Parcelable, so store images can travel in a Bundle.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class StoreImages(
    @SerializedName("attributes") val attributes: StoreImagesAttributes? = null
) : Parcelable
