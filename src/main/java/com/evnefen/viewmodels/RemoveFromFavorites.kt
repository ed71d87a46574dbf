package com.evnefen.viewmodels

/**
 * The interactor's result is discarded, and no callback reports it.
 */
suspend fun UserViewModel.removeFromFavorites(productId: String) {
    userInteractor.removeFromFavorite(productId)
}
