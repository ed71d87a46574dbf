/*
 * Loads the user's active delivery through the user interactor and publishes its data to the
 * active-delivery state, or null on error, so observers then see no delivery.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.DeliveryResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

/**
 * Function used to fetch the users active delivery
 */
@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchActiveDelivery() {
    when (val response = userInteractor.getActiveDelivery()) {
        is DomainResponse.Success -> mutableActiveDelivery.value = (response.value as DeliveryResponse).data
        is DomainResponse.Error -> {
            // Clearing here means one failed fetch hides a delivery shown earlier.
            mutableActiveDelivery.value = null
            Timber.e(response.error)
        }
    }
}
