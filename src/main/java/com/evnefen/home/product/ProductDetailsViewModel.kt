/*
 * Holds a product's first page of reviews as LiveData and forwards the viewed record to
 * ProductInteractor. getReviews runs on viewModelScope, so the work is cancelled when the view
 * model is cleared, and it publishes only on success.
 */
package com.evnefen.home.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.ProductInteractor
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.ProductReviewModel
import com.evnefen.dispensary.domain.models.PromotionsAttributes
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The reviews of the product a details screen shows, and the record that it was viewed.
 */
class ProductDetailsViewModel(private val productInteractor: ProductInteractor) : ViewModel() {

    /**
     * This mutable backing stays private so only this class can publish. It holds no value until
     * the first successful fetch.
     */
    private val mutableProductReviews = MutableLiveData<JsonApiList<ProductReviewModel>>()
    val productReviews: LiveData<JsonApiList<ProductReviewModel>> = mutableProductReviews

    fun getReviews(productId: String) {
        viewModelScope.launch {
            // The first page of reviews; a failure keeps the reviews already shown.
            when (val response = productInteractor.getReviews(productId, "1")) {
                is DomainResponse.Success -> mutableProductReviews.value = response.value
                is DomainResponse.Error -> Timber.e(response.error)
            }
        }
    }

    /**
     * This runs directly on the caller's thread, not in viewModelScope. It returns whatever
     * ProductInteractor.productViewed returns.
     */
    fun productViewed(product: ProductAttributes, promotion: PromotionsAttributes?) =
        productInteractor.productViewed(product, promotion)
}
