/*
 * Updates profile fields and, on success, caches the returned email, id and phone on the view
 * model. It then publishes the user twice: a copy built from those cached values goes to
 * mutableCurrentUser, and the response data itself goes to mutableUpdatedUser. Errors report false
 * with the message and are logged.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel
import timber.log.Timber

suspend fun UserViewModel.updateProfileRequest(firstName: String?, lastName: String?, email: String?, phoneNumber: String?, birthDate: String?, callback: (Boolean?, String?) -> Unit) {
    // When the email ends with the tenant suffix, this returns before any request and never calls the
    // callback.
    if (email?.endsWith("@dispensary.tenant") == true) {
        return
    }

    userInteractor.updateProfile(firstName, lastName, email, phoneNumber, birthDate).run {
        when (this) {
            is DomainResponse.Success -> {
                (this.value as JsonApi<UserModel>).data?.run {
                    // These cached values are what updatePasswordRequest later copies into the
                    // current user.
                    userEmail = attributes.email
                    userId = id
                    userPhone = attributes.newPhone
                    mutableCurrentUser.value = this.copy(
                        id = userId,
                        attributes = this.attributes.copy(
                            email = userEmail,
                            newPhone = userPhone
                        )
                    )
                    // mutableUpdatedUser receives the unmodified response data, not the copy stored above.
                    mutableUpdatedUser.value = this
                    // This is reached only when the response data is non-null; null data leaves
                    // the callback uncalled.
                    callback(true, null)
                }
            }
            is DomainResponse.Error -> {
                callback(false, this.error.message)
                Timber.e(error)
            }
        }
    }
}
