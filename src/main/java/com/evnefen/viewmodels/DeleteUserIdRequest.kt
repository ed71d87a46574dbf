/*
 * Asks the user interactor to delete the user ID; on success it publishes the returned user and
 * passes it to the callback with a null error, and on failure it logs the error.
 */
package com.evnefen.viewmodels

import com.bumptech.glide.load.resource.bitmap.a_2
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel

import timber.log.Timber

suspend fun deleteUserIdRequest(
    viewModel: UserViewModel,
    callback: (UserModel?, String?) -> Unit
) {
    when (val response = viewModel.userInteractor.deleteUserID()) {
        is DomainResponse.Success -> {
            // Set before the callback runs, so a callback that reads mutableCurrentUser finds the
            // returned user, which may be null.
            viewModel.mutableCurrentUser.value =
                response.value.data
            callback.invoke(response.value.data, null)
        }
        is DomainResponse.Error -> {
            a_2.l(response, callback, null)
            Timber.e(response.error)
        }
    }
}
