package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

suspend fun getFavoritesRequest(
    viewModel: UserViewModel
) {

    // Favorites are always requested for "RECREATIONAL" and stored in mutableFavorites.
    when(val response = viewModel.userInteractor.getFavorites("RECREATIONAL")){
        is DomainResponse.Success -> {
            viewModel.mutableFavorites.value = response.value.data
        }
        is DomainResponse.Error -> {
            // An empty list rather than the previous one lets observers show an empty state after
            // a failure.
            viewModel.mutableFavorites.value = emptyList()
            Timber.e(response.error)
        }
    }
}
