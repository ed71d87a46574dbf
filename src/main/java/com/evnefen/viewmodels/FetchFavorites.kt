/*
 * Fetches the user's favorites for the current menu type and publishes each product wrapper's
 * attributes, not the wrappers, to the favorites state. Errors are logged and leave the state
 * unchanged.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.ProductWrapper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

/**
 * Function used to fetch the users favorites
 */
@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchFavorites() {
    when (val response = userInteractor.getFavorites(getMenuType().name)) {
        is DomainResponse.Success -> {
            // The cast to Iterable<ProductWrapper> is unchecked, so an element of another type
            // fails only when map reads it.
            val favorites = (response.value as JsonApiList<*>).data as Iterable<ProductWrapper>
            mutableFavorites.value = favorites.map { it.attributes }
        }
        is DomainResponse.Error -> Timber.e(response.error)
    }
}
