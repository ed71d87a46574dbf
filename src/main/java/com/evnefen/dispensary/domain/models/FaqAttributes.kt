/*
 * Holds one FAQ entry's question and answer, filled by Gson from matching JSON keys; both stay
 * null when absent.
 */
package com.evnefen.dispensary.domain.models

import android.os.Parcelable
import com.evnefen.dispensary.domain.ResourceObject
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqAttributes(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: String? = null
) : ResourceObject, Parcelable
