/*
 * Adds the liked-products section only when the favorites value is non-null and non-empty. A
 * separator, a "Liked Products" header and a carousel of listing models built by the fragment are
 * added in that order. A null or empty list adds nothing at all.
 */
package com.evnefen.home

import androidx.compose.ui.graphics.colorspace.a_2
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.evnefen.HeaderBindingModel_
import com.evnefen.SeparatorBindingModel_

internal class BaseHomeFragmentFavoritesGroup(private val fragment: BaseHomeFragment) :
    (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        val favorites = fragment.homeViewModel.favorites.value
        if (!favorites.isNullOrEmpty()) {
            controller.add(SeparatorBindingModel_().apply {
                id("favorites separator")
                spanSizeOverride(a_2(0))
            })
            controller.add(HeaderBindingModel_().apply {
                id("favorites")
                category("Liked Products")
                spanSizeOverride(a_2(1))
            })
            val favoritesModels = favorites.map { fragment.buildListingModel(it) }
            // Two items fill the carousel width, and turning off clipToPadding on bind lets items
            // draw into the carousel's padding.
            CarouselModel_()
                .id("favorite items")
                .numViewsToShowOnScreen(2.0f)
                .spanSizeOverride(a_2(2))
                .onBind { _, view, _ -> view.clipToPadding = false }
                .models(favoritesModels)
                .addTo(controller)
        }
    }
}
