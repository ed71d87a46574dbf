/*
 * Loads the home page products for the selected store, with one request per homepage filter, and
 * publishes them into the view model's state holders. Each filter becomes a single-option filter
 * map that is cached under its option label and passed to the product interactor with the given
 * sort. A settings flag chooses between two modes. In one, the filters are requested one after
 * another and the results are published after each. In the other, all requests start at once and
 * the results are published after every request has finished. Either way the load state ends as
 * Success, even when no request succeeds.
 */
package com.evnefen.viewmodels

import com.evnefen.app.UiSettings
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.HomeCategoriesAndProducts
import com.evnefen.dispensary.domain.models.HomePageProductFilter
import com.evnefen.dispensary.domain.models.Option
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.SortType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import timber.log.Timber

/**
 * The async children started here belong to the caller's scope. They fill the two collections
 * below, which are then handed to the view model.
 */
suspend fun CoroutineScope.loadHomePageProductsInScope(viewModel: HomeViewModel, sortByType: SortType?) {
    val selectedStore = viewModel.storeInteractor.getSelectedStore()
    val initProductsByFilter = mutableMapOf<String, List<ProductAttributes>>()
    val initLoadedPosts = mutableListOf<HomeCategoriesAndProducts>()
    // Fallback used when the store defines no homepage filters
    val homepageProductFilters =
        listOf(
            HomePageProductFilter(
                49,
                19,
                1,
                "",
                "dummyFilters",
                "",
                "dummyFilters",
                null,
                null,
            ),
        )
    // Null when no store is selected or it has no filter list, so no products load, yet load
    // state is still set to Success. An empty list falls back to the single placeholder filter.
    val productFilters = selectedStore?.relationships?.homepageProductFilters?.let {
        if (it.isNotEmpty()) {
            it
        } else {
            homepageProductFilters
        }
    }
    // With this flag on, each filter's request is awaited before the next one starts, so a slow
    // category delays the ones after it.
    if (UiSettings.Variation.loadProductsPerCategory) {
        productFilters?.let { filters ->
            for (filter in filters.sortedBy { it.order }) {
                // Seeding an empty list keeps a key for every filter even when its request fails.
                // A repeated optionLabel overwrites the earlier filter's entry.
                initProductsByFilter[filter.optionLabel] = listOf()
                val filterByMap = mapOf(
                    filter.filterQueryLabel to FilterType.OptionType(
                        Filter(
                            filter.filterLabel,
                            filter.filterQueryLabel,
                            "filter",
                            "",
                            listOf(
                                Option(
                                    filter.optionLabel,
                                    filter.optionQueryLabel,
                                    0,
                                    null,
                                ),
                            ),
                        ),
                    ),
                )
                // The map holds exactly one entry, so first() is the OptionType just built, cached
                // under the same label.
                viewModel.productCache[filter.optionLabel] = filterByMap.entries.first().value
                // Calling await right after async makes this a sequential call. Failed responses
                // are dropped without logging.
                async {
                    val productsResult = viewModel.productInteractor.getProducts(
                        "1",
                        "10",
                        null,
                        viewModel.getMenuType(),
                        filterByMap,
                        sortByType,
                        null,
                    )
                    if (productsResult is DomainResponse.Success) {
                        initProductsByFilter[filter.optionLabel] = productsResult.value.data.map { it.attributes }
                        initLoadedPosts.add(
                            HomeCategoriesAndProducts(
                                filter,
                                productsResult.value.data.map { it.attributes },
                            ),
                        )
                    }
                }.await()
                // Publishing inside the loop lets categories appear one by one as their requests
                // complete.
                viewModel.mutableHomeCategories.value = initLoadedPosts
                viewModel.mutableProductsByFilter.value = initProductsByFilter
            }
        }
        // This line is also reached when productFilters is null, so a home page with no filters
        // still counts as loaded.
        viewModel.mutableLoadState.value = UiState.Success
    } else {
        if (productFilters != null) {
            // The map starts one async per filter without awaiting, so all requests run
            // concurrently, and awaitAll waits for every one of them.
            productFilters.sortedBy { it.order }.map { filter ->
                initProductsByFilter[filter.optionLabel] = listOf()
                val filterByMap = mapOf(
                    filter.filterQueryLabel to FilterType.OptionType(
                        Filter(
                            filter.filterLabel,
                            filter.filterQueryLabel,
                            "filter",
                            "",
                            listOf(
                                Option(
                                    filter.optionLabel,
                                    filter.optionQueryLabel,
                                    0,
                                    null,
                                ),
                            ),
                        ),
                    ),
                )
                viewModel.productCache[filter.optionLabel] = filterByMap.entries.first().value
                async {
                    // This is the same request as in the sequential branch, except that the second
                    // argument is "20" rather than "10".
                    val productsResult = viewModel.productInteractor.getProducts(
                        "1",
                        "20",
                        null,
                        viewModel.getMenuType(),
                        filterByMap,
                        sortByType,
                        null,
                    )
                    if (productsResult is DomainResponse.Success) {
                        // Entries are appended as requests complete, so the order of this list can
                        // differ from the sorted filter order.
                        initLoadedPosts.add(
                            HomeCategoriesAndProducts(
                                filter,
                                productsResult.value.data.map { it.attributes },
                            ),
                        )
                        initProductsByFilter[filter.optionLabel] = productsResult.value.data.map { it.attributes }
                    } else if (productsResult is DomainResponse.Error) {
                        // A failure is logged, and the filter's seeded empty list stays in place.
                        Timber.e(productsResult.error)
                    }
                }
            }.awaitAll()
        }
        // This is set only after every request has finished, and before the data fields are
        // assigned.
        viewModel.mutableLoadState.value = UiState.Success
        viewModel.mutableHomeCategories.value = initLoadedPosts
        viewModel.mutableProductsByFilter.value = initProductsByFilter
    }
}
