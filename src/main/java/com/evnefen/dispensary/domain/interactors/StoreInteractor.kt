/*
 * Store domain calls: fetching stores, FAQs or one store suspends and returns DomainResponse,
 * while choosing a store and reading the choice are plain calls.
 */
package com.evnefen.dispensary.domain.interactors

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.FaqModel
import com.evnefen.dispensary.domain.models.StoreModel

interface StoreInteractor {
    suspend fun getStores(): DomainResponse<JsonApiList<StoreModel>>
    suspend fun getFaqs(storeId: String): DomainResponse<JsonApiList<FaqModel>>
    fun selectStore(storeModel: StoreModel)
    fun getSelectedStore(): StoreModel?
    suspend fun getStoreById(id: String): DomainResponse<JsonApi<StoreModel>>
}
