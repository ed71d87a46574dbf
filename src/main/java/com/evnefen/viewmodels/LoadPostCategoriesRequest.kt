/*
 * Fetches post categories into mutablePostCategories. A failure is only logged, so the earlier
 * categories stay.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse
import timber.log.Timber

internal suspend fun HomeViewModel.loadPostCategoriesRequest() {
    when (val response = userInteractor.getPostsCategories()) {
        is DomainResponse.Success -> mutablePostCategories.value = response.value.data

        is DomainResponse.Error -> Timber.e(response.error)
    }
}
