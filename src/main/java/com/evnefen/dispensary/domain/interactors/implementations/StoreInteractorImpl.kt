/*
 * Loads store lists, single stores and FAQs from the API, and persists the store the user chose.
 * getStores and getStoreById read the stored "auth_token" on every call to pick the authenticated
 * or public endpoint, so signing in or out changes the endpoint on the next call. Each suspend
 * method turns any exception into DomainResponse.Error. selectStore writes the store under two
 * keys, and getSelectedStore reads back only the full serialized copy, so it returns null until a
 * store has been selected.
 */
package com.evnefen.dispensary.domain.interactors.implementations

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.FaqModel
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.gson.Gson

class StoreInteractorImpl(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService,
    private val gson: Gson
) : StoreInteractor {

    override suspend fun getStores(): DomainResponse<JsonApiList<StoreModel>> {
        return try {
            val token = sharedPrefsService.getString("auth_token")
            // Signed-in users use the authenticated endpoint, others the public one
            handleResponse(
                when {
                    // A null token and an empty token both fall through to the public endpoint.
                    !token.isNullOrEmpty() -> apiService.getOrganizationStores()
                    else -> apiService.getPublicOrganizationStores()
                }
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getFaqs(storeId: String): DomainResponse<JsonApiList<FaqModel>> {
        return try {
            // storeId is passed unchanged, and no token check picks the endpoint here.
            handleResponse(apiService.getFaqs(storeId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override fun selectStore(storeModel: StoreModel) {
        // This key holds only the iheartjane_id field, and nothing in this class reads it back.
        sharedPrefsService.putString(
            "preferred_store_id",
            storeModel.attributes.iheartjane_id
        )
        // The whole model is stored as Gson JSON so that getSelectedStore can rebuild it without a
        // network call.
        sharedPrefsService.putString(
            "preferred_store",
            gson.toJson(storeModel)
        )
    }

    override fun getSelectedStore(): StoreModel? {
        // An unset key yields null and skips parsing. This method has no try/catch, so an
        // exception Gson throws while parsing the stored JSON reaches the caller.
        return sharedPrefsService.getString("preferred_store")?.let {
            gson.fromJson(it, StoreModel::class.java)
        }
    }

    override suspend fun getStoreById(id: String): DomainResponse<JsonApi<StoreModel>> {
        return try {
            val token = sharedPrefsService.getString("auth_token")
            // Signed-in users use the authenticated endpoint, others the public one
            handleResponse(
                when {
                    // The token is read again here rather than cached, following the same rule as
                    // getStores.
                    !token.isNullOrEmpty() -> apiService.getStoreById(id)
                    else -> apiService.getPublicStoreById(id)
                }
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }
}
