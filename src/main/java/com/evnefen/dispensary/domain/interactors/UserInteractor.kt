/*
 * Declares the signed-in user's contract: profile and identity uploads, loyalty features
 * (punchcards, rewards, achievements, coupons, offers), deliveries and driver location,
 * notifications, posts, favorites, cart, orders and checkout. Each suspend call returns a
 * DomainResponse. Success payloads range from typed models, through JsonApi and JsonApiList
 * wrappers, to a bare ResponseBody or Unit for calls whose content callers do not need. The only
 * non-suspend members are clearCheckoutUrl and logout.
 */
package com.evnefen.dispensary.domain.interactors

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.JsonApiListWithMeta
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.dispensary.domain.models.CheckoutUrl
import com.evnefen.dispensary.domain.models.CouponData
import com.evnefen.dispensary.domain.models.DeliveryModel
import com.evnefen.dispensary.domain.models.DeliveryResponse
import com.evnefen.dispensary.domain.models.DriversLastLocationResponse
import com.evnefen.dispensary.domain.models.GameEventResponse
import com.evnefen.dispensary.domain.models.GeofenceResponse
import com.evnefen.dispensary.domain.models.LikedDislikedResponse
import com.evnefen.dispensary.domain.models.NotificationMeta
import com.evnefen.dispensary.domain.models.NotificationsModel
import com.evnefen.dispensary.domain.models.OfferRedeemResponse
import com.evnefen.dispensary.domain.models.OffersResponse
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.PostMetaDataModel
import com.evnefen.dispensary.domain.models.PostResponse
import com.evnefen.dispensary.domain.models.ProductAttributes
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.PunchcardRedemptionModel
import com.evnefen.dispensary.domain.models.RedeemDataItem
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.dispensary.domain.models.RewardRedeemedDataItem
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.models.UserModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface UserInteractor {
     /**
      * Differs from getCurrentUserByStoreID only in taking no store id.
      */
     suspend fun getCurrentUser(): DomainResponse<JsonApi<UserModel>>
     suspend fun getCurrentUserByStoreID(storeId: String): DomainResponse<JsonApi<UserModel>>
     suspend fun getPunchcards(): DomainResponse<JsonApiList<PunchcardModel>>
     suspend fun getActiveDelivery(): DomainResponse<DeliveryResponse>
     suspend fun getDeliveriesByOrderId(orderId: String): DomainResponse<JsonApiList<DeliveryModel>>
     suspend fun getDeliveries(): DomainResponse<JsonApiList<DeliveryModel>>
     suspend fun getDriversLastLocation(deliveryId: String): DomainResponse<DriversLastLocationResponse>
     suspend fun getAllRewards(): DomainResponse<JsonApiList<RewardDataItem>>
     suspend fun getAllAchievements(): DomainResponse<JsonApiList<AchievementsModel>>
     suspend fun getFavorites(query: String): DomainResponse<JsonApiList<ProductWrapper>>
     suspend fun getLikedOrDislikedProducts(storeId: String, productType: String): DomainResponse<LikedDislikedResponse>
     /**
      * Every field is nullable, so callers can pass only the fields they want changed.
      */
     suspend fun updateProfile(
        firstname: String?,
        lastname: String?,
        email: String?,
        phone: String?,
        dob: String?
    ): DomainResponse<JsonApi<UserModel>>

     /**
      * All three passwords are nullable Strings, so no check that newPassword matches
      * confirmPassword is enforced by this signature.
      */
     suspend fun updatePassword(
        currentPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): DomainResponse<JsonApi<UserModel>>

     suspend fun updateDeliveryAddress(
        street: String?,
        apt: String?,
        city: String?,
        state: String?,
        zip: String?
    ): DomainResponse<JsonApi<UserModel>>

     /**
      * Each of the four image parts is nullable, so a caller can send any subset, such as front
      * and back only.
      */
     suspend fun uploadUserID(
        front: MultipartBody.Part?,
        back: MultipartBody.Part?,
        selfie: MultipartBody.Part?,
        other: MultipartBody.Part?
    ): DomainResponse<JsonApi<UserModel>>
     suspend fun uploadAvatar(partFile: MultipartBody.Part?): DomainResponse<JsonApi<UserModel>>
     suspend fun deleteUserID(): DomainResponse<JsonApi<UserModel>>
     /**
      * Calls returning a bare ResponseBody give callers the raw body rather than a parsed model.
      */
     suspend fun markNotificationAsRead(id: String): DomainResponse<ResponseBody>
     suspend fun getGameEvents(gameId: Int): DomainResponse<GameEventResponse>
     suspend fun redeemReward(rewardId: String): DomainResponse<JsonApi<RewardRedeemedDataItem>>
     suspend fun sendFCMToken(
        deviceId: String,
        token: String,
        platform: String
    ): DomainResponse<ResponseBody>

     suspend fun getGeofences(): DomainResponse<GeofenceResponse>
     /**
      * page and per_page are nullable Strings here, while getRedemptions and getOrders take Int
      * page values.
      */
     suspend fun getPosts(tag: String, searchTerm: String?, page: String?, per_page: String?): DomainResponse<PostResponse>
     suspend fun getPostsCategories(): DomainResponse<JsonApiList<PostMetaDataModel>>
     suspend fun likeOrderItem(postId: String): DomainResponse<ResponseBody>
     suspend fun dislikeOrderItem(postId: String): DomainResponse<ResponseBody>
     /**
      * The success payload nests a JsonApiList inside a JsonApi, so callers unwrap two levels to
      * reach the items.
      */
     suspend fun getRedemptions(page: Int, pageSize: Int): DomainResponse<JsonApi<JsonApiList<RedeemDataItem>>>
     suspend fun redeemCoupon(coupon: String): DomainResponse<UserCoupon>
     suspend fun redeemPunchcard(punchcardId: String): DomainResponse<JsonApi<PunchcardRedemptionModel>>
     suspend fun getPunchcardRedemptions(punchcardId: String): DomainResponse<JsonApiList<PunchcardRedemptionModel>>
     /**
      * The payload pairs the notification list with NotificationMeta inside a JsonApi wrapper.
      */
     suspend fun getNotifications(id: String, type: String): DomainResponse<JsonApi<JsonApiListWithMeta<NotificationsModel, NotificationMeta>>>
     suspend fun deleteNotification(id: String): DomainResponse<*>
     /**
      * userId is nullable, and the new status is passed as an Int rather than a Boolean.
      */
     suspend fun toggleNotifications(userId: String?, newStatus: Int): DomainResponse<ResponseBody>
     suspend fun getCoupons(): DomainResponse<CouponData>
     suspend fun getSingleAchievement(achievementId: String, storeId: Int): DomainResponse<JsonApi<AchievementsModel>>
     /**
      * getCart and addToCart return a plain List, while updateQuantity and removeFromCart return a
      * JsonApiList.
      */
     suspend fun getCart(cartId: String): DomainResponse<List<CartModel>>
     suspend fun addToCart(productId: String, variantId: String, quantity: Int): DomainResponse<List<CartModel>>
     suspend fun rewardRedeemDetails(id: String): DomainResponse<JsonApiList<RewardRedeemedDataItem>>
     suspend fun getOffers(): DomainResponse<OffersResponse>
     suspend fun redeemOffer(id: String): DomainResponse<OfferRedeemResponse>
     suspend fun getOrderById(id: String): DomainResponse<OrderData>
     suspend fun curbsideNotify(id: String, method: String, vehicleDesc: String, coords: String): DomainResponse<OrderData>
     suspend fun updateQuantity(cartItemId: String, quantity: Int): DomainResponse<JsonApiList<CartModel>>
     suspend fun getCheckoutUrl(cartId: String): DomainResponse<JsonApi<CheckoutUrl>>
     /**
      * Non-suspending and returns nothing, so it can be called without a coroutine, keyed by the
      * same cartId as getCheckoutUrl.
      */
     fun clearCheckoutUrl(cartId: String)
     /**
      * endpointType defaults to "all", so callers pass it only to ask for a different kind of
      * order list.
      */
     suspend fun getOrders(page: Int, pageSize: Int, cartId: String, endpointType: String = "all"): DomainResponse<List<OrderData>>
     /**
      * The cart item id is an Int here but a String in updateQuantity.
      */
     suspend fun removeFromCart(cartItemId: Int): DomainResponse<JsonApiList<CartModel>>
     /**
      * Adding takes the full ProductAttributes, while removing needs only the product id. Both
      * report only success or error through Unit.
      */
     suspend fun addToFavorite(productWrapper: ProductAttributes): DomainResponse<Unit>
     suspend fun removeFromFavorite(productId: String): DomainResponse<Unit>
     suspend fun deleteAccount(): DomainResponse<ResponseBody>
     /**
      * A second logout is declared here, separate from the one in AuthInteractor.
      */
     fun logout()
}
