/*
 * Requests the last known location of the driver with the given id and publishes it to the
 * driver-location state. Failures are logged, and the location published earlier is kept.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.DriversLastLocationResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchDriversLastLocation(driverId: String) {
    when (val response = userInteractor.getDriversLastLocation(driverId)) {
        is DomainResponse.Success -> {
            mutableDriverLocation.value = (response.value as DriversLastLocationResponse).data
        }
        is DomainResponse.Error -> Timber.e(response.error)
    }
}
