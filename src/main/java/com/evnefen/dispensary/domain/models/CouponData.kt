/*
 * Holds a page of user coupons from "data" plus an optional "meta", with the list defaulting to
 * empty.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.Meta
import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("data") val dataList: List<UserCoupon> = emptyList(),
    @SerializedName("meta") val meta: Meta? = null
)
