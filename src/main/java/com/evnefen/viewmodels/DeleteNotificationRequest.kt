package com.evnefen.viewmodels

import com.evnefen.dispensary.domain.application.DomainResponse

/**
 * Deletes a notification; a success reloads the inbox (a reload sent beside the delete may still list it), an error is ignored.
 */
suspend fun deleteNotificationRequest(
    viewModel: UserViewModel,
    notificationId: String
) {
    when (viewModel.userInteractor.deleteNotification(notificationId)) {
        is DomainResponse.Success -> {
            viewModel.getNotifications()
        }
        is DomainResponse.Error -> {

        }
    }
}
