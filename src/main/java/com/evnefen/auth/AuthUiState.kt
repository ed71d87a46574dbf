/*
 * A closed set of auth results: each success is a singleton object that carries nothing, and each
 * failure is a class that carries its error, so a when can match every case.
 */
package com.evnefen.auth

import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.domain.application.DomainError

/**
 * The outcomes of the sign-in, sign-up and verification requests that the auth screens react to.
 */
sealed class AuthUiState {
    object LoginSuccess : AuthUiState()
    object VerifyCodeSuccess : AuthUiState()
    object EmailCancelSuccess : AuthUiState()
    object RequestCodeSuccess : AuthUiState()
    object EmailResendSuccess : AuthUiState()
    object EmailVerifySuccess : AuthUiState()
    object NewEmailVerifyCodeSuccess : AuthUiState()
    object PhoneVerifySuccess : AuthUiState()
    object PhoneCodeResendSuccess : AuthUiState()
    object SignupSuccess : AuthUiState()
    /**
     * Error and LoginError carry a GenericError; the four data classes below carry a DomainError
     * instead.
     */
    data class Error(val error: GenericError) : AuthUiState()
    data class LoginError(val error: GenericError) : AuthUiState()
    data class PhoneVerifyError(val error: DomainError) : AuthUiState()
    data class EmailVerifyError(val error: DomainError) : AuthUiState()
    data class EmailResendError(val error: DomainError) : AuthUiState()
    data class SignupError(val error: DomainError) : AuthUiState()
    /**
     * A plain class with no fields, so each instance equals only itself, unlike the objects above.
     */
    class PhoneCodeResendError : AuthUiState()
}
