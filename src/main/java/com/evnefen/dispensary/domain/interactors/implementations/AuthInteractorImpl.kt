/*
 * Wraps the authentication endpoints of APIService. Each suspend method calls the API, turns the
 * reply into a DomainResponse with handleResponse, and, for most methods, sends a Mixpanel event
 * only on Success. Any thrown exception becomes DomainResponse.Error with a GenericDomainException
 * holding its message, or "Unhandled exception" when the message is null. The login methods store
 * tokens in SharedPrefsService: the configured dispensary client's username gets "public_token",
 * and every other user gets "auth_token" and "email". isLoggedIn and logout read and clear that
 * same "auth_token" key, so they only reflect a login that took the non-client branch.
 */
package com.evnefen.dispensary.domain.interactors.implementations

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.extensions.getSelectedStore
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.ForgotPasswordResponse
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.TextOptOutResponse
import com.evnefen.dispensary.domain.models.TextOptResponse
import com.evnefen.dispensary.domain.models.UserModel
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/** Interactor for login, registration, verification and OTP flows, storing tokens and tracking events **/
internal class AuthInteractorImpl(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService,
    private val appDomainConfiguration: AppDomainConfiguration,
    private val mixpanel: MixpanelAPI
) :
    AuthInteractor {

    /**
     * Reads the selected store's iheartjane_id from shared preferences and sends it as venueId; a
     * null id is sent as an empty string. The event is tracked only on Success, and whatever
     * handleResponse produced is returned unchanged.
     */
    override suspend fun forgotPassword(email: String): DomainResponse<ForgotPasswordResponse> {
        return try {
            val storeId = sharedPrefsService.getSelectedStore().attributes.iheartjane_id ?: ""
            val res = apiService.forgotPassword(email, venueId = storeId).handleResponse()
            if (res is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Email", email)
                mixpanel.track("User Forgot Password", props)
            }
            res
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Completes a password reset with the emailed code. It reuses forgotPassword's "User Forgot
     * Password" event name, told apart by the "Password Reset Completed" property.
     */
    override suspend fun forgotPasswordVerify(
        email: String,
        code: String,
        password: String,
        passwordConfirmation: String
    ): DomainResponse<Any> {
        return try {
            val res = apiService.forgotPasswordVerify(email, code, password, passwordConfirmation)
                .handleResponse()
            if (res is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Email", email)
                props.put("Password Reset Completed", true)
                mixpanel.track("User Forgot Password", props)
            }
            res
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Login state depends only on a non-empty "auth_token"; a null or empty string counts as
     * logged out. Logging in as the dispensary client stores only "public_token", so this stays
     * false after that login.
     */
    override fun isLoggedIn(): Boolean {
        return !sharedPrefsService.getString("auth_token").isNullOrEmpty()
    }

    /**
     * Password-grant login. On Success the access token is saved under a key chosen by who logged
     * in, then "User logged-in" is tracked. A non-Success result is returned without touching
     * preferences.
     */
    override suspend fun login(username: String, password: String): DomainResponse<LoginResponse> {
        return try {
            val result = apiService.login(
                username,
                password,
                "password",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET"
            )
                .handleResponse()
            if (result is DomainResponse.Success) {
                // Example: if username equals dispensaryClient.username, any stored "auth_token"
                // is removed and the token is kept as "public_token", so isLoggedIn becomes false.
                // Any other username writes "auth_token" and "email" and leaves "public_token" as
                // it was.
                if (appDomainConfiguration.dispensaryClient.username == username) {
                    sharedPrefsService.remove("auth_token")
                    sharedPrefsService.putString("public_token", result.value.accessToken)
                } else {
                    sharedPrefsService.putString("auth_token", result.value.accessToken)
                    sharedPrefsService.putString("email", username)
                }
                val props = JSONObject()
                props.put("Email", username)
                mixpanel.track("User logged-in", props)
            }
            // The return inside try leaves the function directly with the converted result.
            return result
        } catch (e: Exception) {
            return DomainResponse.Error(
                GenericDomainException(
                    e.message ?: "Unhandled exception"
                )
            )
        }
    }

    /**
     * Applies the same storage and tracking rules as login, but the token comes from an emailed
     * one-time code. The three login methods repeat this logic, so a change to the key rules has
     * to be made in each of them.
     */
    override suspend fun loginViaEmailOtp(
        username: String,
        code: String
    ): DomainResponse<LoginResponse> {
        return try {
            val result = apiService.loginViaEmailOtp(username, code).handleResponse()
            if (result is DomainResponse.Success) {
                if (appDomainConfiguration.dispensaryClient.username == username) {
                    sharedPrefsService.remove("auth_token")
                    sharedPrefsService.putString("public_token", result.value.accessToken)
                } else {
                    sharedPrefsService.putString("auth_token", result.value.accessToken)
                    sharedPrefsService.putString("email", username)
                }
                val props = JSONObject()
                props.put("Email", username)
                mixpanel.track("User logged-in", props)
            }
            return result
        } catch (e: Exception) {
            return DomainResponse.Error(
                GenericDomainException(
                    e.message ?: "Unhandled exception"
                )
            )
        }
    }

    /**
     * The phone variant still compares the value passed as username with the dispensary client and
     * saves that same value under "email".
     */
    override suspend fun loginViaPhoneOtp(
        username: String,
        code: String
    ): DomainResponse<LoginResponse> {
        return try {
            val result = apiService.loginViaPhoneOtp(username, code).handleResponse()
            if (result is DomainResponse.Success) {
                if (appDomainConfiguration.dispensaryClient.username == username) {
                    sharedPrefsService.remove("auth_token")
                    sharedPrefsService.putString("public_token", result.value.accessToken)
                } else {
                    sharedPrefsService.putString("auth_token", result.value.accessToken)
                    sharedPrefsService.putString("email", username)
                }
                val props = JSONObject()
                props.put("Email", username)
                mixpanel.track("User logged-in", props)
            }
            return result
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Reads "email" before clearing so the logout event carries the value saved at login. Only
     * "auth_token" is removed; "email" and "public_token" stay in preferences.
     */
    override fun logout() {
        val props = JSONObject()
        props.put("Email", sharedPrefsService.getString("email"))
        mixpanel.track("User logged-out", props)
        sharedPrefsService.remove("auth_token")
    }

    /**
     * On Success it tracks "User Verified With Phone" with the phone and Verified set to true.
     * optoutText sends the same event name with Verified set to false.
     */
    override suspend fun optinText(phone: String, code: String): DomainResponse<TextOptResponse> {
        return try {
            val result = apiService.textOptin(phone, code).handleResponse()
            if (result is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Phone", phone)
                props.put("Verified", true)
                mixpanel.track("User Verified With Phone", props)
            }
            result
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Takes no arguments, so its event carries only Verified false and no Phone property.
     */
    override suspend fun optoutText(): DomainResponse<TextOptOutResponse> {
        return try {
            val result = apiService.textOptout().handleResponse()
            if (result is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Verified", false)
                mixpanel.track("User Verified With Phone", props)
            }
            result
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Arguments reach apiService.register in a different order from this signature: phone and
     * email come before password, and password_confirmation comes last. The call must follow
     * APIService.register's parameter order, not this one. On Success an account-created event is
     * sent with Verified set to false.
     */
    override suspend fun register(
        firstname: String,
        lastname: String,
        password: String,
        password_confirmation: String,
        phone: String,
        email: String,
        dob: String,
        zip: String,
        referral: String?,
        medical_release_ids: Int,
        medicine_ids: Int
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            val result = apiService.register(
                firstname,
                lastname,
                phone,
                email,
                password,
                dob,
                zip,
                referral,
                medical_release_ids,
                medicine_ids,
                password_confirmation
            ).handleResponse()
            if (result is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Email", email)
                props.put("Verified", false)
                mixpanel.track("User Created an Account", props)
            }
            result

        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }

    }

    /**
     * Returns the converted response as it is and tracks no event; only a thrown exception is
     * turned into an Error here.
     */
    override suspend fun removeNewEmail(): DomainResponse<Any> {
        try {
            val result = apiService.removeNewEmail().handleResponse()
            when (result) {
                is DomainResponse.Success -> {
                    result.value
                }
                else -> {}
            }
            return result
        } catch (e: Exception) {
            return DomainResponse.Error(
                GenericDomainException(
                    e.message ?: "Unhandled exception"
                )
            )
        }
    }

    /**
     * Requests a one-time code by email. No event is tracked, and the converted response is
     * returned as it is.
     */
    override suspend fun requestOtpViaEmail(email: String): DomainResponse<Any> {
        try {
            val result = apiService.requestOtpViaEmail(email).handleResponse()
            when (result) {
                is DomainResponse.Success -> {
                    result.value
                }
                else -> {}
            }
            return result
        } catch (e: Exception) {
            return DomainResponse.Error(
                GenericDomainException(
                    e.message ?: "Unhandled exception"
                )
            )
        }
    }

    /**
     * Phone counterpart of requestOtpViaEmail, with the same pass-through result and no tracking.
     */
    override suspend fun requestOtpViaPhone(phone: String): DomainResponse<Any> {
        try {
            val result = apiService.requestOtpViaPhone(phone).handleResponse()
            when (result) {
                is DomainResponse.Success -> {
                    result.value
                }
                else -> {}
            }
            return result
        } catch (e: Exception) {
            return DomainResponse.Error(
                GenericDomainException(
                    e.message ?: "Unhandled exception"
                )
            )
        }
    }

    /**
     * Unlike most methods here, the event is sent as soon as the API call returns and before
     * handleResponse runs. It is therefore recorded even when the converted result is an Error;
     * only a thrown exception skips it.
     */
    override suspend fun resend(email: String): DomainResponse<JsonApiList<UserModel>> {
        return try {
            val result = apiService.resend(email)
            val props = JSONObject()
            props.put("Email", email)
            mixpanel.track("New Account requested for Verification Code", props)
            result.handleResponse()

        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }

    }

    /**
     * Uses the same order as resend, tracking first and converting afterwards, and the same event
     * name, so the two calls can't be told apart by event name.
     */
    override suspend fun resendEmailUpdate(email: String): DomainResponse<JsonApi<UserModel>> {
        return try {
            val result = apiService.resendEmailUpdate(email)
            val props = JSONObject()
            props.put("Email", email)
            mixpanel.track("New Account requested for Verification Code", props)
            result.handleResponse()

        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Tracks "User Requests OTP" before converting, so the event doesn't depend on the request
     * succeeding.
     */
    override suspend fun sendPhoneCode(phone: String): DomainResponse<JsonApi<UserModel>> {
        return try {
            val result = apiService.sendPhoneCode(phone)
            val props = JSONObject()
            props.put("Phone", phone)
            mixpanel.track("User Requests OTP", props)
            result.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * path picks the verification endpoint, and email may be null.
     */
    override suspend fun verify(
        path: String,
        email: String?,
        code: String
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            val result = apiService.verify(path, email, code).handleResponse()
            // Only the literal path "auth/code" triggers the new-account event. A Success on any
            // other path is returned without tracking.
            if (result is DomainResponse.Success && path == "auth/code") {
                val props = JSONObject()
                props.put("Email", email)
                props.put("Verified", true)
                mixpanel.track("New Account verified with code", props)
            }
            result
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Confirms a changed email with its code through verifyEmailUpdate. It reuses the "New Account
     * verified with code" event name with Verified set to true.
     */
    override suspend fun verifyNewEmail(email: String, code: String): DomainResponse<Any> {
        return try {
            val result = apiService.verifyEmailUpdate(email, code).handleResponse()
            if (result is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Email", email)
                props.put("Verified", true)
                mixpanel.track("New Account verified with code", props)
            }
            result
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * On Success it tracks "New Account verified with phone" with the phone and Verified set to
     * true. Errors are returned without an event.
     */
    override suspend fun verifyPhoneCode(
        phone: String,
        code: String
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            val result = apiService.verifyPhoneCode(phone, code).handleResponse()
            if (result is DomainResponse.Success) {
                val props = JSONObject()
                props.put("Phone", phone)
                props.put("Verified", true)
                mixpanel.track("New Account verified with phone", props)
            }
            result
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }
}
