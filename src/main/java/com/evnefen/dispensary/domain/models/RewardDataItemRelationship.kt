/*
 * Wraps a single RewardDataItem under the JSON key "reward".
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardDataItemRelationship(@SerializedName("reward")
                                      val reward: RewardDataItem) : Serializable
