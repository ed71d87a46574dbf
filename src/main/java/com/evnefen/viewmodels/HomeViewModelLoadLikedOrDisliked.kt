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
            // "likes" results go to mutableLoading; any other likeType goes to mutablePostState.
            if (likeType == "likes") {
                viewModel.mutableLoading.value = getResponse.value
            } else {
                viewModel.mutablePostState.value = getResponse.value
            }
        }
        is DomainResponse.Error -> {
            // On error the state is left unchanged and the error is only logged.
            Timber.e(getResponse.error)
        }
    }
}
