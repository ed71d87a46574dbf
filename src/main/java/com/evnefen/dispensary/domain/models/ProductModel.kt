/*
 * Holds a product listing for Gson: page and product totals, facet data and the wrapped products,
 * exposed as a ResourceObject.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.ResourceObject
import com.evnefen.dispensary.domain.adapter.GenericTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Facets and facet stats are parsed through GenericTypeAdapterFactory rather than Gson's default
 * reflection. Products defaults to an empty list, while the other fields default to null.
 */
data class ProductModel (
    @SerializedName("pages_total")
    var pages: Int? = null,
    @SerializedName("products_total")
    var productsTotal: Int? = null,
    @SerializedName("facets")
    @JsonAdapter(GenericTypeAdapterFactory::class)
    var facets: FacetsModel? = null,
    @SerializedName("facets_stats")
    @JsonAdapter(GenericTypeAdapterFactory::class)
    var facetStats: FacetStats? = null,
    @SerializedName("products")
    var products: List<ProductWrapper>? = listOf()
) : ResourceObject
