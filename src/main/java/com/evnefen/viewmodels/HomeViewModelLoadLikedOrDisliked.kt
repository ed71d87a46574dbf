/*
 * Fetches the user's liked or disliked products for the current menu type and stores a successful
 * result in the matching view model field.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

suspend fun loadLikedOrDisliked(viewModel: HomeViewModel, likeType: String) {
    when (
        val getResponse = viewModel.userInteractor.getLikedOrDislikedProducts(
            likeType,
            viewModel.getMenuType().name,
        )
    ) {
        is DomainResponse.Success -> {
            // "likes" results go to mutableLikes; any other likeType goes to mutableDislikes.
            if (likeType == "likes") {
                viewModel.mutableLikes.value = getResponse.value
            } else {
                viewModel.mutableDislikes.value = getResponse.value
            }
        }
        is DomainResponse.Error -> {
            // On error neither field changes, so any earlier list stays in place.
            Timber.e(getResponse.error)
        }
    }
}
