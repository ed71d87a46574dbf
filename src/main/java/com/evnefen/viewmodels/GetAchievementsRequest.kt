/*
 * Fetches every achievement through the user interactor and publishes the list; a failure
 * publishes an empty list and logs the error.
 */
package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

import timber.log.Timber

/**
 * Achievements are written into mutableAchievements.
 */
suspend fun getAchievementsRequest(viewModel: UserViewModel) {
    when(val response = viewModel.userInteractor.getAllAchievements()){
        is DomainResponse.Success -> {
            viewModel.mutableAchievements.value = response.value.data
        }
        is DomainResponse.Error -> {
            // Clearing the list keeps observers from showing achievements left over from an
            // earlier fetch.
            viewModel.mutableAchievements.value = emptyList()
            Timber.e(response.error)
        }
    }
}
