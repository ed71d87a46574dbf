package com.evnefen.viewmodels

import com.evnefen.dispensary.components.models.GenericError
import com.evnefen.dispensary.components.models.UiState
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import timber.log.Timber

internal suspend fun HomeViewModel.loadPromotionsRequest(placement: String?) {
    when (val response = productInteractor.getPromotions(placement)) {
        is DomainResponse.Success -> {
            // A null, empty or "primary" placement fills the promotions; any other placement goes
            // to otherPlacementPromotions.
            if (placement.isNullOrEmpty() || placement == "primary") {
                promotionsResponse.value = response.value
            } else {
                mutableOtherPlacementPromotions.value = response.value
            }
        }

        is DomainResponse.Error -> {
            // Errors always reset the primary promotions to an empty list, whatever placement was
            // requested, and report through the load state.
            promotionsResponse.value = JsonApiList(emptyList(), emptyList(), emptyList(), emptyList())
            mutableLoadState.value = UiState.Error(GenericError(response.error.message))
            Timber.e(response.error)
        }
    }
}
