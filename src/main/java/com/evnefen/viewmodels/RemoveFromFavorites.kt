/*
 * Forwards a product id to the user interactor's favorite removal and ignores any result.
 */
package com.evnefen.viewmodels

suspend fun UserViewModel.removeFromFavoritesRequest(productId: String) {
    userInteractor.removeFromFavorite(productId)
}
