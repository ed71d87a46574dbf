package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

/**
 * Fire-and-forget delete; both outcomes are ignored and nothing in the view model changes.
 */
suspend fun deleteNotificationRequest(
    viewModel: UserViewModel,
    notificationId: String
) {
    when (viewModel.userInteractor.deleteNotification(notificationId)) {
        is DomainResponse.Success -> {

        }
        is DomainResponse.Error -> {

        }
    }
}
