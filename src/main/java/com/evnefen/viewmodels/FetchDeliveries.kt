/*
 * Fetches the user's deliveries and stores the list's data in the deliveries state. On error it
 * only logs, so any list published earlier stays in place, unlike the active-delivery fetch, which
 * clears its state.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

/**
 * Function used ot fetch a users deliveries/orders
 */
@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchDeliveries() {
    when (val response = userInteractor.getDeliveries()) {
        is DomainResponse.Success -> mutableDeliveries.value = (response.value as JsonApiList<*>).data
        is DomainResponse.Error -> Timber.e(response.error)
    }
}
