/*
 * Sends a user's FCM token and platform through the user interactor and ignores the result.
 */
package com.evnefen.viewmodels

suspend fun UserViewModel.sendFCMTokenRequest(userId: String, fcmToken: String, platform: String) {
    userInteractor.sendFCMToken(userId, fcmToken, platform)
}
