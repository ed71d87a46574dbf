/*
 * Exposes the user's account data to the UI by running each request to the app, auth and user
 * interactors in a coroutine on viewModelScope and turning the DomainResponse it gets back into a
 * LiveData update, a callback, or both. Each method follows one shape: launch, await the
 * interactor, then on Success publish the value or report success, and on Error pass the error's
 * message to the callback before logging it with Timber. Screens observe the MutableLiveData
 * fields for list and profile data and use callbacks for one-off actions whose outcome they must
 * show. Calls run independently, so several that write the same field can finish in any order. A
 * companion property derives a rewards club name from UiSettings.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.AppInteractor
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.dispensary.domain.services.SharedPrefsService

import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File
import java.util.Locale

/**
 * Work started here is tied to viewModelScope, so when the ViewModel is cleared any pending
 * request is cancelled and its callback is never invoked; a response that is neither Success nor
 * Error runs no branch in any method below.
 */
class UserViewModel(
    private val appInteractor: AppInteractor,
    private val authInteractor: AuthInteractor,
    private val userInteractor: UserInteractor,
    private val sharedPrefsService: SharedPrefsService
) : BaseViewModel() {
    /**
     * Every holder is typed as Any, so an observer must cast the value to whatever the matching
     * interactor call returns. Each field is written only in a Success branch, so after a failure
     * it keeps its previous value.
     */
    val achievements = MutableLiveData<Any>()
    /**
     * currentUser is written by both getCurrentUser overloads and by getUpdatedCurrentUser; when
     * these run at once, the last response to arrive is what observers keep.
     */
    val currentUser = MutableLiveData<Any>()
    val coupons = MutableLiveData<Any>()
    val favorites = MutableLiveData<Any>()
    val latestOrder = MutableLiveData<Any>()
    val notifications = MutableLiveData<Any>()
    val offers = MutableLiveData<Any>()
    val orderById = MutableLiveData<Any>()
    /**
     * cart is written by both addToCart and getCart, so whichever of those requests finishes last
     * decides what observers see.
     */
    val cart = MutableLiveData<Any>()
    val orders = MutableLiveData<Any>()
    val pendingOrders = MutableLiveData<Any>()
    val publicToken = MutableLiveData<Any>()
    val punchcardRedemptions = MutableLiveData<Any>()
    val punchcards = MutableLiveData<Any>()
    val rewardRedemptions = MutableLiveData<Any>()
    val rewards = MutableLiveData<Any>()
    val serverSettings = MutableLiveData<Any>()
    /**
     * These are plain properties, not LiveData, so changing them notifies no observer; none of the
     * methods in this class read or write them.
     */
    var userEmail: String? = null
    var userPhone: String? = null
    var searchStoreId: String? = null
    /**
     * userId starts as the string "0" rather than null, so reading it needs no null check.
     */
    var userId: String = "0"


    init {
        // Screen title holder; it is set but not kept
        MutableLiveData<String>().value = "Account Page"
    }


    /**
     * quantity comes first here but last in the interactor call below, while the two String ids
     * keep their order; swapping productId and variantId would still compile.
     */
    fun addToCart(quantity: Int, productId: String, variantId: String) {
        viewModelScope.launch {
            val result = userInteractor.addToCart(productId, variantId, quantity)
            if (result is DomainResponse.Success) {
                // Setting value directly is allowed because viewModelScope resumes on the main
                // thread. The !! means a Success carrying null throws a NullPointerException
                // inside the coroutine and nothing is published.
                cart.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * The response is discarded, so a failure is neither logged nor reported and favorites is not
     * refreshed; getFavorites must run again for observers to see the change.
     */
    fun addToFavorites(attributes: ProductAttributes?) {
        viewModelScope.launch {
            userInteractor.addToFavorite(attributes)
        }
    }

    /**
     * On success the callback receives the interactor's Boolean as it is, which may itself be
     * false or null; on failure it receives null plus the error message.
     */
    fun curbsideNotify(
        orderId: String,
        spotNo: String,
        type: String,
        color: String,
        callback: (Boolean?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.curbsideNotify(orderId, spotNo, type, color)
            if (result is DomainResponse.Success) {
                callback.invoke(result.value, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Unlike curbsideNotify, success always reports true whatever the response holds, and failure
     * reports false with the message.
     */
    fun deleteAccount(callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.deleteAccount()
            if (result is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Only failures leave a trace, in the log; notifications is not reloaded, so the deleted entry
     * stays in observed data until getNotifications runs again.
     */
    fun deleteNotification(id: String) {
        viewModelScope.launch {
            val result = userInteractor.deleteNotification(id)
            if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * Success hands the interactor's String value to the callback's first argument, with null as
     * the message.
     */
    fun deleteUserID(callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.deleteUserID()
            if (result is DomainResponse.Success) {
                callback.invoke(result.value, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    fun getAchievements() {
        viewModelScope.launch {
            val result = userInteractor.getAchievements()
            if (result is DomainResponse.Success) {
                achievements.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getCart(menuType: String) {
        viewModelScope.launch {
            val result = userInteractor.getCart(menuType)
            if (result is DomainResponse.Success) {
                cart.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getCoupons() {
        viewModelScope.launch {
            val result = userInteractor.getCoupons()
            if (result is DomainResponse.Success) {
                coupons.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getCurrentUser() {
        viewModelScope.launch {
            val result = userInteractor.getCurrentUser()
            if (result is DomainResponse.Success) {
                currentUser.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * Same request as the overload above, but currentUser is set before the callback runs; since
     * setting value delivers synchronously to active observers, they already hold the new user
     * when callback(null, null) fires. Success and failure both pass null first, so callers tell
     * them apart by the second argument.
     */
    fun getCurrentUser(callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.getCurrentUser()
            if (result is DomainResponse.Success) {
                currentUser.value = result.value!!
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    fun getFavorites() {
        viewModelScope.launch {
            val result = userInteractor.getFavorites()
            if (result is DomainResponse.Success) {
                favorites.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getLatestOrder() {
        viewModelScope.launch {
            val result = userInteractor.getLatestOrder()
            if (result is DomainResponse.Success) {
                latestOrder.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            // The interactor is always asked with the fixed argument "1", so repeated calls make
            // the same request.
            val result = userInteractor.getNotifications("1")
            if (result is DomainResponse.Success) {
                notifications.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getOffers() {
        viewModelScope.launch {
            val result = userInteractor.getOffers()
            if (result is DomainResponse.Success) {
                offers.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getOrderById(orderId: String) {
        viewModelScope.launch {
            val result = userInteractor.getOrderById(orderId)
            if (result is DomainResponse.Success) {
                orderById.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * This overload does not store the order in orderById; it only signals completion, so a caller
     * needing the order data must use the other overload. orderId may be null and is passed
     * through unchecked.
     */
    fun getOrderById(orderId: String?, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.getOrderById(orderId)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    fun getOrders() {
        viewModelScope.launch {
            // Like getNotifications, this always passes a fixed first argument, here the Int 1.
            val result = userInteractor.getOrders(1)
            if (result is DomainResponse.Success) {
                orders.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * pendingOrders is set before the callback receives true, so observers update first; failure
     * gives false and the message.
     */
    fun getOrdersPending(callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.getOrdersPending()
            if (result is DomainResponse.Success) {
                pendingOrders.value = result.value!!
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * The token comes from authInteractor rather than userInteractor and is published only through
     * publicToken; the callback gets (null, null) on success, so the token must be read from the
     * LiveData.
     */
    fun getPublicToken(callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = authInteractor.getPublicToken()
            if (result is DomainResponse.Success) {
                publicToken.value = result.value!!
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * punchcard may be null and is forwarded as-is; the redemptions are published before the
     * callback runs.
     */
    fun getPunchCardRedemptions(
        punchcard: PunchcardModel?,
        callback: (String?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.getPunchCardRedemptions(punchcard)
            if (result is DomainResponse.Success) {
                punchcardRedemptions.value = result.value!!
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    fun getPunchcards() {
        viewModelScope.launch {
            val result = userInteractor.getPunchcards()
            if (result is DomainResponse.Success) {
                punchcards.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getRewardRedemptions() {
        viewModelScope.launch {
            val result = userInteractor.getRewardRedemptions()
            if (result is DomainResponse.Success) {
                rewardRedemptions.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getRewards() {
        viewModelScope.launch {
            val result = userInteractor.getRewards()
            if (result is DomainResponse.Success) {
                rewards.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * Settings come from appInteractor and land in serverSettings; clubName below does not read
     * this field but calls UiSettings.getServerSettings() instead.
     */
    fun getServerSettings(callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = appInteractor.getServerSettings()
            if (result is DomainResponse.Success) {
                serverSettings.value = result.value!!
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Writes the same currentUser as getCurrentUser, so a screen observing it sees whichever of
     * the two responses arrives last.
     */
    fun getUpdatedCurrentUser() {
        viewModelScope.launch {
            val result = userInteractor.getUpdatedCurrentUser()
            if (result is DomainResponse.Success) {
                currentUser.value = result.value!!
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * like selects the action within a single interactor call; the callback forwards the
     * interactor's Boolean on success.
     */
    fun likeDislikeOrderItem(
        productId: String,
        like: Boolean,
        callback: (Boolean?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.likeDislikeOrderItem(productId, like)
            if (result is DomainResponse.Success) {
                callback.invoke(result.value, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * As with deleteNotification, only failures are logged and notifications is not reloaded, so
     * observed data still shows the old read state.
     */
    fun markAsRead(notificationId: String) {
        viewModelScope.launch {
            val result = userInteractor.markAsRead(notificationId)
            if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * Reports true or false like deleteAccount, ignoring any value carried by the success
     * response.
     */
    fun optOut(callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.optOut()
            if (result is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Null phone or code values reach the interactor unchanged; the callback reports only true or
     * false plus a message.
     */
    fun optinText(phone: String?, code: String?, callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.optinText(phone, code)
            if (result is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * The callback gets (null, null) on success and nothing about the redeemed coupon is stored,
     * so coupons keeps its old content until getCoupons runs again.
     */
    fun redeemCoupon(couponCode: String?, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.redeemCoupon(couponCode)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Same pattern as redeemCoupon: offers is not refreshed after a successful redemption.
     */
    fun redeemOffer(offerId: String, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.redeemOffer(offerId)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    //No Callback
    fun redeemPunchCard(punchCard: PunchcardModel?) {
        // Failures only reach the log and punchcards is not refreshed, so the UI cannot tell
        // whether redemption worked unless it reloads.
        viewModelScope.launch {
            val result = userInteractor.redeemPunchCard(punchCard)
            if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * rewards and rewardRedemptions stay as they were; the callback only signals the outcome.
     */
    fun redeemReward(reward: RewardDataItem?, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.redeemReward(reward)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * As with addToFavorites, the response is dropped entirely, so neither failure nor success is
     * reported.
     */
    fun removeFromFavorites(productId: String) {
        viewModelScope.launch {
            userInteractor.removeFromFavorite(productId)
        }
    }

    /**
     * Whatever details the interactor returns are not passed on; the callback receives (null,
     * null) on success.
     */
    fun rewardRedeemDetails(reward: RewardDataItem?, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.rewardRedeemDetails(reward)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * The interactor takes deviceId first and fcmToken second, the reverse of this method's order;
     * both are Strings, so a swap would still compile.
     */
    fun sendFCMToken(fcmToken: String?, deviceId: String, platform: String?) {
        viewModelScope.launch {
            val result = userInteractor.sendFCMToken(deviceId, fcmToken, platform)
            if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }
    
    /**
     * Every address part may be null and is forwarded in the same order; unlike most callbacks
     * here, the first argument is a non-null Boolean.
     */
    fun updateDeliveryAddress(
        street1: String?,
        street2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        callback: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.updateDeliveryAddress(
                street1,
                street2,
                city,
                state,
                postalCode
            )
            if (result is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * Both passwords are forwarded as given; the callback reports true on success, or false with
     * the error message.
     */
    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        callback: (Boolean, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.updatePassword(oldPassword, newPassword)
            if (result is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * A null avatarFile is forwarded unchanged; on success the callback gets (null, null) and no
     * user data is reloaded.
     */
    fun uploadAvatar(avatarFile: File?, callback: (String?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.uploadAvatar(avatarFile)
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * The interactor receives both files first, then idType and idNumber, unlike the order here;
     * either file may be null.
     */
    fun uploadUserID(
        idType: String,
        idFrontFile: File?,
        idBackFile: File?,
        idNumber: String?,
        callback: (String?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.uploadUserID(
                idFrontFile,
                idBackFile,
                idType,
                idNumber
            )
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    companion object {
        /**
         * The getter recomputes on each read. It uses the rewards program name from UiSettings
         * when present; a missing name, or any Exception from UiSettings.getServerSettings(),
         * selects the fallback. The fallback title-cases the literal's first letter with the
         * default locale and appends " Club", so a literal "abc" would yield "Abc Club". Neither
         * branch yields null, despite the nullable type.
         */
        val clubName: String?
            get() {
                var clubName: String?
                clubName = try {
                    val settings = UiSettings.getServerSettings()
                    // Throwing on a null name sends the missing-name case into the same catch
                    // block as a failed settings read.
                    settings.rewardsProgramName ?: throw Exception("No value")
                } catch (e: Exception) {
                    "brightleaf".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + " Club"
                }
                return clubName
            }
    }

    /**
     * Every profile field defaults to null, so callers can pass by name only the ones they change.
     * The interactor takes email first, then the first and last names, phone and dob.
     */
    fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        dob: String? = null,
        callback: (String?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = userInteractor.updateProfile(
                email,
                firstName,
                lastName,
                phoneNumber,
                dob
            )
            if (result is DomainResponse.Success) {
                callback.invoke(null, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }
}
