/*
 * Has the same resource shape as RewardDataItem, but its attributes are parsed as
 * RewardRedeemedAttributes instead of RewardAttributes.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.Links
import com.evnefen.dispensary.domain.Meta
import com.evnefen.dispensary.domain.StandardResourceObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardRedeemedDataItem(
    @SerializedName("type")
    override val type: String,
    @SerializedName("id")
    override val id: String,
    @SerializedName("attributes")
    override val attributes: RewardRedeemedAttributes,
    @Transient
    override val links: Links?,
    @Transient
    override val meta: Meta?,
) : StandardResourceObject, Serializable
