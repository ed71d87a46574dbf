/*
 * Starts a product page request as the single active job and suspends the caller until that
 * request finishes or is cancelled.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.SortType
import kotlinx.coroutines.launch

suspend fun HomeViewModel.loadMoreProducts(
    page: Int,
    search: String?,
    menuType: MenuType,
    filters: Map<String, FilterType>,
    sortType: SortType?,
    postType: String?
) {
    // Cancelling first lets a newer load, from here or from loadProducts through the shared
    // activeJob, supersede a request still running.
    activeJob?.cancel()
    activeJob =
        viewModelScope.launch { loadMoreProductsRequest(page, search, menuType, filters, sortType, postType) }

    activeJob?.join()
}
