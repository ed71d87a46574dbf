package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.utils.Resource

import timber.log.Timber

suspend fun getCurrentUserRequest(
    viewModel: UserViewModel
) {
    when (val response = viewModel.userInteractor.getCurrentUser()) {
        is DomainResponse.Success -> {
            // A success without user data returns silently, leaving every field unchanged.
            val user = response.value.data ?: return
            // The shared guest account is shown without an email and with id "0".
            viewModel.userName =
                if (user.attributes.email == "guest@store.example") null else user.attributes.email
            // The guest account gets "0" and other users keep their own id, which is also stored
            // as cartCount.
            val cartCount = if (user.attributes.email == "guest@store.example") "0" else user.id
            viewModel.cartCount = cartCount
            // The published user is a copy whose id is cartCount and whose email is userName, so a
            // guest shows a null email.
            viewModel.mutableAchievements.value = user.copy(id = cartCount, attributes = user.attributes.copy(email = viewModel.userName))
            viewModel.mutableStoreUser.value = user
            viewModel.mutablePublicToken.value = user.attributes.likedProducts
        }
        is DomainResponse.Error -> {
            // postValue is used so the error can be reported off the main thread.
            viewModel.liveData.postValue(Resource.error<String>(response.error.message))
            Timber.e(response.error)
        }
    }
}
