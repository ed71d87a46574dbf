/*
 * Loads product filters, either all filters or one category's filters. A success goes to one of
 * two state holders, and a failure sets an error load state and logs.
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.JsonApiMap
import com.evnefen.dispensary.domain.application.DomainResponse
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

@ExperimentalPagingApi
@ExperimentalCoroutinesApi
internal suspend fun HomeViewModel.fetchFilters(category: String?) {
    // A null or empty category requests all filters, so both null and "" call getFilter.
    val response = if (category.isNullOrEmpty())
        productInteractor.getFilter()
    else
        productInteractor.getFilterByCategory(category)
    when (response) {
        is DomainResponse.Success -> {
            // Only null is tested here. For example, category "" calls getFilter above but takes
            // the else branch, so its result is stored in mutableCategoryFilters.
            if (category == null) {
                mutableAvailableFilters.value = response.value.data
            } else {
                mutableCategoryFilters.value = response.value.data
            }
        }
        is DomainResponse.Error -> {
            // Only the error path sets the load state; a success leaves it unchanged.
            mutableLoadState.value = UiState.Error(GenericError(response.error.message))
            Timber.e(response.error)
        }
    }
}
