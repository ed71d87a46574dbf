/*
 * Loads the cart with the given id and publishes it to mutableCart.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

suspend fun getCartRequest(
    viewModel: UserViewModel,
    cartId: String
) {
    when (val response = viewModel.userInteractor.getCart(cartId)) {
        is DomainResponse.Success -> {
            viewModel.mutableCart.value = response.value!!
        }
        is DomainResponse.Error -> {
            // On failure only the error is logged, so mutableCart keeps whatever cart it held
            // before.
            Timber.e(response.error)
        }
    }
}
