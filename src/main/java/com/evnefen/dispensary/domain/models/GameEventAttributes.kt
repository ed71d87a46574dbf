/*
 * Holds a game event's numeric game id, its name and its URL; gameId defaults to 0, and the others
 * to null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class GameEventAttributes(
    @SerializedName("game_id") val gameId: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null
)
