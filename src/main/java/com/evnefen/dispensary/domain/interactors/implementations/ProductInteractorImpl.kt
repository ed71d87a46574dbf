/*
 * Fetches filter definitions, product lists, promotions, reviews and cross-store search results
 * from APIService, and sends analytics events to Mixpanel. Most request methods read the selected
 * or preferred store and the stored "auth_token" from SharedPrefsService. Several of them pick an
 * authenticated or a public endpoint depending on whether that token is present. Each request
 * method converts the raw response through handleResponse into a DomainResponse, and any exception
 * thrown along the way is caught and returned as DomainResponse.Error wrapping a
 * GenericDomainException, so callers get failures as values. getProducts and productViewed also
 * report to Mixpanel what the user searched for or viewed.
 */
package com.evnefen.dispensary.domain.interactors.implementations

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.JsonApiMap
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.extensions.getSelectedStore
import com.evnefen.dispensary.domain.interactors.ProductInteractor
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.MultiStoreProductResponse
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.ProductModel
import com.evnefen.dispensary.domain.models.ProductReviewModel
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.PromotionsAttributes
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.SortType
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.dispensary.domain.unwrapToList
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Keeps no session state of its own: the token and the store are re-read from preferences on every
 * call, so a login, logout or store change applies to the next request.
 */
