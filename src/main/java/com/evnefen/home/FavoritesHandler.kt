/*
 * Marks every product in the received list as a favorite in the home view model, then rebuilds the
 * home list's models; the list must not be null.
 */
package com.evnefen.home

import com.evnefen.dispensary.domain.models.ProductAttributes

class FavoritesHandler(private val fragment: BaseHomeFragment) : (List<ProductAttributes>?) -> Unit {
    override fun invoke(p1: List<ProductAttributes>?) {
        p1!!.forEach {
            fragment.homeViewModel.setFavoriteStatus(it.productId, true)
        }
        fragment.binding.recyclerView.requestModelBuild()
    }
}
