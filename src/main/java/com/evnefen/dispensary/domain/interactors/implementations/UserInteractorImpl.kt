/*
 * Routes the app's user-account, post, cart, favorites, order, notification, delivery and loyalty
 * requests to the backend. Each method calls one APIService endpoint, passes the result through
 * handleResponse and returns a DomainResponse. Any exception thrown on the way is caught and
 * returned as DomainResponse.Error wrapping a GenericDomainException with the exception message,
 * or "Unhandled exception" when that message is null, so callers get errors as values rather than
 * throws. Store-scoped calls read the chosen store from SharedPrefsService, either as StoreModel
 * JSON under "preferred_store" or as a plain id under "preferred_store_id". Some methods also send
 * Mixpanel events, and checkout URLs are cached in memory per menu type until clearCheckoutUrl
 * drops them.
 */
package com.evnefen.dispensary.domain.interactors.implementations

import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.JsonApiListWithMeta
import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.application.GenericDomainException
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.dispensary.domain.interactors.handleResponse
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.dispensary.domain.models.CheckoutUrl
import com.evnefen.dispensary.domain.models.CheckoutUrlRequest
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
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.models.UserModel
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.dispensary.domain.unwrapToList
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The only mutable state is the checkout URL cache. The injected gson is used only to serialize
 * favorite product attributes; the store JSON is parsed with a new Gson instance inside each
 * method that needs it.
 */
