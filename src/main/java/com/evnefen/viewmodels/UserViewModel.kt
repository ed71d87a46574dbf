package com.evnefen.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.PunchcardModel
import kotlinx.coroutines.launch
import timber.log.Timber

class UserViewModel : ViewModel() {

    fun getPunchCardRedemptions(
        punchcard: PunchcardModel,
        callback: (OrderItemList?, String?) -> Unit
    ) {
        // Work runs in viewModelScope, so clearing the ViewModel cancels the request and the
        // callback may then never run.
        viewModelScope.launch {
            val response = userInteractor.getPunchcardRedemptions(punchcard.id)
            when (response) {
                is DomainResponse.Success -> callback(response.value.data, null)
                is DomainResponse.Error -> {
                    // On failure the callback gets an empty list, not null, together with the
                    // error message.
                    callback(listOf(), response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getPunchcards() {
        viewModelScope.launch {
            val response = userInteractor.getPunchcards()
            when (response) {
                is DomainResponse.Success -> mutableOffers.value = response.value.data
                is DomainResponse.Error -> {
                    // A failure replaces any earlier offers with an empty list instead of keeping
                    // stale data.
                    mutableOffers.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getRewardRedemptions() {
        viewModelScope.launch {
            // Only the first page of up to 100 redemptions is requested, and later pages are not
            // loaded here.
            val response = userInteractor.getRedemptions(1, 100)
            when (response) {
                is DomainResponse.Success -> mutableOrderById.value = response.value.data.data
                is DomainResponse.Error -> {
                    // A failure resets the value to an empty list.
                    mutableOrderById.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getRewards() {
        viewModelScope.launch {
            val response = userInteractor.getAllRewards()
            when (response) {
                is DomainResponse.Success -> mutableNotifications.value = response.value.data
                is DomainResponse.Error -> {
                    // A failure resets the value to an empty list.
                    mutableNotifications.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getServerSettings(callback: (ServerSettings?, String?) -> Unit) {
        viewModelScope.launch {
            val response = appInteractor.getSettings()
            when (response) {
                is DomainResponse.Success -> callback(response.value.data, null)
                is DomainResponse.Error -> {
                    callback(null, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getSingleAchievements(
        achievementId: String,
        index: Int,
        callback: (UserAchievement?, String?) -> Unit
    ) {
        viewModelScope.launch {
            // Errors go to the callback only and are not logged, unlike the other requests.
            val response = userInteractor.getSingleAchievement(achievementId, index)
            when (response) {
                is DomainResponse.Success -> callback(response.value, null)
                is DomainResponse.Error -> callback(null, response.error.message)
            }
        }
    }

    fun getUpdatedCurrentUser() {
        viewModelScope.launch {
            val response = userInteractor.getCurrentUser()
            // On failure the previous value stays as it is, and the error is only logged.
            when (response) {
                is DomainResponse.Success -> mutableCoupons.value = response.value.data
                is DomainResponse.Error -> Timber.e(response.error)
            }
        }
    }

    fun likeDislikeOrderItem(
        orderItemId: String,
        like: Boolean,
        callback: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {

            // Any value other than true sends a dislike.
            val response = when (like) {
                true -> userInteractor.likeOrderItem(orderItemId)
                else -> userInteractor.dislikeOrderItem(orderItemId)
            }

            when (response) {
                is DomainResponse.Success -> callback(true, null)
                is DomainResponse.Error -> {
                    callback(false, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    fun login(email: String, password: String, callback: (UserApi?, String?) -> Unit) {
        viewModelScope.launch {
            when (val response = authInteractor.login(email, password)) {
                is DomainResponse.Success -> {
                    // A successful login clears the stored "unverified_email" entry before the
                    // caller is notified, so the caller never sees a leftover pending-verification
                    // value.
                    sharedPrefsService.remove("unverified_email")
                    callback(response.value, null)
                    // The current user is refreshed only after the callback has run, and only on
                    // success.
                    getCurrentUser()
                }
                is DomainResponse.Error -> {
                    callback(null, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }
}
