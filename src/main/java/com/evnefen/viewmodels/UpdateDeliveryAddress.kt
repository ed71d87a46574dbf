/*
 * Submits delivery address fields and, on success, stores the returned user as the current user
 * before notifying the callback.
 */
package com.evnefen.viewmodels

import com.bumptech.glide.load.resource.bitmap.a_2
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.UserModel
import timber.log.Timber

suspend fun UserViewModel.updateDeliveryAddressRequest(addressLine1: String?, addressLine2: String?, city: String?, postalCode: String?, country: String?, callback: (UserModel?, String?) -> Unit) {
    // A null interactor result skips the when block, so the callback is not called.
    userInteractor.updateDeliveryAddress(addressLine1, addressLine2, city, postalCode, country)?.run {
        when (this) {
            is DomainResponse.Success -> (value as JsonApi<UserModel>).data.also {
                // The user is stored before the callback runs, so the current user is already
                // updated when the caller is notified.
                mutableCurrentUser.value = it
                callback(it, null)
            }
            is DomainResponse.Error -> a_2.l(this, callback, null).also { Timber.e(this.error) }
        }
    }
}
