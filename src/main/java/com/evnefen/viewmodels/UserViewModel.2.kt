/*
 * Sends user and account actions to the interactors inherited from BaseViewModel and delivers each
 * result later. Every method launches one coroutine in viewModelScope and returns at once, so no
 * result exists when the call returns. Outcomes reach the caller through a callback taking a value
 * and an error message, or through a shared mutable holder from the base class that observers
 * read. A response that is neither Success nor Error calls no callback and changes no holder.
 * Because viewModelScope is cancelled when the ViewModel is cleared, a pending callback may never
 * run.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.RewardDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class UserViewModel : BaseViewModel() {

    /**
     * Both branches are empty, so the caller learns nothing of success or failure and errors are
     * not logged.
     */
    fun markAsRead(notificationId: String) {
        viewModelScope.launch {
            val response = userInteractor.markNotificationAsRead(notificationId)

            if (response is DomainResponse.Success) {
            } else if (response is DomainResponse.Error) {
            }
        }
    }

    /**
     * On success the callback gets the interactor's value and a null error; on error it gets a
     * null value and the error's message, and the error is logged after the callback runs.
     */
    fun optOut(callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = authInteractor.optoutText()

            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    /**
     * Uses the same callback contract as optOut, with phone and optin passed through unchanged.
     */
    fun optinText(phone: String, optin: String, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = authInteractor.optinText(phone, optin)

            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    fun patchNotifications(userId: String, enabled: Boolean, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            // The flag is sent as 1 for enabled and 0 for disabled.
            val response = userInteractor.toggleNotifications(userId, if (enabled) 1 else 0)
            if (response is DomainResponse.Success) {
                // The callback gets a Boolean instead of the response value: true with no error,
                // or false with the message. Failures are not logged here.
                callback.invoke(true, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(false, response.error.message)
            }
        }
    }

    fun redeemCoupon(couponCode: String, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = userInteractor.redeemCoupon(couponCode)

            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    fun redeemOffer(offerId: String, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = userInteractor.redeemOffer(offerId)

            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    /**
     * Reports only through mutablePunchcardRedemption, not a callback. On success it stores the
     * data field of the response, which must be a JsonApi or the cast throws inside the coroutine.
     */
    fun redeemPunchCard(punchCard: PunchcardModel) {
        viewModelScope.launch {
            val response = userInteractor.redeemPunchcard(punchCard.id)

            if (response is DomainResponse.Success) {
                mutablePunchcardRedemption.value = (response.value as JsonApi).data
            } else if (response is DomainResponse.Error) {
                // On error observers see null, and the error detail goes only to the log.
                mutablePunchcardRedemption.value = null
                Timber.e(response.error)
            }
        }
    }

    fun redeemReward(reward: RewardDataItem, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = userInteractor.redeemReward(reward.id)

            if (response is DomainResponse.Success) {
                // Unlike redeemCoupon and redeemOffer, this callback receives the unwrapped data
                // of the JsonApi response, not the whole response value.
                callback.invoke((response.value as JsonApi).data, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    /**
     * Like the other calls, this runs in viewModelScope and returns at once; the callback runs
     * when registration finishes.
     */
    fun register(firstName: String, lastName: String, email: String, password: String, phone: String, zip: String, birthday: String, ref: String, smsOptIn: Boolean, emailOptin: Boolean, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            // the opt-in flags are sent as 1/0; birthday is passed in two argument slots
            val response = authInteractor.register(email, password, phone, zip, firstName, lastName, birthday, birthday, ref, if (smsOptIn) 1 else 0, if (emailOptin) 1 else 0)
            if (response is DomainResponse.Success) {
                // The user is published from the registration response before the callback fires,
                // so observers see it no later than the caller does.
                mutableCurrentUser.value = (response.value as JsonApi).data
                // The callback gets the whole response value, while the current user holder got
                // only its data field.
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }
}
