/*
 * Toggles a listed product's favorite state when its favorite view is clicked. If the user is
 * logged in, the click removes or adds the product through both the home and user view models,
 * records the flipped status and asks the listings view to rebuild its models. Otherwise it asks
 * the host activity to log in.
 */
package com.evnefen.home.search

import android.view.View
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.home.LoginListener

/**
 * isFavorite is the state captured when the listener was built, and each click acts on that
 * snapshot. ProductBindListener makes a fresh listener on each bind, which is how the next click
 * sees the new state.
 */
class FavoriteClickListener(
    val mode: Int,
    val product: ProductAttributes,
    val fragment: BaseSearchFragment,
    val isFavorite: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                if (fragment.userViewModel.authInteractor.isLoggedIn()) {
                    if (isFavorite) {
                        fragment.homeViewModel.removeFavorite(product.productId)
                        fragment.userViewModel.removeFromFavorites(product.productId)
                    } else {
                        fragment.homeViewModel.addFavorite(product)
                        fragment.userViewModel.addToFavorites(product)
                    }
                    // The status is the negation of the captured flag, so a product that was a
                    // favorite at bind time becomes false. It is set after the add or remove calls
                    // and before the model rebuild.
                    fragment.homeViewModel.setFavoriteStatus(product.productId, !isFavorite)
                    fragment.binding.rvListings.requestModelBuild()
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
            else -> {
                if (fragment.userViewModel.authInteractor.isLoggedIn()) {
                    if (isFavorite) {
                        fragment.homeViewModel.removeFavorite(product.productId)
                        fragment.userViewModel.removeFromFavorites(product.productId)
                    } else {
                        fragment.homeViewModel.addFavorite(product)
                        fragment.userViewModel.addToFavorites(product)
                    }
                    fragment.homeViewModel.setFavoriteStatus(product.productId, !isFavorite)
                    fragment.binding.rvListings.requestModelBuild()
                } else {
                    (fragment.requireActivity() as? LoginListener)?.requestLogin()
                }
            }
        }
    }
}
