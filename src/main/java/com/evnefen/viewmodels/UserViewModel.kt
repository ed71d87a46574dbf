/*
 * Backs the account screens: it holds the signed-in customer's profile, cart, favourites, orders,
 * notifications, rewards, punch cards, offers and redemptions as LiveData, and runs account
 * actions such as login, registration, profile and ID uploads and redemptions through the app,
 * auth and user interactors. Each action awaits one DomainResponse and then publishes its value,
 * passes it to a callback as a (value, null) pair or a (null or false, message) pair, or does
 * both, logging errors with Timber. Several actions hand their work to ...Request helpers that
 * receive this ViewModel, so those helpers work against the same LiveData fields. Calls need no
 * set order, but login chains into getCurrentUser after its callback has run. A companion property
 * supplies the rewards club name, which setClubName can override for the current store.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evnefen.app.UiSettings
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiListWithMeta
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.AppInteractor
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.NotificationMeta
import com.evnefen.dispensary.domain.models.NotificationsModel
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.PunchcardRedemptionModel
import com.evnefen.dispensary.domain.models.RedeemDataItem
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.dispensary.domain.models.RewardRedeemedDataItem
import com.evnefen.dispensary.domain.models.SettingsModel
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.models.UserOffer
import com.evnefen.dispensary.domain.models.UserModel
import com.evnefen.dispensary.domain.services.SharedPrefsService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

import java.io.File
import java.util.Locale

/**
 * Each public call starts a coroutine in viewModelScope and reports back through LiveData, a
 * callback or both. Work still in flight is cancelled when the ViewModel is cleared, so callbacks
 * may then never run; responses that are neither Success nor Error never invoke them.
 */
