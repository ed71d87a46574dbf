/*
 * Outer wrapper whose "data" key holds the CouponData page, or null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("data") val data: CouponData? = null,
)
