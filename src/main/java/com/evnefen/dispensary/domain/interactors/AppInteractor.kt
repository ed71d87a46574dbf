/*
 * App-level domain calls: the token and settings calls suspend and return DomainResponse, while
 * the age check answers at once.
 */
package com.evnefen.dispensary.domain.interactors

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.SettingsModel

interface AppInteractor {
    suspend fun getPublicToken(email: String, password: String): DomainResponse<LoginResponse>
    fun ageVerified(): Boolean
    suspend fun getSettings(): DomainResponse<JsonApi<SettingsModel>>
}
