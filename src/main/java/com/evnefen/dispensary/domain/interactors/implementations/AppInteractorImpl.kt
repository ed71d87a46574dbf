/*
 * Wraps the app-level calls for a public login token, the age-verification flag and the app
 * settings. Each suspend method passes the API result through handleResponse to get a
 * DomainResponse. Any Exception it throws becomes DomainResponse.Error, carrying the exception
 * message or "Unhandled exception" when the message is null, so callers receive an error value
 * instead of a throw. getPublicToken records an analytics event with the email before it requests
 * the token, and ageVerified reads a stored flag without any network call.
 */
package com.evnefen.dispensary.domain.interactors.implementations

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.interactors.AppInteractor
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.SettingsModel
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class AppInteractorImpl(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService,
    private val mixpanel: MixpanelAPI
) : AppInteractor {
    override suspend fun getPublicToken(email: String, password: String): DomainResponse<LoginResponse> {
        return try {
            // The event is tracked before the request, so it is recorded even when the token call
            // fails; an exception from tracking also ends in the Error branch.
            val eventProperty = JSONObject()
            eventProperty.put("Email", email)
            mixpanel.track("Browsing with public credentials", eventProperty)
            // Password grant with the app's OAuth client id and secret
            handleResponse(
                apiService.getPublicToken(
                    email,
                    password,
                    "password",
                    "2",
                    "CLIENT_SECRET_PLACEHOLDER"
                )
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override fun ageVerified(): Boolean {
        return sharedPrefsService.getBoolean("age_verified")
    }

    /**
     * Uses the same error wrapping as getPublicToken, but no stored state or analytics is
     * involved.
     */
    override suspend fun getSettings(): DomainResponse<JsonApi<SettingsModel>> {
        return try {
            handleResponse(apiService.getSettings())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }
}
