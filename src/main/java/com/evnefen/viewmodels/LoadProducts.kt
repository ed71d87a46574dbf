/*
 * Starts a first-page product load as the single active job, cancelling any product request in
 * flight. It then suspends until the load ends.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.SortType
import kotlinx.coroutines.launch

suspend fun HomeViewModel.loadProducts(
    search: String?,
    menuType: MenuType,
    filters: Map<String, FilterType>,
    sortType: SortType?,
    postType: String?
) {
    activeJob?.cancel()
    activeJob =
        viewModelScope.launch { loadProductsRequest(search, menuType, filters, sortType, postType) }

    // join returns once the request finishes or a later call cancels it.
    activeJob?.join()
}
