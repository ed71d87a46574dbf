/*
 * Gson-mapped Parcelable holding one image's name and url, each defaulting to an empty string.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreImagesAttributes(
    @SerializedName("name") var name: String = "",
    @SerializedName("url") var url: String = "",
): Parcelable
