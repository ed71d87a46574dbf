/*
 * Groups a user's related data under Gson JSON keys. When built in code, the lists default to
 * empty and organization and springBig to new objects. Rewards has no default, so it must be
 * passed.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class UserRelationships(
    @SerializedName("permissions")
    var permissions: List<String> = listOf(),
    @SerializedName("organization")
    var organization: Organization? = Organization(),
    @SerializedName("achievements")
    var achievements: List<AchievementsModel> = listOf(),
    @SerializedName("spring_big")
    var springBig: SpringBigData? = SpringBigData(),
    @SerializedName("address")
    var address: Address? = null,
    @SerializedName("rewards")
    var rewards: UserRewards
)
