package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

/**
 * Fetches the current user but stores it unmasked in mutableStoreUser.
 */
suspend fun getCurrentUserByStoreIdRequest(
    viewModel: UserViewModel
) {
    when (val response = viewModel.userInteractor.getCurrentUser()) {
        is DomainResponse.Success -> {
            val user = response.value.data
            viewModel.mutableStoreUser.value = user
            // A successful response with null data leaves no user and no liked products.
            viewModel.mutableLikedProducts.value = user?.attributes?.likedProducts
        }
        is DomainResponse.Error -> {
            Timber.e(response.error)
        }
    }
}