class UserInteractorImpl constructor(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService,
    private val appDomainConfiguration: AppDomainConfiguration,
    private val gson: Gson,
    private val mixpanel: MixpanelAPI
) : UserInteractor {

    /**
     * Fetches the signed-in user and sends one Mixpanel event only when the result is a Success.
     * When the returned email equals appDomainConfiguration.dispensaryClient.username, the event
     * is "Browsing with public credentials"; otherwise it is "Browsing with registered account".
     * The also block returns the response unchanged, so tracking does not alter a normal result.
     * An Error from handleResponse skips tracking.
     */
    override suspend fun getCurrentUser(): DomainResponse<JsonApi<UserModel>> {
        return try {
            return handleResponse(apiService.getCurrentUser()).also { response ->
                if (response is DomainResponse.Success) {
                    val email = response.value.data.attributes.email

                    val event =
                        if (appDomainConfiguration.dispensaryClient.username == email) {
                            "Browsing with public credentials"
                        } else {
                            "Browsing with registered account"
                        }

                    // The Email property carries the same address that was compared against the
                    // client username above.
                    val properties = JSONObject()
                    properties.put("Email", response.value.data.attributes.email)
                    mixpanel.track(event, properties)
                }
            }
        } catch (e: Exception) {
            // This catch also covers exceptions thrown by the tracking code, because that code
            // runs inside the try; such an exception replaces a fetched user with an Error.
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Same flow as getCurrentUser, but the user is requested for the given store id. The tracking
     * logic is a separate copy, so a change to one method's event names or comparison does not
     * carry over to the other.
     */
    override suspend fun getCurrentUserByStoreID(storeId: String): DomainResponse<JsonApi<UserModel>> {
        return try {
            return handleResponse(apiService.getCurrentUserByStoreID(storeId)).also { response ->
                if (response is DomainResponse.Success) {
                    val email = response.value.data.attributes.email

                    val event =
                        if (appDomainConfiguration.dispensaryClient.username == email) {
                            "Browsing with public credentials"
                        } else {
                            "Browsing with registered account"
                        }

                    val properties = JSONObject()
                    properties.put("Email", response.value.data.attributes.email)
                    mixpanel.track(event, properties)
                }
            }
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Requests one page of posts with a fixed page size of 20, ordered by post_date descending so
     * the newest come first. The slug argument is sent as the search term and tags as the tag
     * filter. Null categories, slug or tags are passed through as null.
     */
    override suspend fun getPosts(
        page: String,
        categories: String?,
        slug: String?,
        tags: String?
    ): DomainResponse<PostResponse> {
        return try {
            handleResponse(
                apiService.getPosts(
                    page = page,
                    perPage = "20",
                    search = slug,
                    tag = tags,
                    order_by = "post_date",
                    direction = "desc",
                    category = categories
                )
            )
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * The category list from handleResponse is returned as is, with no paging or caching.
     */
    override suspend fun getPostsCategories(): DomainResponse<JsonApiList<PostMetaDataModel>> {
        return try {
            handleResponse(apiService.getPostCategories())
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Parses the preferred store from its saved JSON and asks for that store's cart of the given
     * order type. A Success whose data is null becomes a Success with an empty list, so callers
     * never receive null items. An Error passes through untouched.
     */
    override suspend fun getCart(orderType: String): DomainResponse<List<CartModel>> {
        return try {
            // When no store is saved, "{}" is parsed instead, which gives a StoreModel with no
            // fields set from JSON; the request is still made with whatever id that model holds.
            val storeString = sharedPrefsService.getString("preferred_store") ?: "{}"
            val storeModel = Gson().fromJson(storeString, StoreModel::class.java)
            when (val response = handleResponse(apiService.getCart(storeModel.id, orderType))) {
                is DomainResponse.Success -> DomainResponse.Success(response.value.data ?: listOf())
                is DomainResponse.Error -> response
            }
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Holds checkout URL responses in memory, keyed only by menu type. A null value and a missing
     * key both count as no cached entry. getCheckoutUrl fills an entry on each Success and
     * clearCheckoutUrl empties one key. Entries last as long as this instance.
     */
    private val checkoutUrlForMenuType: MutableMap<String, JsonApi<CheckoutUrl>?> = mutableMapOf()

    /**
     * Returns the cached checkout URL for menuType when there is one; otherwise it requests a
     * pickup cart checkout priced for that menu type at the preferred store. Example: the first
     * call for menu type m misses, fetches, and on Success stores the value. A second call for m
     * returns the stored value without a request. After clearCheckoutUrl(m), the next call fetches
     * again.
     */
    override suspend fun getCheckoutUrl(menuType: String): DomainResponse<JsonApi<CheckoutUrl>> {
        return try {
            val storeString = sharedPrefsService.getString("preferred_store") ?: "{}"
            val storeModel = Gson().fromJson(storeString, StoreModel::class.java)

            // The cache key does not include the store id. The store read above is used only for
            // the request on a miss and for the tracked store name.
            val result = if (checkoutUrlForMenuType[menuType] != null) {
                DomainResponse.Success(checkoutUrlForMenuType[menuType]!!)
            } else {
                // The request hard-codes orderType "PICKUP" and isCart true. It sends menuType
                // twice: in the body as pricingType and again as a separate pricingType argument.
                handleResponse(
                    apiService.getCheckoutUrl(
                        CheckoutUrlRequest(
                            orderType = "PICKUP",
                            pricingType = menuType,
                            isCart = true
                        ), pricingType = menuType, store = storeModel.id
                    )
                )
            }

            // This block runs for cache hits as well as fresh fetches. As a result, "Viewed
            // Shopping Cart" is sent on every successful call, and a cached value is simply
            // written back unchanged.
            if (result is DomainResponse.Success) {
                checkoutUrlForMenuType[menuType] = result.value

                val properties = JSONObject()
                // The email comes from preferences, not from the response. Store Name is read from
                // the store model parsed at the top of this method.
                properties.put("Email", sharedPrefsService.getString("email"))
                properties.put("Store Name", storeModel.attributes.name)

                mixpanel.track("Viewed Shopping Cart", properties)
            }
            result
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sets the entry to null instead of removing the key. getCheckoutUrl treats both the same way,
     * so the next call for this menu type goes to the network.
     */
    override fun clearCheckoutUrl(menuType: String) {
        checkoutUrlForMenuType[menuType] = null
    }

    /**
     * Fetches one page of orders. On Success the envelope is turned into a plain list of
     * OrderData; an Error is returned as is.
     */
    override suspend fun getOrders(
        page: Int,
        perPage: Int,
        status: String,
        sort: String,
    ): DomainResponse<List<OrderData>> {
        return try {
            when (
                val response = handleResponse(
                    apiService.getOrders(
                        page = page,
                        perPage = perPage,
                        include = status,
                        status = sort
                    )
                )
            ) {
                is DomainResponse.Success -> {
                    // unwrapToList flattens the JSON:API envelope.
                    DomainResponse.Success(response.value.unwrapToList())
                }
                is DomainResponse.Error -> response
            }
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Requests favorites for the store id saved under "preferred_store_id", or the string "0" when
     * none is saved. filter is forwarded as the menu type.
     */
    override suspend fun getFavorites(filter: String): DomainResponse<JsonApiList<ProductWrapper>> {
        return try {
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(apiService.getFavorites(storeId, menuType = filter))
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Saves the product attributes as JSON, keyed by product id, before calling the API. The local
     * copy is therefore written even if the request then fails or throws. The network call itself
     * uses only the store id and the product id.
     */
    override suspend fun addToFavorite(attributes: ProductAttributes): DomainResponse<Unit> {
        return try {
            sharedPrefsService.saveProductDetails(
                productId = attributes.productId,
                attributes = gson.toJson(attributes)
            )
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(
                apiService.addToFavorite(
                    storeId,
                    attributes.productId
                )
            )
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Removes by product id at the "preferred_store_id" store, falling back to "0". The details
     * that addToFavorite saved locally are not touched here.
     */
    override suspend fun removeFromFavorite(productId: String): DomainResponse<Unit> {
        return try {
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(apiService.removeFromFavorite(storeId, productID = productId))
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Adds quantity of one product variant to the cart of the store parsed from "preferred_store",
     * with the same "{}" fallback as getCart. Null data is mapped to an empty list, so a Success
     * always carries a list.
     */
    override suspend fun addToCart(
        productId: String,
        variantId: String,
        quantity: Int
    ): DomainResponse<List<CartModel>> {
        return try {
            val storeString = sharedPrefsService.getString("preferred_store") ?: "{}"
            val storeModel = Gson().fromJson(storeString, StoreModel::class.java)
            val response =
                handleResponse(
                    apiService.addToCart(
                        storeModel.id,
                        productId,
                        variantId,
                        quantity
                    )
                )
            when (response) {
                is DomainResponse.Success -> DomainResponse.Success(response.value.data ?: listOf())
                is DomainResponse.Error -> response
            }
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Forwards status and query together with the "preferred_store_id" store id, falling back to
     * "0". The response is returned without change.
     */
    override suspend fun getLikedOrDislikedProducts(
        status: String,
        query: String
    ): DomainResponse<LikedDislikedResponse> {
        return try {
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(
                apiService.getLikedOrDislikedProducts(
                    status,
                    storeId,
                    query
                )
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Forwards the page number to the service with no default value or range check.
     */
    override suspend fun getGameEvents(page: Int): DomainResponse<GameEventResponse> {
        return try {
            handleResponse(apiService.getGameEvents(active = page))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sends all five optional fields, then tracks "Updated Profile" without checking whether the
     * response is a Success. The event is therefore sent for server errors too, and the response
     * is returned unchanged.
     */
    override suspend fun updateProfile(
        firstName: String?,
        lastName: String?,
        phone: String?,
        email: String?,
        birthDate: String?
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            val response =
                handleResponse(
                    apiService.updateProfile(
                        firstName,
                        lastName,
                        phone,
                        email,
                        birthDate
                    )
                )

            val properties = JSONObject()
            properties.put("Email", sharedPrefsService.getString("email"))
            mixpanel.track("Updated Profile", properties)

            return response
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Maps the address fields onto the service's street1, street2, city, state and postalCode
     * parameters. Null values are passed through, and no tracking event is sent.
     */
    override suspend fun updateDeliveryAddress(
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zip: String?
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            handleResponse(
                apiService.updateDeliveryAddress(
                    street1 = address1,
                    street2 = address2,
                    city = city,
                    state = state,
                    postalCode = zip
                )
            )
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Keeps the raw service response first, sends "Password Reset", and only then applies
     * handleResponse. The event is sent after any reply from the server, whether or not that reply
     * signals success. If the service call throws, the event is not sent.
     */
    override suspend fun updatePassword(
        currentPassword: String?,
        newPassword: String?,
        confirmPassword: String?
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            val response = apiService.updatePassword(
                oldPassword = currentPassword,
                newPassword = newPassword,
                confirmPassword = confirmPassword
            )

            val properties = JSONObject()
            properties.put("Email", sharedPrefsService.getString("email"))
            mixpanel.track("Password Reset", properties)

            handleResponse(response)
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sends the "Delete Account" event before the request, so it is recorded even when the
     * deletion then fails or throws.
     */
    override suspend fun deleteAccount(): DomainResponse<ResponseBody> {
        return try {
            val properties = JSONObject()
            properties.put("Email", sharedPrefsService.getString("email"))
            mixpanel.track("Delete Account", properties)

            return handleResponse(apiService.deleteAccount())
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * A missing "preferred_store_id" becomes an empty string here. dislikeOrderItem and the cart
     * and favorites methods fall back to "0" instead.
     */
    override suspend fun likeOrderItem(orderItemId: String): DomainResponse<ResponseBody> {
        return try {
            val storeID = sharedPrefsService.getString("preferred_store_id").orEmpty()
            val response = handleResponse(apiService.likeOrderItem(storeID, orderItemId))
            return response
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * The avatar part may be null and is forwarded unchanged as the avatarFile argument.
     */
    override suspend fun uploadAvatar(avatar: MultipartBody.Part?): DomainResponse<JsonApi<UserModel>> {
        return try {
            handleResponse(apiService.uploadAvatar(avatarFile = avatar))
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Page and page size are strings forwarded without defaults. The result keeps the notification
     * list together with its NotificationMeta.
     */
    override suspend fun getNotifications(
        page: String,
        perPage: String
    ): DomainResponse<JsonApi<JsonApiListWithMeta<NotificationsModel, NotificationMeta>>> {
        return try {
            handleResponse(apiService.getNotifications(page, perPage))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Fetches all deliveries for the user. getActiveDelivery, getDeliveriesByOrderId and
     * getDriversLastLocation below have the same pass-through shape, with no preferences or
     * tracking involved.
     */
    override suspend fun getDeliveries(): DomainResponse<JsonApiList<DeliveryModel>> {
        return try {
            handleResponse(apiService.getGetDeliveries())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getActiveDelivery(): DomainResponse<DeliveryResponse> {
        return try {
            handleResponse(apiService.getActiveDelivery())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getDeliveriesByOrderId(orderId: String): DomainResponse<JsonApiList<DeliveryModel>> {
        return try {
            handleResponse(apiService.getGetDeliveriesByOrderId(orderId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getDriversLastLocation(deliveryId: String): DomainResponse<DriversLastLocationResponse> {
        return try {
            handleResponse(apiService.getGetDeliveryDriversLocation(deliveryId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * The declared result type is Any, so callers get whatever handleResponse produced for this
     * endpoint without a typed body.
     */
    override suspend fun deleteNotification(notificationId: String): DomainResponse<Any> {
        return try {
            handleResponse(apiService.deleteNotification(notificationId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun markNotificationAsRead(notificationId: String): DomainResponse<ResponseBody> {
        return try {
            handleResponse(apiService.markAsRead(notificationId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sets the quantity of an existing cart item at the "preferred_store_id" store, or "0" when
     * none is saved. Unlike addToCart, the JsonApiList is returned as is, with no null-to-empty
     * mapping.
     */
    override suspend fun updateQuantity(
        cartItemId: String,
        quantity: Int
    ): DomainResponse<JsonApiList<CartModel>> {
        return try {
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(
                apiService.updateQuantity(
                    storeId,
                    cartItemId,
                    quantity
                )
            )
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * The cart item id is an Int here but a String in updateQuantity. Both methods use the same
     * store id lookup and return the raw JsonApiList.
     */
    override suspend fun removeFromCart(cartItemId: Int): DomainResponse<JsonApiList<CartModel>> {
        return try {
            val storeId = sharedPrefsService.getString("preferred_store_id") ?: "0"
            handleResponse(
                apiService.removeFromCart(
                    storeId,
                    cartItemId
                )
            )
        } catch (e: Exception) {
            return DomainResponse.Error(

                GenericDomainException(e.message ?: "Unhandled exception")
            )
        }
    }

    /**
     * Mirrors likeOrderItem except for the store id fallback, which is "0" here instead of an
     * empty string.
     */
    override suspend fun dislikeOrderItem(orderItemId: String): DomainResponse<ResponseBody> {
        return try {
            val storeID = sharedPrefsService.getString("preferred_store_id") ?: "0"
            return handleResponse(apiService.dislikeOrderItem(storeID, orderItemId))
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Registers the push token for this device and platform. The three strings are forwarded as
     * given.
     */
    override suspend fun sendFCMToken(
        token: String,
        deviceId: String,
        platform: String
    ): DomainResponse<ResponseBody> {
        return try {
            handleResponse(apiService.sendFCMToken(token, deviceId, platform))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getCoupons(): DomainResponse<CouponData> {
        return try {
            handleResponse(apiService.getCoupons())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * On Success, builds a new Success that holds the same value, so the result carries what
     * handleResponse returned. An Error is returned as is.
     */
    override suspend fun redeemCoupon(couponCode: String): DomainResponse<UserCoupon> {
        return try {
            val response = handleResponse(apiService.redeemCoupon(couponCode))
            if (response is DomainResponse.Success) {
                DomainResponse.Success(response.value)
            } else {
                response
            }
        } catch (e: Exception) {
            return DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getAllAchievements(): DomainResponse<JsonApiList<AchievementsModel>> {
        return try {
            handleResponse(apiService.getAllAchievements())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getSingleAchievement(
        achievementSlug: String,
        achievementId: Int
    ): DomainResponse<JsonApi<AchievementsModel>> {
        return try {
            handleResponse(
                apiService.getSingleAchievements(
                    userId = achievementSlug,
                    achievementId = achievementId
                )
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sends the "User logged-out" event with the saved email and does nothing else. It makes no
     * request and does not clear the checkout URL cache. There is no try here, so an exception
     * from tracking reaches the caller.
     */
    override fun logout() {
        val properties = JSONObject()
        properties.put("Email", sharedPrefsService.getString("email"))
        mixpanel.track("User logged-out", properties)
    }

    /**
     * Scopes rewards to the store parsed from the "preferred_store" JSON, not to the
     * "preferred_store_id" string used by the favorites and cart-item methods.
     */
    override suspend fun getAllRewards(): DomainResponse<JsonApiList<RewardDataItem>> {
        return try {
            val storeString = sharedPrefsService.getString("preferred_store") ?: "{}"
            val storeModel: StoreModel = Gson().fromJson(storeString, StoreModel::class.java)
            handleResponse(apiService.getAllRewards(storeModel.id))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun redeemReward(rewardId: String): DomainResponse<JsonApi<RewardRedeemedDataItem>> {
        return try {
            handleResponse(apiService.redeemReward(rewardId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Paging uses Int page and perPage values, forwarded by name with no defaults.
     */
    override suspend fun getRedemptions(
        page: Int,
        perPage: Int
    ): DomainResponse<JsonApi<JsonApiList<RedeemDataItem>>> {
        return try {
            handleResponse(apiService.getRedemptions(page = page, perPage = perPage))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun deleteUserID(): DomainResponse<JsonApi<UserModel>> {
        return try {
            handleResponse(apiService.deleteUserID())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Forwards up to four image parts in order, and each part may be null. Nothing here requires
     * any of them to be present before the upload request is made.
     */
    override suspend fun uploadUserID(
        firstImage: MultipartBody.Part?,
        secondImage: MultipartBody.Part?,
        thirdImage: MultipartBody.Part?,
        fourthImage: MultipartBody.Part?
    ): DomainResponse<JsonApi<UserModel>> {
        return try {
            handleResponse(
                apiService.uploadUserID(
                    firstImage,
                    secondImage,
                    thirdImage,
                    fourthImage
                )
            )
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getPunchcards(): DomainResponse<JsonApiList<PunchcardModel>> {
        return try {
            handleResponse(apiService.getPunchcards())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getPunchcardRedemptions(punchcardId: String): DomainResponse<JsonApiList<PunchcardRedemptionModel>> {
        return try {
            handleResponse(apiService.getPunchcardRedemptions(punchcardId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun redeemPunchcard(punchcardId: String): DomainResponse<JsonApi<PunchcardRedemptionModel>> {
        return try {
            handleResponse(apiService.redeemPunchcard(punchcardId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Patches a single notification setting. fieldName names the setting and may be null, and
     * fieldValue is its integer value; both are forwarded unchanged.
     */
    override suspend fun toggleNotifications(
        fieldName: String?,
        fieldValue: Int
    ): DomainResponse<ResponseBody> {
        return try {
            handleResponse(apiService.patchNotifications(fieldName, fieldValue))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * On Success, returns only the data member of the envelope, so callers get an OrderData rather
     * than the wrapper. An Error passes through.
     */
    override suspend fun getOrderById(orderId: String): DomainResponse<OrderData> {
        return try {
            when (val response = handleResponse(apiService.getOrderById(orderId))) {
                is DomainResponse.Success -> DomainResponse.Success(response.value.data)
                is DomainResponse.Error -> response
            }
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getOffers(): DomainResponse<OffersResponse> {
        return try {
            handleResponse(apiService.getOffers())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Same shape as redeemCoupon: a Success is rebuilt with the same value and an Error is
     * returned unchanged.
     */
    override suspend fun redeemOffer(offerId: String): DomainResponse<OfferRedeemResponse> {
        return try {
            val response = handleResponse(apiService.redeemOffer(offerId))
            if (response is DomainResponse.Success) {
                DomainResponse.Success(response.value)
            } else {
                response
            }
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    override suspend fun getGeofences(): DomainResponse<GeofenceResponse> {
        return try {
            handleResponse(apiService.getGeofences())
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Sends the curbside arrival details for an order. Like getOrderById, it unwraps the returned
     * envelope to its OrderData on Success.
     */
    override suspend fun curbsideNotify(
        orderId: String,
        email: String,
        vehicleYearMakeModel: String,
        notes: String
    ): DomainResponse<OrderData> {
        return try {
            val response = handleResponse(
                apiService.curbsideNotify(
                    orderId,
                    email,
                    vehicleYearMakeModel,
                    notes
                )
            )
            when (response) {
                is DomainResponse.Success -> DomainResponse.Success(response.value.data)
                is DomainResponse.Error -> response
            }
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }

    /**
     * Looks up the redeemed reward items for one redemption id and returns the list envelope
     * unchanged.
     */
    override suspend fun rewardRedeemDetails(redemptionId: String): DomainResponse<JsonApiList<RewardRedeemedDataItem>> {
        return try {
            handleResponse(apiService.rewardRedeemDetails(redemptionId))
        } catch (e: Exception) {
            DomainResponse.Error(GenericDomainException(e.message ?: "Unhandled exception"))
        }
    }
}
