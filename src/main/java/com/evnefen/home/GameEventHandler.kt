/*
 * Ignores the game event payload, null included, and only asks the home list to rebuild its
 * models.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.GameEventResponse

class GameEventHandler(private val fragment: BaseHomeFragment) : (GameEventResponse?) -> Unit {
    override fun invoke(p1: GameEventResponse?) {
        fragment.binding.recyclerView.requestModelBuild()
    }
}
