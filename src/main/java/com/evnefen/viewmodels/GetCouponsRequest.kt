package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

suspend fun getCouponsRequest(
    viewModel: UserViewModel
) {
    // Coupons fill mutableRewards from dataList.
    when (val response = viewModel.userInteractor.getCoupons()) {
        is DomainResponse.Success -> {

            viewModel.mutableRewards.value = response.value.dataList
        }
        is DomainResponse.Error -> {
            // A failed fetch leaves an empty rewards list, never null or stale.
            viewModel.mutableRewards.value = emptyList()
            Timber.e(response.error)
        }
    }
}
