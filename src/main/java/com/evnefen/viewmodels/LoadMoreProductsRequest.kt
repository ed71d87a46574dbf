/*
 * Asks the product interactor for the requested page. On success, it adds that page's attributes
 * to the end of the held product list. On failure, it records an error state and leaves the list
 * as it was.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.SortType
import timber.log.Timber

/**
 * Fetches one more page of 20 products and appends it to the list already held, reporting progress
 * through mutableProductsState.
 */
internal suspend fun HomeViewModel.loadMoreProductsRequest(
    page: Int,
    search: String?,
    menuType: MenuType,
    filters: Map<String, FilterType>,
    sortType: SortType?,
    postType: String?
) {
    mutableProductsState.value = UiState.InProgress
    // The page number is sent as text, so page 3 becomes "3". The page size is fixed at "20".
    when (val response =
        productInteractor.getProducts(
            page.toString(),
            "20",
            search,
            menuType,
            filters,
            sortType,
            postType
        )) {
        is DomainResponse.Success -> {
            val field = response.value.data
            // If no list has been loaded yet, the fetched page is discarded, but the state still
            // becomes Success.
            val currentProducts = mutableProducts.value

            // Appends the new page to the products already loaded
            if (currentProducts != null) {
                // Copying into a new list gives mutableProducts a fresh value instead of changing
                // the old one. For example, 20 held plus 20 fetched gives a new list of 40.
                val arrayList = ArrayList(currentProducts)
                if (field.isNotEmpty()) {
                    for (i in field.indices) {
                        arrayList.add(field[i].attributes)
                    }
                }
                mutableProducts.value = arrayList
            }
            mutableProductsState.value = UiState.Success
        }

        is DomainResponse.Error -> {
            // The held list is left untouched here, so products from earlier pages stay visible
            // next to the error.
            mutableProductsState.value = UiState.Error(GenericError(response.error.message))
            Timber.e(response.error)
        }
    }
}
