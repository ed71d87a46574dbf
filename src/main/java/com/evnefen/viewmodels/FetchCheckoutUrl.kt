/*
 * Gets the cart's checkout URL for the current menu type and passes it to the callback. On success
 * the callback gets (url, null), and on failure it gets ("", message).
 */
package com.evnefen.viewmodels

import androidx.paging.ExperimentalPagingApi
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.CheckoutUrl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import timber.log.Timber

/**
 * Function used to get the carts checkout uri
 * @param callback  closure that processes the checkout uri
 */
@ExperimentalCoroutinesApi
@ExperimentalPagingApi
internal suspend fun HomeViewModel.fetchCheckoutUrl(callback: (string: String?, error: String?) -> Unit) {
    // Clears the stored checkout URL before requesting a new one. Both calls are keyed by the menu
    // type's name.
    userInteractor.clearCheckoutUrl(getMenuType().name)
    when (val response = userInteractor.getCheckoutUrl(getMenuType().name)) {
        is DomainResponse.Success -> callback(((response.value as JsonApi<*>).data as CheckoutUrl).url, null)
        is DomainResponse.Error -> {
            // On error the URL argument is an empty string, not null, so callers must check the
            // error argument to detect a failure.
            callback("", response.error.message)
            Timber.e(response.error)
        }
    }
}
