/*
 * Fetches game events for the given event type and stores the success value as is, without a cast,
 * in the game-events state. Errors are only logged.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.application.DomainResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchGameEvents(eventType: Int) {
    when (val response = userInteractor.getGameEvents(eventType)) {
        is DomainResponse.Success -> mutableGameEvents.value = response.value
        is DomainResponse.Error -> {
            Timber.e(response.error)
        }
    }
}
