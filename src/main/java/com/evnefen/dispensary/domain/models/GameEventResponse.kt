/*
 * Reads a list of game events under the data key, empty by default; each event pairs an optional
 * id with its attributes.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class GameEventResponse(
    @SerializedName("data") val data: List<GameEvent> = listOf()
) {
    data class GameEvent(
        @SerializedName("id") val id: String? = null,
        @SerializedName("attributes") val attributes: GameEventAttributes
    )
}