class UserViewModel(
    val appInteractor: AppInteractor,
    val authInteractor: AuthInteractor,
    val userInteractor: UserInteractor,
    private val sharedPrefsService: SharedPrefsService
) : BaseViewModel() {
    /**
     * Each LiveData is backed by the MutableLiveData of the same name with a "mutable" prefix.
     * They are set with .value, which is allowed because viewModelScope runs on the main
     * dispatcher. Each is named for what it holds: currentUser and updatedUser both carry the
     * current user (updatedUser as getUpdatedCurrentUser and updateProfile fetch it), likedProducts
     * the liked products per store, punchcardRedemption the last punch card redemption,
     * latestOrder the latest pending order, selectedOrder the order whose details screen opens
     * next.
     */
    val mutableCurrentUser = MutableLiveData<UserModel?>()
    val currentUser: LiveData<UserModel?> = mutableCurrentUser
    val mutableUpdatedUser = MutableLiveData<UserModel?>()
    val updatedUser: LiveData<UserModel?> = mutableUpdatedUser
    val mutableStoreUser = MutableLiveData<UserModel?>()
    val user: LiveData<UserModel?> = mutableStoreUser
    val mutableLikedProducts = MutableLiveData<Map<String, Map<String, Int>>?>()
    val likedProducts: LiveData<Map<String, Map<String, Int>>?> = mutableLikedProducts
    val mutableAchievements = MutableLiveData<List<AchievementsModel>>()
    val achievements: LiveData<List<AchievementsModel>> = mutableAchievements
    val mutableCoupons = MutableLiveData<List<UserCoupon>>()
    val coupons: LiveData<List<UserCoupon>> = mutableCoupons
    val mutableRewards = MutableLiveData<List<RewardDataItem>>()
    val rewards: LiveData<List<RewardDataItem>> = mutableRewards
    val mutableRewardRedemptions = MutableLiveData<List<RedeemDataItem>>()
    val rewardRedemptions: LiveData<List<RedeemDataItem>> = mutableRewardRedemptions
    val mutablePunchcards = MutableLiveData<List<PunchcardModel>>()
    val punchcards: LiveData<List<PunchcardModel>> = mutablePunchcards
    val mutablePunchcardRedemption = MutableLiveData<PunchcardRedemptionModel?>()
    val punchcardRedemption: LiveData<PunchcardRedemptionModel?> = mutablePunchcardRedemption
    val mutableCart = MutableLiveData<List<CartModel>>()
    val cart: LiveData<List<CartModel>> = mutableCart
    val mutableFavorites = MutableLiveData<List<ProductWrapper>>()
    val favorites: LiveData<List<ProductWrapper>> = mutableFavorites
    val mutableOrders = MutableLiveData<List<OrderData>>()
    val orders: LiveData<List<OrderData>> = mutableOrders
    /** The pending in-store orders of the home's banner: a list of their own, apart from the order history's. */
    val pendingInStoreOrders = MutableLiveData<List<OrderData>>()
    val mutableNotifications = MutableLiveData<JsonApi<JsonApiListWithMeta<NotificationsModel, NotificationMeta>>>()
    val notifications: LiveData<JsonApi<JsonApiListWithMeta<NotificationsModel, NotificationMeta>>> = mutableNotifications
    val mutableLatestOrder = MutableLiveData<OrderData?>()
    val latestOrder: LiveData<OrderData?> = mutableLatestOrder
    val mutableSelectedOrder = MutableLiveData<OrderData?>()
    val selectedOrder: LiveData<OrderData?> = mutableSelectedOrder
    /**
     * The store the home screen last loaded the user for.
     */
    var storeId: String? = null
    /**
     * These are plain vars with no LiveData behind them, so nothing is notified when they change.
     */
    var userEmail: String? = null
    var userPhone: String? = null
    var searchStoreId: String? = null
    /**
     * It defaults to the string "0" rather than null, so readers always get a non-null id;
     * patchNotifications has its own userId parameter, which shadows this field.
     */
    var userId: String = "0"


    init {
        // Screen title holder; it is set but not kept
        MutableLiveData<String>().value = "Account Page"
    }


    /**
     * The interactor returns a cart list, and that list replaces mutableCart outright; on error
     * the cart keeps its last value and only a log line is written.
     */
    fun addToCart(quantity: Int, productId: String, menuOption: String) {
        viewModelScope.launch {
            val result = userInteractor.addToCart(productId, menuOption, quantity)
            if (result is DomainResponse.Success) {
                mutableCart.value = result.value
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * The response is discarded: favorites is not refreshed, and this method neither logs nor
     * reports a failure.
     */
    fun addToFavorites(attributes: ProductAttributes) {
        viewModelScope.launch {
            userInteractor.addToFavorite(attributes)
        }
    }

    /**
     * The spot number, type and colour go to the interactor unchanged; the result reaches only the
     * callback, so no LiveData changes, including latestOrder and selectedOrder.
     */
    fun curbsideNotify(
        orderId: String,
        spotNo: String,
        type: String,
        color: String,
        callback: (OrderData?, String?) -> Unit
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
     * The callback gets true or false, never null, despite its nullable type; this method clears
     * no local state such as currentUser or the cart.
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
     * The work happens in deleteNotificationRequest, which receives this ViewModel as its first
     * argument; the same pattern follows in the next several methods.
     */
    fun deleteNotification(id: String) {
        viewModelScope.launch { deleteNotificationRequest(this@UserViewModel, id) }
    }

    fun deleteUserId(callback: (UserModel?, String?) -> Unit) {
        viewModelScope.launch { deleteUserIdRequest(this@UserViewModel, callback) }
    }

    fun getAchievements() {
        viewModelScope.launch { getAchievementsRequest(this@UserViewModel) }
    }

    /**
     * menuType is passed through to getCartRequest, which updateCartQuantity also calls to reload
     * the cart.
     */
    fun getCart(menuType: String) {
        viewModelScope.launch { getCartRequest(this@UserViewModel, menuType) }
    }

    /** Sets the count of the cart's line of [productId] (0 takes it out), then reloads the cart of [menuType]. */
    fun updateCartQuantity(productId: String, count: Int, menuType: String) {
        viewModelScope.launch {
            (userInteractor.updateQuantity(productId, count) as? DomainResponse.Error)?.let { Timber.e(it.error) }
            // Both steps run in one coroutine, so the reload starts only after updateQuantity
            // returns, whether it succeeded or failed; an error from the update is only logged.
            getCartRequest(this@UserViewModel, menuType)
        }
    }

    /**
     * Empties the cart before the switch to the store [storeId]: each line of the store being left is
     * deleted. Each deletion starts at once (viewModelScope runs on Main.immediate), so it is sent for
     * the store still selected, even when the caller selects the new store right after.
     */
    fun clearCart(storeId: String) {
        // The lines are read before the LiveData is emptied, so this snapshot alone decides which
        // lines get deleted.
        val lines = cart.value.orEmpty()
        // Observers see an empty cart at once, before any server deletion finishes; if a removal
        // fails, the cart is not restored.
        mutableCart.value = listOf()
        // The storeId argument appears only in this log line; the deletions below do not use it.
        Timber.d("Clearing %d cart lines before switching to store %s", lines.size, storeId)
        // Each line gets its own coroutine, so three lines start three independent removeFromCart
        // calls; none is awaited, and their results are neither checked nor logged.
        lines.forEach { line -> viewModelScope.launch { userInteractor.removeFromCart(line.id) } }
    }

    fun getCoupons() {
        viewModelScope.launch { getCouponsRequest(this@UserViewModel) }
    }

    fun getCurrentUser() {
        viewModelScope.launch { getCurrentUserRequest(this@UserViewModel) }
    }

    fun getCurrentUserWithCallback(callback: (JsonApi<UserModel>?, String?) -> Unit) {
        viewModelScope.launch { getCurrentUserWithCallbackRequest(this@UserViewModel, callback) }
    }

    fun getFavorites() {
        viewModelScope.launch { getFavoritesRequest(this@UserViewModel) }
    }

    fun getLatestOrder() {
        viewModelScope.launch {
            // The latest order under way is the first of a one-order page of pending orders.
            val result = userInteractor.getOrders(1, 1, "stores,statuses", "pending")
            if (result is DomainResponse.Success) {
                // firstOrNull gives null when nothing is pending, which clears any latest order
                // shown earlier.
                mutableLatestOrder.value = result.value.firstOrNull()
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            // The same first page is requested on every call.
            val result = userInteractor.getNotifications("1", "100")
            if (result is DomainResponse.Success) {
                // The whole JsonApi wrapper, meta included, replaces the previous value.
                mutableNotifications.value = result.value
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    /**
     * Only the outcome reaches the callback; the order is not stored.
     */
    fun getOrderByIdWithCallback(orderId: String, callback: (OrderData?, String?) -> Unit) {
        viewModelScope.launch {
            val result = userInteractor.getOrderById(orderId)
            if (result is DomainResponse.Success) {
                callback.invoke(result.value, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(null, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    fun getOrders() {
        viewModelScope.launch {
            // The same first page is requested on every call.
            val result = userInteractor.getOrders(1, 100, "stores,statuses")
            if (result is DomainResponse.Success) {
                // The list is replaced with at most one 100-order page, so older orders beyond
                // that page are not shown.
                mutableOrders.value = result.value
            } else if (result is DomainResponse.Error) {
                Timber.e(result.error)
            }
        }
    }

    fun getOrdersPending(callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch {
            // This uses the same pending filter as getLatestOrder but with a 100-order page, and
            // it writes pendingInStoreOrders, so the orders history list is left untouched.
            val result = userInteractor.getOrders(1, 100, "stores,statuses", "pending")
            if (result is DomainResponse.Success) {
                // The orders are set before the callback fires. The callback gets true or false,
                // never null.
                pendingInStoreOrders.value = result.value
                callback.invoke(true, null)
            } else if (result is DomainResponse.Error) {
                callback.invoke(false, result.error.message)
                Timber.e(result.error)
            }
        }
    }

    /**
     * On error the callback gets an empty list plus the message, so callers must check the
     * non-null second argument to tell a failure from an empty result.
     */
    fun getPunchCardRedemptions(
        punchcard: PunchcardModel,
        callback: (List<PunchcardRedemptionModel>, String?) -> Unit
    ) {
        viewModelScope.launch {
            val response = userInteractor.getPunchcardRedemptions(punchcard.id)
            when (response) {
                is DomainResponse.Success -> callback(response.value.data, null)
                is DomainResponse.Error -> {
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
                is DomainResponse.Success -> mutablePunchcards.value = response.value.data
                is DomainResponse.Error -> {
                    // A failure replaces any earlier punchcards with an empty list instead of keeping
                    // stale data.
                    mutablePunchcards.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    /** The customer's offers; [punchcards] holds the punch cards. */
    val userOffers = MutableLiveData<List<UserOffer>>()

    fun getOffers() {
        viewModelScope.launch {
            when (val response = userInteractor.getOffers()) {
                is DomainResponse.Success -> userOffers.value = response.value.data
                is DomainResponse.Error -> {
                    // As with punch cards, a failure publishes an empty list instead of leaving
                    // stale offers.
                    userOffers.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getRewardRedemptions() {
        viewModelScope.launch {
            val response = userInteractor.getRedemptions(1, 100)
            // The redemption list sits one level deeper here (data.data) than the reward list does
            // in getRewards.
            when (response) {
                is DomainResponse.Success -> mutableRewardRedemptions.value = response.value.data.data
                is DomainResponse.Error -> {
                    mutableRewardRedemptions.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    fun getRewards() {
        viewModelScope.launch {
            val response = userInteractor.getAllRewards()
            when (response) {
                is DomainResponse.Success -> mutableRewards.value = response.value.data
                is DomainResponse.Error -> {
                    // A failure publishes an empty list, so an error looks the same as having no
                    // rewards, apart from the log line.
                    mutableRewards.value = listOf()
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * The settings go only to the callback; nothing is stored in this ViewModel.
     */
    fun getServerSettings(callback: (SettingsModel?, String?) -> Unit) {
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

    /**
     * index goes to the interactor unchanged; unlike most calls here, an error reaches the
     * callback but is not logged.
     */
    fun getSingleAchievements(
        achievementId: String,
        index: Int,
        callback: (JsonApi<AchievementsModel>?, String?) -> Unit
    ) {
        viewModelScope.launch {
            val response = userInteractor.getSingleAchievement(achievementId, index)
            when (response) {
                is DomainResponse.Success -> callback(response.value, null)
                is DomainResponse.Error -> callback(null, response.error.message)
            }
        }
    }

    /**
     * The result is written to mutableUpdatedUser, not mutableCurrentUser, so observers of
     * currentUser see no change; on error the earlier updated user stays.
     */
    fun getUpdatedCurrentUser() {
        viewModelScope.launch {
            val response = userInteractor.getCurrentUser()
            when (response) {
                is DomainResponse.Success -> mutableUpdatedUser.value = response.value.data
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

            // like chooses between two endpoints; below, only whether the response is Success or
            // Error matters, and any payload is dropped.
            val response = when (like) {
                true -> userInteractor.likeOrderItem(orderItemId)
                else -> userInteractor.dislikeOrderItem(orderItemId)
            }

            // The callback's Boolean is non-null: true on Success, false on Error.
            when (response) {
                is DomainResponse.Success -> callback(true, null)
                is DomainResponse.Error -> {
                    callback(false, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * Reloads the signed-in user for the selected store into user and likedProducts.
     */
    fun loadUserData() {
        viewModelScope.launch { getCurrentUserByStoreIdRequest(this@UserViewModel) }
    }

    fun login(email: String, password: String, callback: (LoginResponse?, String?) -> Unit) {
        viewModelScope.launch {
            when (val response = authInteractor.login(email, password)) {
                is DomainResponse.Success -> {
                    // The stored unverified_email entry is removed as soon as the credentials are
                    // accepted, before the caller is told.
                    sharedPrefsService.remove("unverified_email")
                    callback(response.value, null)
                    // getCurrentUser launches its own coroutine after the callback has returned,
                    // so the caller learns of the login before currentUser is refreshed.
                    getCurrentUser()
                }
                is DomainResponse.Error -> {
                    callback(null, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    fun markAsRead(notificationId: String) {
        viewModelScope.launch {
            val response = userInteractor.markNotificationAsRead(notificationId)

            if (response is DomainResponse.Success) {
            } else if (response is DomainResponse.Error) {
            }
        }
    }

    fun optOut(callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            val response = authInteractor.optoutText()

            // The raw response value goes to the callback untyped as Any?, and nothing is stored.
            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    fun optinText(phone: String, optin: String, callback: (value: Any?, error: String?) -> Unit?) {
        viewModelScope.launch {
            // Both the phone and the optin string are sent unchanged; any conversion is up to the
            // caller.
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
            // enabled is sent as 1 or 0; the callback gets true or false, and errors are not
            // logged.
            val response = userInteractor.toggleNotifications(userId, if (enabled) 1 else 0)
            if (response is DomainResponse.Success) {
                callback.invoke(true, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(false, response.error.message)
            }
        }
    }

    fun redeemCoupon(couponCode: String, callback: (UserCoupon?, String?) -> Unit) {
        viewModelScope.launch {
            // The coupons LiveData is not changed here; the redeemed coupon reaches only the
            // callback.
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
            // userOffers is not updated after a redemption; only the callback sees the result.
            val response = userInteractor.redeemOffer(offerId)

            if (response is DomainResponse.Success) {
                callback.invoke(response.value, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    fun redeemPunchCard(punchCard: PunchcardModel) {
        viewModelScope.launch {
            // Only the card's id is sent; the outcome shows up only through punchcardRedemption,
            // and punchcards keeps its last list.
            val response = userInteractor.redeemPunchcard(punchCard.id)

            if (response is DomainResponse.Success) {
                // On success the punchcard redemption is replaced with the response's data.
                mutablePunchcardRedemption.value = response.value.data
            } else if (response is DomainResponse.Error) {
                // A failed redemption clears the value to null rather than keeping the old one,
                // so observers must handle null.
                mutablePunchcardRedemption.value = null
                Timber.e(response.error)
            }
        }
    }

    fun redeemReward(reward: RewardDataItem, callback: (RewardRedeemedDataItem?, String?) -> Unit) {
        viewModelScope.launch {
            // The callback receives the inner data item, not the wrapper; rewards and
            // rewardRedemptions are not reloaded.
            val response = userInteractor.redeemReward(reward.id)

            if (response is DomainResponse.Success) {
                callback.invoke(response.value.data, null)
            } else if (response is DomainResponse.Error) {
                callback.invoke(null, response.error.message)
                Timber.e(response.error)
            }
        }
    }

    /**
     * Like the other calls, this runs in viewModelScope, so the callback runs once registration
     * finishes, after the function has returned.
     */
    fun register(firstName: String, lastName: String, email: String, password: String, phone: String, zip: String, birthday: String, ref: String, smsOptIn: Boolean, emailOptin: Boolean, callback: (value: Any?, error: String?) -> Unit?) { viewModelScope.launch {
        // the opt-in flags are sent as 1/0; birthday is passed in two argument slots
        val response = authInteractor.register(email, password, phone, zip, firstName, lastName, birthday, birthday, ref, if (smsOptIn) 1 else 0, if (emailOptin) 1 else 0)
        if (response is DomainResponse.Success) {
            // The user is published from the registration response before the callback fires,
            // so observers see it no later than the caller does.
            mutableCurrentUser.value = response.value.data
            // The callback gets the whole response wrapper, while currentUser gets only its data.
            callback.invoke(response.value, null)
        } else if (response is DomainResponse.Error) {
            callback.invoke(null, response.error.message)
            Timber.e(response.error)
        }
    } }

    fun removeFromFavorites(productId: String) {
        // Unlike the earlier delegating methods, this helper and the ones below are called without
        // passing the ViewModel.
        viewModelScope.launch { removeFromFavoritesRequest(productId) }
    }

    fun rewardRedeemDetails(reward: RewardDataItem, callback: (RewardRedeemedDataItem?, String?) -> Unit) {
        viewModelScope.launch { rewardRedeemDetailsRequest(reward, callback) }
    }

    fun sendFcmToken(fcmToken: String, deviceId: String, platform: String) {
        // The helper takes deviceId before fcmToken, while this method takes fcmToken first, so
        // the order of these arguments matters when editing either side.
        viewModelScope.launch { sendFCMTokenRequest(deviceId, fcmToken, platform) }
    }

    fun updateDeliveryAddress(
        street1: String?,
        street2: String?,
        city: String?,
        state: String?,
        postalCode: String?,
        callback: (UserModel?, String?) -> Unit
    ) {
        // The address parts are nullable and are passed to the helper as given, nulls included.
        viewModelScope.launch { updateDeliveryAddressRequest(street1, street2, city, state, postalCode, callback) }
    }

    fun updatePassword(
        oldPassword: String,
        newPassword: String,
        callback: (Boolean?, String?) -> Unit
    ) {
        viewModelScope.launch { updatePasswordRequest(oldPassword, newPassword, callback) }
    }

    fun uploadAvatar(avatarFile: File, callback: (Boolean?, String?) -> Unit) {
        viewModelScope.launch { uploadAvatarRequest(avatarFile, callback) }
    }

    fun uploadUserId(
        idType: String,
        idFront: File,
        idBack: File,
        idExpiresAt: String?,
        callback: (UserModel?, String?) -> Unit
    ) {
        viewModelScope.launch {
            // asRequestBody reads the file when the request body is written, so the file must
            // still exist at upload time, not just when this method is called.
            val idFrontMF = idFront.asRequestBody("multipart/form-data".toMediaType())
            // The part's filename is set to the file's full absolute path, not just its name.
            val idFrontMP = MultipartBody.Part.createFormData("id_front", idFront.absolutePath, idFrontMF)

            val idBackMF = idBack.asRequestBody("multipart/form-data".toMediaType())
            val idBackMP = MultipartBody.Part.createFormData("id_back", idBack.absolutePath, idBackMF)

            val idTypeMP = MultipartBody.Part.createFormData("id_type", idType)
            // A null expiry creates no part at all, and null is passed on in its place.
            val idExpiresAtMP = idExpiresAt?.let { MultipartBody.Part.createFormData("id_expires_at", it) }

            when (val response = userInteractor.uploadUserID(idTypeMP, idFrontMP, idBackMP, idExpiresAtMP)) {
                is DomainResponse.Success -> {
                    // On success currentUser is updated before the callback runs, as in register.
                    mutableCurrentUser.value = response.value.data
                    callback(response.value.data, null)
                }
                is DomainResponse.Error -> {
                    callback(null, response.error.message)
                    Timber.e(response.error)
                }
            }
        }
    }

    /**
     * This alias returns authInteractor; session below returns the same object.
     */
    val authService get() = authInteractor

    /** The stored session (token, e-mail) and the user's repository, under the names the account screens use. */
    val storage get() = sharedPrefsService
    val preferences get() = sharedPrefsService
    val repository get() = userInteractor
    val userRepository get() = userInteractor

    /** The favourite calls under the names the listing cards use. */
    fun addFavorite(product: ProductAttributes) = addToFavorites(product)

    fun removeFavorite(productId: String) = removeFromFavorites(productId)

    /** The session the screens ask whether a customer is signed in. */
    val session get() = authInteractor

    /**
     * This value overrides the companion's program name once setClubName has been called; nothing
     * here resets it to null.
     */
    private var storeClubName: String? = null

    /** The club the signed-in customer belongs to is named after the current store; the tenant's program name until then. */
    fun setClubName(name: String) { storeClubName = name }

    /**
     * When no store name has been set, the companion clubName is used, and it is recomputed on
     * every call.
     */
    fun getClubName() = storeClubName ?: clubName

    companion object {
        /**
         * This is a computed property: each access reads UiSettings.Modifier.serverSettings
         * afresh, so it follows later settings changes.
         */
        val clubName: String?
            get() {
                var clubName: String?
                clubName = try {
                    // Any exception here, including the one thrown on the next line when
                    // rewardsProgramName is null, leads to the fallback name. The fallback
                    // capitalises the first letter of a fixed lowercase word using the default
                    // locale and appends " Club".
                    val settings = UiSettings.Modifier.serverSettings
                    settings.rewardsProgramName ?: throw Exception("No value")
                } catch (e: Exception) {
                    "brightleaf".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + " Club"
                }
                // Both branches yield a non-null string, so despite the nullable type this getter
                // never returns null.
                return clubName
            }
    }

    fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        dob: String? = null,
        callback: (Boolean?, String?) -> Unit
    ) {
        // Every profile field defaults to null and is passed to updateProfileRequest as given, so
        // callers can send only the fields they change.
        viewModelScope.launch { updateProfileRequest(firstName, lastName, email, phoneNumber, dob, callback) }
    }
}
