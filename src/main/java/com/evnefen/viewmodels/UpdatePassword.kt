/*
 * Changes the password and, on success, publishes the returned user with the view model's stored
 * id and email before reporting true; errors report false with the message and are logged.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel
import timber.log.Timber

suspend fun UserViewModel.updatePasswordRequest(
    oldPassword: String,
    newPassword: String,
    callback: (Boolean?, String?) -> Unit,
) {
    // The new password is passed as both the second and the third argument.
    userInteractor.updatePassword(oldPassword, newPassword, newPassword).run {
        when (this) {
            is DomainResponse.Success -> {
                (this.value as JsonApi<UserModel>).data?.run {
                    // userId and userEmail are read here as they stand; this function does not
                    // set them.
                    mutableCurrentUser.value = this.copy(
                        id = userId,
                        attributes = this.attributes.copy(
                            email = userEmail,
                        )
                    )
                    // This is reached only when the response data is non-null; with null data no
                    // callback is made.
                    callback(true, null)
                }
            }
            is DomainResponse.Error -> {
                callback(false, this.error.message)
                Timber.e(this.error)
            }
        }
    }
}
