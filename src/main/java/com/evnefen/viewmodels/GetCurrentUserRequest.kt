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
            viewModel.userEmail =
                if (user.attributes.email == "guest@store.example") null else user.attributes.email
            // The guest account gets "0" and other users keep their own id, which is also stored
            // as userId.
            val cartCount = if (user.attributes.email == "guest@store.example") "0" else user.id
            viewModel.userId = cartCount
            // The published user is a copy whose id is userId and whose email is userEmail, so a
            // guest shows a null email.
            viewModel.mutableCurrentUser.value = user.copy(id = cartCount, attributes = user.attributes.copy(email = viewModel.userEmail))
            viewModel.mutableStoreUser.value = user
            viewModel.mutableLikedProducts.value = user.attributes.likedProducts
        }
        is DomainResponse.Error -> {
            // postValue is used so the error can be reported off the main thread.
            viewModel.liveData.postValue(Resource.error<String>(response.error.message))
            Timber.e(response.error)
        }
    }
}
