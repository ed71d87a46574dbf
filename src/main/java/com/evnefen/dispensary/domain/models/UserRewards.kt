package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The user's points.
 */
data class UserRewards(
    @SerializedName("balance") val balance: Int = 0
)
