package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

suspend fun getCouponsRequest(
    viewModel: UserViewModel
) {
    // Coupons fill mutableCoupons from dataList.
    when (val response = viewModel.userInteractor.getCoupons()) {
        is DomainResponse.Success -> {

            viewModel.mutableCoupons.value = response.value.dataList
        }
        is DomainResponse.Error -> {
            // A failed fetch leaves an empty coupons list, never null or stale.
            viewModel.mutableCoupons.value = emptyList()
            Timber.e(response.error)
        }
    }
}
