/*
 * Runs the app's sign-in, sign-up, one-time-code, password-reset and verification requests through
 * AuthInteractor, each in its own viewModelScope coroutine. The password-reset calls report back
 * through the callback passed in, while every other call emits an AuthUiState on a shared flow
 * that screens collect. The email, phone and password fields carry values from one call to later
 * ones; for example, resend reads the address kept by login, signUp or initEmail. A successful
 * signUp records a route and credentials, and proceed later turns them into a login call.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnefen.auth.AuthUiState
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.FieldErrors
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.models.ForgotPasswordResponse
import com.evnefen.dispensary.domain.models.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AuthViewModel(
    val interactor: AuthInteractor
) : ViewModel() {
    /**
     * No replay or buffer is configured, so emit suspends until every current collector has taken
     * the value, and a state emitted while nothing collects is lost.
     */
    private val events: MutableSharedFlow<AuthUiState> = MutableSharedFlow()
    /**
     * Screens collect this read-only view, so only this class can emit.
     */
    val eventStream: Flow<AuthUiState> = events

    /**
     * Address used by resend for e-mail codes; set by forgotPassword, login, loginViaOtp, signUp
     * and initEmail, whichever ran last.
     */
    var email: String = ""
    /**
     * Number used by resend for phone codes; set by signUp, initPhone and an e-mail verifyCode
     * whose account has an unverified phone.
     */
    var phone: String = ""
    /**
     * Set by login and signUp alongside email.
     */
    var password: String = ""

    /**
     * The callback gets either the response value or an error message, with the other argument
     * null.
     */
    fun forgotPassword(email: String, callback: (ForgotPasswordResponse?, String?) -> Unit) {
        this.email = email
        viewModelScope.launch {
            val response = interactor.forgotPassword(email)
            when (response) {
                is DomainResponse.Success ->
                    callback(response.value, null)
                is DomainResponse.Error -> {
                    // Any exception here, from reading the message or from the callback itself,
                    // leads to the second attempt below, which reads the error as FieldErrors. For
                    // example, errors {"email": ["invalid", "taken"]} give "invalid,taken". A null
                    // or empty map falls back to the message.
                    try {
                        callback(null, response.error.message)
                    } catch (e: Exception) {
                        // Fall back to the first list of field errors
                        val errors = (response.error as FieldErrors).errors
                        callback(
                            null,
                            errors?.values?.firstOrNull()?.joinToString(",")
                                ?: response.error.message
                        )
                    }
                    // Logged after the callback has run, whichever branch answered.
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * Uses the same interactor.resend call as resend(EMAIL), but answers through the callback and
     * leaves the stored email unchanged.
     */
    fun forgotPasswordResend(email: String, callback: (Any?, String?) -> Unit) {
        viewModelScope.launch {
            val response = interactor.resend(email)
            when (response) {
                is DomainResponse.Success ->
                    callback(response.value, null)
                is DomainResponse.Error ->
                    callback(null, response.error.message)
            }
        }
    }

    fun forgotPasswordVerify(
        email: String,
        code: String,
        password: String,
        callback: (Any?, String?) -> Unit
    ) {
        viewModelScope.launch {
            // The one password is sent both as the new password and as its confirmation.
            val response = interactor.forgotPasswordVerify(email, code, password, password)
            when (response) {
                is DomainResponse.Success ->
                    callback(response.value, null)
                is DomainResponse.Error -> {
                    callback(null, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * The credentials are stored before the request starts, so they are kept whether or not the
     * sign-in succeeds.
     */
    fun login(username: String, password: String) {
        this.email = username
        this.password = password
        viewModelScope.launch {
            when (val response = interactor.login(username, password)) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.LoginSuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.LoginError(GenericError(response.error.message)))
                    Timber.e(response.error)
                }
            }
        }
    }

    fun loginViaOtp(data: String, code: String, type: String?) {
        email = data
        viewModelScope.launch {
            // Only the exact string "phone" selects the phone flow; null or any other value checks
            // the code by e-mail.
            val response = when (type) {
                "phone" -> interactor.loginViaPhoneOtp(data, code)
                else -> interactor.loginViaEmailOtp(data, code)
            }
            // Success here emits VerifyCodeSuccess rather than LoginSuccess, and failures use the
            // generic Error state.
            when (response) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.VerifyCodeSuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.Error(GenericError(response.error.message)))
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * Success emits EmailCancelSuccess; failure uses the generic Error state.
     */
    fun removeNewEmail() {
        viewModelScope.launch {
            when (val response = interactor.removeNewEmail()) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.EmailCancelSuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.Error(GenericError(response.error.message)))
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * Uses the same "phone" rule as loginViaOtp. The input is not stored, so a later resend still
     * targets whatever email or phone was kept before.
     */
    fun requestOtp(input: String, type: String?) {
        viewModelScope.launch {
            val response = when (type) {
                "phone" -> interactor.requestOtpViaPhone(input)
                else -> interactor.requestOtpViaEmail(input)
            }
            when (response) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.RequestCodeSuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.Error(GenericError(response.error.message)))
                    Timber.e(response.error)
                }
            }
        }
    }

    fun resend(type: VerificationType) {
        viewModelScope.launch {
            // EMAIL resends to the stored email and EMAIL_CHANGE sends an update code to it. Every
            // other type, including PHONE and PHONE_UPDATE, sends a phone code to the stored
            // phone.
            when (type) {
                VerificationType.EMAIL -> {
                    try {
                        when (val response = interactor.resend(email)) {
                            is DomainResponse.Success -> events.emit(AuthUiState.EmailResendSuccess)
                            is DomainResponse.Error -> {
                                events.emit(AuthUiState.EmailResendError(response.error))
                                Timber.e(response.error)
                            }
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                        events.emit(AuthUiState.EmailResendSuccess)
                    }
                }
                VerificationType.EMAIL_CHANGE -> {
                    when (val response = interactor.resendEmailUpdate(email)) {
                        is DomainResponse.Success -> events.emit(AuthUiState.EmailResendSuccess)
                        is DomainResponse.Error -> {
                            events.emit(AuthUiState.EmailResendError(response.error))
                            Timber.e(response.error)
                        }
                    }
                }
                else -> {
                    when (val response = interactor.sendPhoneCode(phone)) {
                        is DomainResponse.Success ->
                            events.emit(AuthUiState.PhoneCodeResendSuccess)
                        is DomainResponse.Error -> {
                            // The error itself is only logged; the state carries no detail.
                            events.emit(AuthUiState.PhoneCodeResendError())
                            Timber.e(response.error)
                        }
                    }
                }
            }
        }
    }

    fun signUp(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        code: String?,
        medicalMonth: Int,
        medicalDay: Int,
        dob: String,
        state: String
    ) {
        // Stored before launching, so resend can reach these contacts while registration is still
        // running.
        this.email = email
        this.phone = phone
        this.password = password
        viewModelScope.launch {
            when (
                val response = interactor.register(
                    firstName,
                    lastName,
                    dob,
                    state,
                    phone,
                    email,
                    password,
                    passwordConfirmation,
                    code,
                    medicalMonth,
                    medicalDay
                )
            ) {
                is DomainResponse.Success -> {
                    // Set before SignupSuccess is emitted, so a collector reacting to that state
                    // already finds the route and credentials.
                    nextRoute = "login"
                    nextArgs = email to password
                    events.emit(AuthUiState.SignupSuccess)
                }
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.SignupError(response.error))
                    Timber.e(response.error)
                }
            }
        }
    }

    fun verifyCode(
        type: VerificationType,
        identity: String,
        code: String
    ) {
        viewModelScope.launch {
            // EMAIL posts to "auth/code" with the identity. Every other type posts to
            // "users/phone" with a null identity, so the identity argument is dropped for those
            // types.
            val response = interactor.verify(
                if (type == VerificationType.EMAIL)
                    "auth/code"
                else "users/phone",
                if (type == VerificationType.EMAIL)
                    identity
                else null,
                code
            )
            when (response) {
                is DomainResponse.Success -> {
                    if (type == VerificationType.EMAIL) {
                        // The response data is read as a UserModel. If its phone is not yet
                        // verified, that number replaces the stored phone, so a following phone
                        // resend reaches it.
                        val user = response.value?.data as UserModel
                        if (user.attributes.phoneVerifiedAt == null) {
                            user.attributes.phone?.let { this@AuthViewModel.phone = it }
                        }
                        events.emit(AuthUiState.EmailVerifySuccess)
                    } else {
                        events.emit(AuthUiState.PhoneVerifySuccess)
                    }
                }
                is DomainResponse.Error -> {
                    // The error state follows the same EMAIL-or-not split as the request.
                    if (type == VerificationType.EMAIL) {
                        events.emit(AuthUiState.EmailVerifyError(response.error))
                    } else {
                        events.emit(AuthUiState.PhoneVerifyError(response.error))
                    }
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * A failure reuses EmailVerifyError, the same state as a failed first e-mail verification.
     */
    fun verifyNewEmail(email: String, code: String) {
        viewModelScope.launch {
            when (val response = interactor.verifyNewEmail(email, code)) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.NewEmailVerifyCodeSuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.EmailVerifyError(response.error))
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * Checks the code against the phone passed in, not the stored one.
     */
    fun verifyPhoneNumber(phone: String, code: String) {
        viewModelScope.launch {
            when (val response = interactor.verifyPhoneCode(phone, code)) {
                is DomainResponse.Success ->
                    events.emit(AuthUiState.PhoneVerifySuccess)
                is DomainResponse.Error -> {
                    events.emit(AuthUiState.PhoneVerifyError(response.error))
                    Timber.e(response.error)
                }
            }
        }
    }

    /** Keeps the phone number that the next code is sent to and checked against. */
    fun initPhone(phone: String) {
        this.phone = phone
    }

    /** Keeps the new e-mail address that the next code is sent to and checked against. */
    fun initEmail(email: String) {
        this.email = email
    }

    /** Sends the code that confirms the kept phone number, or the kept new e-mail for an update. */
    fun verify(type: VerificationType) =
        resend(if (type == VerificationType.EMAIL_UPDATE) VerificationType.EMAIL_CHANGE else type)

    /** The verification type the next submit() sends a code for. */
    private var pendingType = VerificationType.EMAIL

    /**
     * pendingType starts as EMAIL, so submit before any call here resends the e-mail code to the
     * stored address.
     */
    fun setVerificationType(type: VerificationType) {
        pendingType = type
    }

    /** Sends a code for the verification type set last. */
    fun submit() = resend(pendingType)

    /** A partner verification checks the signed-in account's pending phone; otherwise the code is checked against the given phone. */
    fun verifyPhone(verificationId: String, code: String, isPartnerVerification: Boolean = false) =
        if (isPartnerVerification) verifyCode(VerificationType.PHONE_UPDATE, verificationId, code)
        else verifyPhoneNumber(verificationId, code)

    /**
     * The verificationId is sent as the identity with the "auth/code" request.
     */
    fun verifyEmail(verificationId: String, code: String) = verifyCode(VerificationType.EMAIL, verificationId, code)

    /** The sign-up screen's order of fields. */
    fun signup(
        email: String, firstName: String, lastName: String, password: String, confirmPassword: String, phone: String,
        state: String, dob: String, allowedEmail: Boolean, allowedSms: Boolean, referralCode: String
    ) = signUp(
        firstName, lastName, phone, email, password, confirmPassword, referralCode,
        if (allowedEmail) 1 else 0, if (allowedSms) 1 else 0, dob, state
    )

    /** Set when a sign-up succeeds: the new account then signs in with its e-mail and password. */
    var nextRoute: String? = null
    /**
     * Holds email then password, which proceed passes to login as username and password.
     */
    var nextArgs: Pair<String, String>? = null

    /** Follows the step set by a successful sign-up, once; does nothing before one. */
    fun proceed(route: String?, args: Pair<String, String>?) {
        // Reads only the arguments, not the fields. Callers pass nextRoute and nextArgs, and a
        // null in either makes this do nothing.
        if (route == null || args == null) return
        nextRoute = null
        // The result comes back as LoginSuccess or LoginError on the event stream, like a sign-in
        // from the login screen.
        login(args.first, args.second)
    }
}
