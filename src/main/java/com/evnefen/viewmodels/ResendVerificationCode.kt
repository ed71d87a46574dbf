/*
 * Asks the auth interactor to resend a code for an email and reports back through a callback whose
 * first slot carries the success value.
 */
package com.evnefen.viewmodels

import com.bumptech.glide.load.resource.bitmap.a_2
import com.evnefen.dispensary.domain.application.DomainResponse

suspend fun UserViewModel.resendVerificationCode(email: String, callback: (String?, String?) -> Unit) {
    authInteractor.resend(email).run {
        when (this) {
            is DomainResponse.Success -> callback(value as String?, null)
            is DomainResponse.Error -> a_2.l(this, callback, null)
        }
    }
}