class ProductInteractorImpl(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService,
    private val mixpanel: MixpanelAPI
) : ProductInteractor {

    /**
     * Loads the filter set for the currently selected store, sending its iheartjane_id, or an
     * empty string through orEmpty when that id is null.
     */
    override suspend fun getFilter(): DomainResponse<JsonApiMap<FilterType>> {
        return try {
            val response = apiService.getFilter(sharedPrefsService.getSelectedStore().attributes.iheartjane_id.orEmpty())
            response.handleResponse()
        } catch (e: Exception) {
            // The exception's message is kept, or "Unhandled exception" is used when the exception
            // has no message.
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Same flow as getFilter, with the category passed through unchanged as a second argument.
     */
    override suspend fun getFilterByCategory(category: String): DomainResponse<JsonApiMap<FilterType>> {
        return try {
            val response = apiService.getFilterByCategory(sharedPrefsService.getSelectedStore().attributes.iheartjane_id.orEmpty(), category)
            response.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getFilterByCategoryDefault(): DomainResponse<JsonApiMap<FilterType>> {
        return try {
            val response = apiService.getFilterByCategoryDefault(sharedPrefsService.getSelectedStore().attributes.iheartjane_id.orEmpty())
            response.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getProducts(
        id: String,
        slug: String,
        keyword: String?,
        menuType: MenuType,
        filters: Map<String, FilterType>,
        sortType: SortType?,
        specialIds: String?
    ): DomainResponse<JsonApiList<ProductWrapper>> {
        return try {
            // The "sortType" entry is dropped because sorting travels separately as sortQuery and
            // sortDirection. The remaining values go through toParam, and "include" is set to
            // "reviews" last, so plus overrides any "include" key in filters. Example: {"brand" ->
            // option, "sortType" -> x} becomes {"brand" -> option.toParam(), "include" ->
            // "reviews"}.
            val params = filters.filterNot { (key, _) ->
                key == "sortType"
            }.filterValues {
                it != null
            }.mapValues { (_, value) -> value.toParam() }.plus(mapOf("include" to "reviews"))

            val token = sharedPrefsService.getString("auth_token")

            // A null or empty token both choose the public endpoint. Both branches send identical
            // arguments, with the store id taken from "preferred_store_id" rather than from
            // getSelectedStore as the filter calls do, and a sort direction of "DESC" when
            // sortType is null.
            val response = if (!token.isNullOrEmpty()) {
                apiService.getProducts(
                    id,
                    slug,
                    menuType.name,
                    keyword,
                    sharedPrefsService.getString("preferred_store_id").orEmpty(),
                    params,
                    sortType?.sortQuery,
                    sortType?.sortDirection ?: "DESC",
                    specialIds
                )
            } else {
                apiService.getPublicProducts(
                    id,
                    slug,
                    menuType.name,
                    keyword,
                    sharedPrefsService.getString("preferred_store_id").orEmpty(),
                    params,
                    sortType?.sortQuery,
                    sortType?.sortDirection ?: "DESC",
                    specialIds
                )
            }

            // The converted result is held while the analytics event is built, so the event is
            // sent for both success and error responses before the result is returned.
            val domainResponse: DomainResponse<JsonApiList<ProductWrapper>> = response.handleResponse()

            // Report the search together with every applied filter
            mixpanel.track("Searched products with filters", JSONObject().apply {
                sortType?.let { put("Sort", it.sortQuery) }
                sortType?.let { put("Sort Direction", it.sortDirection) }
                keyword?.let { put("Keyword", it) }
                specialIds?.let { put("Special IDs", it) }
                // With org.json, putting a null value removes the key, so "Store ID" is absent
                // when no preferred store id is stored.
                put("Store ID", sharedPrefsService.getString("preferred_store_id"))
                put("Menu Type", menuType.name)
                // Unlike the request params, this walks the raw filters. A RangeType filter
                // becomes two properties, for example key "THC" with min 0 and max 30 gives "THC
                // Min" = 0 and "THC Max" = 30. An OptionType filter becomes one property, and any
                // other type is skipped.
                filters.forEach { (key, value) ->
                    when (value) {
                        is FilterType.RangeType -> {
                            put("$key Min", value.rangeFilter.min)
                            put("$key Max", value.rangeFilter.max)
                        }
                        is FilterType.OptionType -> put(key, value.toParam())
                        else -> {}
                    }
                }
            })

            domainResponse
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Calls the authenticated endpoint without checking the token. On success the JsonApiList is
     * flattened with unwrapToList, and an Error is passed on as the same instance.
     */
    override suspend fun getProductsById(
        id: String,
        slug: String,
        params: HashMap<String, String>
    ): DomainResponse<List<ProductWrapper>> {
        return try {
            val response =
                apiService.getProductsById(id, slug, params)
            val dr: DomainResponse<JsonApiList<ProductWrapper>> = response.handleResponse()

            when (dr) {
                is DomainResponse.Success -> DomainResponse.Success(dr.value.unwrapToList())
                is DomainResponse.Error -> dr
            }
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getPublicProductsById(
        id: String,
        slug: String,
        params: HashMap<String, String>,
    ): DomainResponse<JsonApi<ProductModel>> {
        TODO("Not yet implemented")
    }

    override suspend fun getPromotions(query: String?): DomainResponse<JsonApiList<PromotionsModel>> {
        return try {
            // The store is rebuilt with Gson from the JSON saved under "preferred_store". When
            // nothing is saved, "{}" is parsed instead so a StoreModel object still exists, and a
            // parse failure lands in the catch below.
            val store = Gson().fromJson(
                sharedPrefsService.getString("preferred_store") ?: "{}",
                StoreModel::class.java
            )
            val token = sharedPrefsService.getString("auth_token")

            // The branch order is reversed from getProducts, but the rule is the same: no token
            // means the public promotions call.
            val response = if (token.isNullOrEmpty()) {
                apiService.getPublicPromotions(storeID = store.id, group = query)
            } else {
                apiService.getPromotions(storeID = store.id, group = query)
            }

            response.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getReviews(productId: String, slug: String): DomainResponse<JsonApiList<ProductReviewModel>> {
        return try {

            val token = sharedPrefsService.getString("auth_token")

            // Reviews follow the same token rule, using the public endpoint when the token is null
            // or empty.
            val response = if (token.isNullOrEmpty()) {
                apiService.getPublicReviews(productId, slug)
            } else {
                apiService.getReviews(productId, slug)
            }

            response.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Not a suspend function and makes no API call; it only builds and tracks a Mixpanel event on
     * the calling thread.
     */
    override fun productViewed(
        productAttributes: ProductAttributes,
        attributes: PromotionsAttributes?
    ) {
        mixpanel.track("Product Viewed", JSONObject().apply {
            // Reads the selected store from preferences at the moment the event is built.
            put("Store Name", sharedPrefsService.getSelectedStore().attributes.name)
            put("Product Name", productAttributes.productName)
            // Brand is added only when both brand and its name are non-null.
            productAttributes.brand?.name?.let { put("Brand", it) }
            put("Category", productAttributes.kind)
            put("Sub-category", productAttributes.subcategory)
            // Requires at least one variant: first() throws NoSuchElementException on an empty
            // list, and nothing in this method catches it.
            put("Price", productAttributes.variants.first().basePrice)
            put(
                "THC",
                productAttributes.potency.thc.amount
            )
            // "From Promo" appears only when the view came with promotion attributes.
            attributes?.let { put("From Promo", it.title) }
        })
    }

    override suspend fun searchMultipleStores(
        page: Int,
        pageSize: Int,
        keyword: String?,
        sort: String?
    ): DomainResponse<MultiStoreProductResponse> {
        // No store is read here; page, pageSize, keyword and sort go to the multi-store search
        // unchanged, with only the token deciding between the public and authenticated calls.
        return try {
            val token = sharedPrefsService.getString("auth_token")
            val response = if (token.isNullOrEmpty()) {
                apiService.searchPublicProductsMultipleStores(
                    page,
                    pageSize,
                    keyword,
                    sort
                )
            } else {
                apiService.searchProductsMultipleStores(page, pageSize, keyword, sort)
            }
            response.handleResponse()
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }
}
