/*
 * Loads the first page of 20 products and replaces the held list with it. This resets the paging
 * that loadMoreProductsRequest later extends.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.SortType
import timber.log.Timber

internal suspend fun HomeViewModel.loadProductsRequest(
    search: String?,
    menuType: MenuType,
    filters: Map<String, FilterType>,
    sortType: SortType?,
    postType: String?
) {
    // Observers see InProgress until the response arrives and one of the branches below settles
    // the state.
    mutableProductsState.value = UiState.InProgress
    when (val productsResponse =
        productInteractor.getProducts("1", "20", search,
            menuType, filters, sortType, postType)) {
        is DomainResponse.Success -> {
            // Each response item adds only its attributes, in response order.
            mutableProducts.value = productsResponse.value.data.map { it.attributes }
            mutableProductsState.value = UiState.Success
        }

        is DomainResponse.Error -> {
            // Unlike a failed page append, a failed first load clears the list to empty before it
            // reports the error.
            mutableProducts.value = emptyList()
            mutableProductsState.value = UiState.Error(GenericError(productsResponse.error.message))
            Timber.e(productsResponse.error)
        }
    }
}
