/*
 * Declares the authentication contract for login, registration, account verification, password
 * reset, one-time-code login by email or phone, text opt-in and opt-out, and email-change
 * confirmation. Each network-style call is a suspend function returning a DomainResponse, typed
 * with a model or with a star where callers only need success or error. Only isLoggedIn and logout
 * are plain functions, so they can be called outside a coroutine. One-time-code flows are split
 * into a request call that takes only the email or phone and a login call that also takes the
 * code.
 */
package com.evnefen.dispensary.domain.interactors

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.ForgotPasswordResponse
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.TextOptOutResponse
import com.evnefen.dispensary.domain.models.TextOptResponse
import com.evnefen.dispensary.domain.models.UserModel

interface AuthInteractor {
    suspend fun login(email: String, password: String): DomainResponse<LoginResponse>
    /**
     * utm is the only nullable argument, so it is the only one callers may leave out. storeId and
     * optIn are Ints, while the other fields pass as raw Strings.
     */
    suspend fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        phone: String,
        dob: String,
        zip: String,
        utm: String?,
        storeId: Int,
        optIn: Int
    ): DomainResponse<JsonApi<UserModel>>
    suspend fun resend(email: String): DomainResponse<JsonApiList<UserModel>>
    suspend fun resendEmailUpdate(email: String): DomainResponse<JsonApi<UserModel>>
    /**
     * verificationToken is nullable here but required in forgotPasswordVerify and verifyNewEmail.
     */
    suspend fun verify(email: String, verificationToken: String?, password: String): DomainResponse<JsonApi<UserModel>>
    suspend fun forgotPassword(email: String): DomainResponse<ForgotPasswordResponse>
    /**
     * The result is typed with a star, so callers can check only success or error, not read a
     * payload.
     */
    suspend fun forgotPasswordVerify(
        email: String,
        verificationToken: String,
        password: String,
        confirmPassword: String
    ): DomainResponse<*>
    suspend fun optinText(phone: String, cellProvider: String): DomainResponse<TextOptResponse>
    suspend fun optoutText(): DomainResponse<TextOptOutResponse>
    suspend fun requestOtpViaEmail(email: String): DomainResponse<*>
    suspend fun loginViaEmailOtp(email: String, otp: String): DomainResponse<LoginResponse>
    suspend fun verifyNewEmail(email: String, verificationToken: String): DomainResponse<*>
    suspend fun removeNewEmail(): DomainResponse<*>
    fun isLoggedIn(): Boolean
    fun logout()
    suspend fun sendPhoneCode(phone: String): DomainResponse<JsonApi<UserModel>>
    suspend fun requestOtpViaPhone(phone: String): DomainResponse<*>
    suspend fun loginViaPhoneOtp(phone: String, otp: String): DomainResponse<LoginResponse>
    suspend fun verifyPhoneCode(phone: String, code: String): DomainResponse<JsonApi<UserModel>>
}
