/*
 * Gson model for the "products" list, which defaults to empty but may still be null.
 */
package com.evnefen.dispensary.domain.models

import com.google.gson.annotations.SerializedName

data class HomeProduct(
    @SerializedName("products")
    var products:List<ProductWrapper>? = emptyList()
)
