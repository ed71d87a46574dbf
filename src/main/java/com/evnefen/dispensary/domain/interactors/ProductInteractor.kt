/*
 * Declares the product catalogue contract: listing products for a store and category, searching
 * across a business's stores, loading filter definitions, fetching products by id, and loading
 * reviews and promotions. Every suspend call returns a DomainResponse, and success payloads come
 * wrapped in the JsonApi, JsonApiList and JsonApiMap types, or as a plain List. productViewed is
 * the only plain function and returns nothing, so callers can use it without awaiting a result.
 */
package com.evnefen.dispensary.domain.interactors

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.JsonApiMap
import com.evnefen.dispensary.domain.application.DomainResponse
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
import java.util.HashMap

interface ProductInteractor {
    /**
     * filters maps a String key to a FilterType. searchKeyword, sortType and before are nullable,
     * so callers may omit them.
     */
    suspend fun getProducts(
        storeId: String,
        categoryId: String,
        searchKeyword: String?,
        menuType: MenuType,
        filters: Map<String, FilterType>,
        sortType: SortType?,
        before: String?
    ): DomainResponse<JsonApiList<ProductWrapper>>
    /**
     * Unlike getProducts, this takes the business id as an Int and the sort as a raw String rather
     * than a SortType.
     */
    suspend fun searchMultipleStores(
        businessId: Int,
        perPage: Int,
        searchKeyword: String?,
        sortType: String?
    ): DomainResponse<MultiStoreProductResponse>
    suspend fun getFilter(): DomainResponse<JsonApiMap<FilterType>>
    suspend fun getFilterByCategory(categoryId: String): DomainResponse<JsonApiMap<FilterType>>
    suspend fun getFilterByCategoryDefault(): DomainResponse<JsonApiMap<FilterType>>
    /**
     * productIds is a single String, and params is a mutable HashMap of extra String pairs. The
     * success payload is a plain List rather than a JsonApi wrapper.
     */
    suspend fun getProductsById(
        storeId: String,
        productIds: String,
        params: HashMap<String, String>
    ): DomainResponse<List<ProductWrapper>>

    /**
     * Takes the same arguments as getProductsById, but its success payload is a single JsonApi of
     * ProductModel rather than a list of wrappers.
     */
    suspend fun getPublicProductsById(
        storeId: String,
        productIds: String,
        params: HashMap<String, String>
    ): DomainResponse<JsonApi<ProductModel>>

    suspend fun getReviews(storeId: String, productId: String): DomainResponse<JsonApiList<ProductReviewModel>>
    /**
     * storeId is nullable here, unlike in getReviews and getProducts.
     */
    suspend fun getPromotions(storeId: String?): DomainResponse<JsonApiList<PromotionsModel>>
    /**
     * promotionAttributes defaults to null, so callers can report a plain product view without
     * promotion details.
     */
    fun productViewed(productAttributes: ProductAttributes, promotionAttributes: PromotionsAttributes? = null)
}
