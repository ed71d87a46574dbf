/*
 * Loads the current user, works out the exposed email and id, publishes the adjusted user with the
 * raw store user and liked products, then gives the callback the whole response.
 */
package com.evnefen.viewmodels

import com.bumptech.glide.load.resource.bitmap.a_2
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel

import timber.log.Timber

suspend fun getCurrentUserWithCallbackRequest(
    viewModel: UserViewModel,
    callback: (JsonApi<UserModel>?, String?) -> Unit
) {
    when (val response = viewModel.userInteractor.getCurrentUser()) {
        is DomainResponse.Success -> {
            // A success without user data returns here, so neither the view model nor the callback
            // is updated.
            val user = response.value.data ?: return
            // The shared guest account is shown without an email and with id "0".
            viewModel.userEmail =
                if (user.attributes.email == "guest@store.example") null else user.attributes.email
            viewModel.userId =
                if (user.attributes.email == "guest@store.example") "0" else user.id
            // userId and userEmail must be set first, because the published copy reads them back.
            viewModel.mutableCurrentUser.value = user.copy(id = viewModel.userId, attributes = user.attributes.copy(email = viewModel.userEmail))
            viewModel.mutableStoreUser.value = user
            viewModel.mutableLikedProducts.value = user.attributes.likedProducts
            callback.invoke(response.value, null)
        }
        is DomainResponse.Error -> {
            a_2.l(response, callback, null)
            Timber.e(response.error)
        }
    }
}
