/*
 * Adds a spacer followed by a game event carousel. Each event's attributes become a model with a
 * fixed description and a click listener that receives the game, the number 4 and the fragment.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.GameEventBindingModel_
import com.evnefen.SpaceBindingModel_
import com.evnefen.app.UiSettings

internal class BaseHomeFragmentGameEventGroup(private val fragment: BaseHomeFragment) :
    (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val gameEventResponse = fragment.homeViewModel.gameEvents.value
        // The null check comes first, so data is read only on a non-null response; games must also
        // be active in the server settings and the list non-empty.
        if (gameEventResponse != null && UiSettings.Modifier.serverSettings.isGamesActive && gameEventResponse.data.isNotEmpty()) {

            val gameEventItems =
                gameEventResponse.data.map {
                    val game = it.attributes
                    GameEventBindingModel_().apply {
                        // Each model's id is the event's gameId.
                        id(game.gameId)
                        name(game.name)
                        description("Win rewards while enjoying games")
                        onClickListener(HomeItemClickListener(game, 4, fragment))
                    }
                }
            // add the game_event grid carousel
            controller.add(SpaceBindingModel_().apply {
                id("game event space")
                spanSizeOverride(a_2(4))
            })
            // With a value of 1, each event fills the whole carousel width.
            CarouselModel_()
                .id("game event")
                .numViewsToShowOnScreen(1f)
                .spanSizeOverride(a_2(5))
                .models(gameEventItems)
                .addTo(controller)
        }
    }
}
