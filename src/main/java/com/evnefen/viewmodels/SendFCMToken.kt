package com.evnefen.viewmodels

/**
 * Forwards all three values unchanged; nothing is returned or reported back.
 */
suspend fun UserViewModel.sendFCMToken(userId: String, fcmToken: String, platform: String) {
    userInteractor.sendFCMToken(userId, fcmToken, platform)
}
