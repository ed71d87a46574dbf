/*
 * Maps the app's backend REST endpoints to Retrofit suspend functions and builds an implementation
 * of them over OkHttp. Every call returns a Retrofit Response, so callers must check success and
 * read either the Gson-decoded body or the error body themselves. create sets up the interceptor
 * chain in this order: logging, then HeaderInterceptor (bearer token, plus a timestamp on checkout
 * paths), then ErrorInterceptor (turns thrown exceptions into synthetic 408 or 422 responses),
 * then a pass-through, then any interceptors the caller supplies, with Chucker as a network
 * interceptor. HeaderInterceptor reads the tokens from SharedPrefsService on every request, so
 * each request carries whatever token is stored at the moment it is sent.
 */
package com.evnefen.dispensary.domain.services

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.evnefen.dispensary.domain.JsonApi
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.JsonApiListWithMeta
import com.evnefen.dispensary.domain.JsonApiMap
import com.evnefen.dispensary.domain.application.ServiceInterface
import com.evnefen.dispensary.domain.models.AchievementsModel
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.dispensary.domain.models.CheckoutUrl
import com.evnefen.dispensary.domain.models.CheckoutUrlRequest
import com.evnefen.dispensary.domain.models.CouponData
import com.evnefen.dispensary.domain.models.DeliveryModel
import com.evnefen.dispensary.domain.models.DeliveryResponse
import com.evnefen.dispensary.domain.models.DriversLastLocationResponse
import com.evnefen.dispensary.domain.models.FaqModel
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.ForgotPasswordResponse
import com.evnefen.dispensary.domain.models.GameEventResponse
import com.evnefen.dispensary.domain.models.GeofenceResponse
import com.evnefen.dispensary.domain.models.LikedDislikedResponse
import com.evnefen.dispensary.domain.models.LoginResponse
import com.evnefen.dispensary.domain.models.MultiStoreProductResponse
import com.evnefen.dispensary.domain.models.NotificationMeta
import com.evnefen.dispensary.domain.models.NotificationsModel
import com.evnefen.dispensary.domain.models.OfferRedeemResponse
import com.evnefen.dispensary.domain.models.OffersResponse
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.PostMetaDataModel
import com.evnefen.dispensary.domain.models.PostResponse
import com.evnefen.dispensary.domain.models.ProductModel
import com.evnefen.dispensary.domain.models.ProductReviewModel
import com.evnefen.dispensary.domain.models.ProductWrapper
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.dispensary.domain.models.PunchcardModel
import com.evnefen.dispensary.domain.models.PunchcardRedemptionModel
import com.evnefen.dispensary.domain.models.RedeemDataItem
import com.evnefen.dispensary.domain.models.RewardDataItem
import com.evnefen.dispensary.domain.models.RewardRedeemedDataItem
import com.evnefen.dispensary.domain.models.SettingsModel
import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.models.TextOptOutResponse
import com.evnefen.dispensary.domain.models.TextOptResponse
import com.evnefen.dispensary.domain.models.UserCoupon
import com.evnefen.dispensary.domain.models.UserModel
import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import kotlin.Unit

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Each suspend function is one HTTP call. Form fields, query parameters and multipart parts
 * declared nullable are left out of the request entirely when null, so optional inputs can be
 * passed as null instead of empty strings.
 */
interface APIService : ServiceInterface {

    /******************************************************************************************
     *                      Authentication
     ******************************************************************************************/
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun getPublicToken(
        @Field("username") userName: String,
        @Field("password") userPassword: String,
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "2",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
    ): Response<LoginResponse>

    /**
     * Shares its endpoint with requestOtpViaEmail. The form field sent, phone or email, is the
     * only thing that tells the server which channel to use for the code.
     */
    @FormUrlEncoded
    @POST("/api/v1/otp")
    suspend fun requestOtpViaPhone(
        @Field("phone") phone: String,
    ): Response<Any>

    /**
     * Same endpoint as requestOtpViaPhone, but the email field is sent instead of phone.
     */
    @FormUrlEncoded
    @POST("/api/v1/otp")
    suspend fun requestOtpViaEmail(
        @Field("email") email: String,
    ): Response<Any>

    /**
     * Exchanges a phone number and its one-time code for the same LoginResponse type that the
     * password grant returns.
     */
    @FormUrlEncoded
    @POST("/api/v1/otp/auth")
    suspend fun loginViaPhoneOtp(
        @Field("phone") phone: String,
        @Field("otp") otp: String
    ): Response<LoginResponse>

    /**
     * Email counterpart of loginViaPhoneOtp, posting to the same auth endpoint.
     */
    @FormUrlEncoded
    @POST("/api/v1/otp/auth")
    suspend fun loginViaEmailOtp(
        @Field("email") email: String,
        @Field("otp") otp: String,
    ): Response<LoginResponse>

    /**
     * Posts to the same token endpoint with the same defaulted grant and client fields as
     * getPublicToken. The two differ only in which credentials the caller supplies.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    suspend fun login(
        @Field("username") userName: String, // username
        @Field("password") userPassword: String, // password
        @Field("grant_type") grantType: String = "password",
        @Field("client_id") clientId: String = "2",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
    ) : Response<LoginResponse>

    /**
     * A null referalCode leaves referral_code out of the form. Every other field is always sent,
     * with the two consent flags sent as integers.
     */
    @FormUrlEncoded
    @POST("/api/v1/register")
    suspend fun register(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("dob") dob: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfimation: String,
        @Field("referral_code") referalCode: String?,
        @Field("allowed_email") allowedEmail: Int,
        @Field("allowed_sms") allowedSms: Int,
        @Field("residence_state") residenceState: String
    ) : Response<JsonApi<UserModel>>

    /**
     * The venue id is sent together with the email, so the server knows which venue the reset
     * applies to.
     */
    @FormUrlEncoded
    @POST("/api/v1/password/email")
    suspend fun forgotPassword(
        @Field("email") email: String,
        @Field("venue_id") venueId: String,
    ): Response<ForgotPasswordResponse>

    /**
     * Completes the reset by sending the emailed code together with the new password and its
     * confirmation.
     */
    @FormUrlEncoded
    @POST("/api/v1/password/reset")
    suspend fun forgotPasswordVerify(
        @Field("email") email: String,
        @Field("code") verifyCode: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String
    ): Response<Any>

    /**
     * Asks the server to send the verification code for this email again.
     */
    @FormUrlEncoded
    @POST("/api/v1/auth/code/resend")
    suspend fun resend(
        @Field("email") email: String,
    ) : Response<JsonApiList<UserModel>>

    /**
     * The first path segment is chosen by the caller. For example, resource "auth" gives
     * /api/v1/auth/verify. Retrofit URL-encodes path values, so a "/" inside resource becomes %2F
     * rather than a new segment. A null email is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/{endpoint}/verify")
    suspend fun verify(
        @Path("endpoint") resource: String,
        @Field("email") email: String?,
        @Field("code") code: String
    ) : Response<JsonApi<UserModel>>

    /**
     * include defaults to "rewards", so a call with store id 7 requests
     * /api/v1/user?store_id=7&include=rewards.
     */
    @GET("/api/v1/user")
    suspend fun getCurrentUserByStoreID(
        @Query("store_id") storeId: String,
        @Query("include") include: String = "rewards",
    ): Response<JsonApi<UserModel>>

    /**
     * The include query is fixed in the URL, so this variant needs no arguments and sends no store
     * id.
     */
    @GET("/api/v1/profile?include=rewards")
    suspend fun getCurrentUser() : Response<JsonApi<UserModel>>

    /**
     * The value passed as email is sent under the form field phone.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/phone/code")
    suspend fun sendPhoneCode(
        @Field("phone") email: String,
    ) : Response<JsonApi<UserModel>>

    /**
     * A null phone is left out, so only the code is posted.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/phone/verify")
    suspend fun verifyPhoneCode(
        @Field("phone") phone: String?,
        @Field("code") code: String
    ) : Response<JsonApi<UserModel>>

    /**
     * Returns the raw body, so no model is decoded for this call.
     */
    @DELETE("/api/v1/user")
    suspend fun deleteAccount() : Response<ResponseBody>

    /**
     * Sends up to four files as one multipart request. Any part passed as null is left out, so
     * callers can upload only the documents they have.
     */
    @Multipart
    @POST("/api/v1/customers/profile/id")
    suspend fun uploadUserID(
        @Part dlFront : MultipartBody.Part?,
        @Part dlBack: MultipartBody.Part?,
        @Part selfie: MultipartBody.Part?,
        @Part mmjCardFile: MultipartBody.Part?
    ) : Response<JsonApi<UserModel>>

    /**
     * Removes the uploaded ID documents and returns the updated user.
     */
    @DELETE("/api/v1/customers/profile/id")
    suspend fun deleteUserID() : Response<JsonApi<UserModel>>

    /******************************************************************************************
     *                        Settings
     ******************************************************************************************/

    @FormUrlEncoded
    @PATCH("/api/v1/profile")
    suspend fun updateProfile(
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("email") email: String?,
        @Field("phone") phoneNumber: String?,
        @Field("dob") dob: String?,
    ) : Response<JsonApi<UserModel>>

    /**
     * Null address fields are left out of the PATCH, so only the parts being changed are sent.
     */
    @FormUrlEncoded
    @PATCH("/api/v1/customers/profile/address")
    suspend fun updateDeliveryAddress(
        @Field("street_1") street1: String?,
        @Field("street_2") street2: String?,
        @Field("city") city: String?,
        @Field("state") state: String?,
        @Field("postal_code") postalCode: String?
    ) : Response<JsonApi<UserModel>>

    /**
     * All three values are nullable. Null ones are omitted from the form, and the server then
     * decides how to handle the missing fields.
     */
    @FormUrlEncoded
    @PATCH("/api/v1/profile/password")
    suspend fun updatePassword(
        @Field("current_password") oldPassword: String?,
        @Field("password") newPassword: String?,
        @Field("password_confirmation") confirmPassword: String?,
    ) : Response<JsonApi<UserModel>>

    /**
     * Registers this device's push token under the given device and project ids.
     */
    @FormUrlEncoded
    @POST("/api/v1/fcm")
    suspend fun sendFCMToken(
        @Field("device_id") deviceId: String,
        @Field("fcm_token") firebaseToken: String,
        @Field("project_id") projectId: String
    ) : Response<ResponseBody>

    /**
     * is_enabled is sent as an integer. A null token drops the fcm_token field.
     */
    @FormUrlEncoded
    @PATCH("/api/v1/fcm/toggle-notifications-state")
    suspend fun patchNotifications(
        @Field("fcm_token") fcmToken: String?,
        @Field("is_enabled") isEnabled: Int
    ) : Response<ResponseBody>

    /**
     * A null part sends a multipart request with no avatar file.
     */
    @Multipart
    @POST("/api/v1/profile/avatar")
    suspend fun uploadAvatar(
        @Part avatarFile: MultipartBody.Part?
    ) : Response<JsonApi<UserModel>>

    /**
     * A PATCH with no body. Retrofit sends an empty request body for it.
     */
    @PATCH("/api/v1/profile/change-email/cancel")
    suspend fun removeNewEmail(
    ) : Response<Any>

    /**
     * Requests a new code for a pending email change.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/email/code")
    suspend fun resendEmailUpdate(
        @Field("email") email: String,
    ) : Response<JsonApi<UserModel>>

    /**
     * Confirms a pending email change with the code that was sent to the new address.
     */
    @FormUrlEncoded
    @POST("/api/v1/users/email/verify")
    suspend fun verifyEmailUpdate(
        @Field("email") email: String,
        @Field("code") code: String,
    ) : Response<JsonApi<UserModel>>

    /******************************************************************************************
     *                       Activity
     ******************************************************************************************/

    /**
     *Geofence API Call
     */

    @GET("/api/v1/customers/geofence")
    suspend fun getGeofences(): Response<GeofenceResponse>

    /**
     * Redeem List API Call
     */
    @GET("/api/v1/users/reward-redemptions?include=reward")
    suspend fun getRedemptions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<JsonApi<JsonApiList<RedeemDataItem>>>

    /**
     * Redeem Reward  API Call
     */

    @POST("/api/v1/customers/rewards/{reward_id}/redeem")
    suspend fun redeemReward(
        @Path("reward_id") reward_id: String,
    ): Response<JsonApi<RewardRedeemedDataItem>>

    /**
     * Redeem Details API Call
     */

    @GET("/api/v1/customers/rewards/{reward_id}/redemptions?status=pending")
    suspend fun rewardRedeemDetails(
        @Path("reward_id") reward_id: String,
    ): Response<JsonApiList<RewardRedeemedDataItem>>

    /**
     * Loyalty List API Call
     */

    @GET("/api/v1/customers/rewards")
    suspend fun getAllRewards(
        @Query("store_id") storeId: String
    ): Response<JsonApiList<RewardDataItem>>

    /**
     * Achievements API Call
     */
    @GET("/api/v1/users/achievements")
    suspend fun getAllAchievements() : Response<JsonApiList<AchievementsModel>>

    /**
     * Both ids go into the path. The achievement id is typed as Int while the user id is typed as
     * String.
     */
    @GET("/api/v1/users/{user_id}/achievements/{achievement_id}")
    suspend fun getSingleAchievements(
        @Path("user_id") userId: String,
        @Path("achievement_id") achievementId: Int
    ) : Response<JsonApi<AchievementsModel>>

    /**
     *Offers API Call
     */

    @GET("/api/v1/customers/offers?page=1&per_page=10")
    suspend fun getOffers(): Response<OffersResponse>

    /**
     * The path placeholder contains a hyphen, and the annotation name must match it exactly for
     * the id to be substituted.
     */
    @POST("/api/v1/customers/offers/{user-offer}/redeem")
    suspend fun redeemOffer(
        @Path("user-offer") userOfferID: String,
    ): Response<OfferRedeemResponse>

    /**
     *Punchcards API Call
     */

    @GET("/api/v1/customers/punchcards")
    suspend fun getPunchcards() : Response<JsonApiList<PunchcardModel>>

    /**
     * Redeems the punchcard and returns the resulting redemption record.
     */
    @POST("/api/v1/customers/punchcards/{punchcard_id}/redeem")
    suspend fun redeemPunchcard(
        @Path("punchcard_id") punchcardID: String,
    ) : Response<JsonApi<PunchcardRedemptionModel>>

    /**
     * Lists earlier redemptions of one punchcard.
     */
    @GET("/api/v1/customers/punchcards/{punchcard_id}/redemptions")
    suspend fun getPunchcardRedemptions(
        @Path("punchcard_id") punchcardID: String,
    ) : Response<JsonApiList<PunchcardRedemptionModel>>

    /**
     *CRM API Call
     */
    @FormUrlEncoded
    @POST("/api/v1/customers/text-optins/optin")
    suspend fun textOptin(
        @Field("phone") phone: String,
        @Field("signature") signature: String
    ) : Response<TextOptResponse>

    /**
     * No fields are sent, so the server must identify the customer from the Authorization header.
     */
    @POST("/api/v1/customers/text-optins/optout")
    suspend fun textOptout() : Response<TextOptOutResponse>

    /**
     * Records that an in-app review happened on Android. The response body is left undecoded as
     * Any.
     */
    @POST("/api/v1/customers/app-reviews/android")
    suspend fun logAppReview() : Response<Any>

    /**
     *Blogs API Call
     */
    @GET("/api/v1/posts")
    suspend fun getPosts(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("category") category: String? = null,
        @Query("tag") tag: String? = null,
        @Query("order_by") order_by: String = "post_date",
        @Query("direction") direction: String = "desc",
        @Query("search") search: String? = null
    ): Response<PostResponse>

    /**
     * Lists the categories callers can pass as the category filter of getPosts.
     */
    @GET("/api/v1/posts/categories")
    suspend fun getPostCategories(): Response<JsonApiList<PostMetaDataModel>>

    /**
     * Lists the tags callers can pass as the tag filter of getPosts.
     */
    @GET("/api/v1/posts/tags")
    suspend fun getTags(): Response<JsonApiList<PostMetaDataModel>>

    /**
     * Marks one post as read for the current customer.
     */
    @POST("/api/v1/customers/posts/{post_id}/read")
    suspend fun logBlogRead(
        @Path("post_id") postId: Int
    ) : Response<Any>

    /**
     *Checkout API Call
     */

    @POST("/api/v1/customers/stores/{store}/cart/{pricingType}/checkout")
    suspend fun getCheckoutUrl(
        @Body checkoutUrlRequest: CheckoutUrlRequest, @Path("pricingType") pricingType : String, @Path("store") store : String
    ): Response<JsonApi<CheckoutUrl>>

    /**
     *Inventory / Product API Call
     */

    @GET("/api/v1/products/filters")
    suspend fun getFilter(
        @Query("store_id") storeId: String,
        @Query("category") category: String = "all",
        @Query("filtered") filtered: String = "1"
    ): Response<JsonApiMap<FilterType>>

    /**
     * Same endpoint as getFilter, but the caller must supply the category instead of receiving the
     * "all" default.
     */
    @GET("/api/v1/products/filters")
    suspend fun getFilterByCategory(
        @Query("store_id") storeId: String,
        @Query("category") category: String,
        @Query("filtered") filtered: String = "1"
    ): Response<JsonApiMap<FilterType>>

    /**
     * Omits category completely, so the server's own default applies rather than "all".
     */
    @GET("/api/v1/products/filters")
    suspend fun getFilterByCategoryDefault(
        @Query("store_id") storeId: String,
        @Query("filtered") filtered: String = "1"
    ): Response<JsonApiMap<FilterType>>

    /**
     * Typed query parameters are added in declaration order and queryMap entries are added at
     * their position. For example, page "1", per_page "20", store "3" and map {brand=x} give
     * ?page=1&per_page=20&store_id=3&brand=x. Null typed parameters such as sort are dropped.
     */
    @GET("/api/v1/customers/products")
    suspend fun getProducts(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("menu_type") menuType: String?,
        @Query("query") query: String?,
        @Query("store_id") storeID: String?,
        @QueryMap queryMap: Map<String, String>,
        @Query("sort") sort: String?,
        @Query("direction") direction: String?,
        @Query("applicable_special_ids") applicableSpecialIds: String?,
    ) : Response<JsonApiList<ProductWrapper>>

    /**
     * Hits the same customer endpoint with only paging plus caller-built filters, typically an id
     * filter passed through the map.
     */
    @GET("/api/v1/customers/products")
    suspend fun getProductsById(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @QueryMap queryMap: HashMap<String, String>,
    ): Response<JsonApiList<ProductWrapper>>

    /**
     * Public counterpart of getProducts under /api/v1/products, with the same parameters.
     */
    @GET("/api/v1/products")
    suspend fun getPublicProducts(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("menu_type") menuType: String?,
        @Query("query") query: String?,
        @Query("store_id") storeID: String?,
        @QueryMap queryMap: Map<String, String>,
        @Query("sort") sort: String?,
        @Query("direction") direction: String?,
        @Query("applicable_special_ids") applicableSpecialIds: String?,
    ) : Response<JsonApiList<ProductWrapper>>

    /**
     * Uses the same public endpoint as getPublicProducts, but the body is decoded as a single
     * JsonApi<ProductModel> rather than a list of ProductWrapper.
     */
    @GET("/api/v1/products")
    suspend fun getPublicProductsById(
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @QueryMap queryMap: HashMap<String, String>,
    ): Response<JsonApi<ProductModel>>

    /**
     * DELETE and addToFavorite's POST share this path. The HTTP method alone decides whether the
     * product is removed or added.
     */
    @DELETE("/api/v1/customers/stores/{store_id}/products/{product_id}/favorites")
    suspend fun removeFromFavorite(
        @Path("store_id") storeID: String,
        @Path("product_id") productID: String
    ): Response<Unit>

    /**
     * POST on the favorites path adds the product. Nothing is decoded from the body.
     */
    @POST("/api/v1/customers/stores/{store_id}/products/{product_id}/favorites")
    suspend fun addToFavorite(
        @Path("store_id") storeID: String,
        @Path("product_id") productID: String
    ): Response<Unit>

    /**
     * Lists favorites for one store and one menu type, both taken from the path.
     */
    @GET("/api/v1/customers/stores/{store_id}/products/favorites/{menuType}")
    suspend fun getFavorites(
        @Path("store_id") storeID: String,
        @Path("menuType") menuType: String
    ): Response<JsonApiList<ProductWrapper>>

    /**
     * Reads the cart for a store and menu type. The cart mutations below post to a store-level
     * path without a menu type.
     */
    @GET("/api/v1/customers/stores/{store_id}/cart/{menuType}")
    suspend fun getCart(
        @Path("store_id") storeID: String,
        @Path("menuType") menuType: String
    ): Response<JsonApiList<CartModel>>

    /**
     * Returns the cart after the addition, so callers can replace their local copy with the
     * result.
     */
    @FormUrlEncoded
    @POST("/api/v1/customers/stores/{store_id}/cart")
    suspend fun addToCart(
        @Path("store_id") storeID: String,
        @Field("product_id") productID: String,
        @Field("price_id") priceId: String,
        @Field("count") count: Int
    ): Response<JsonApiList<CartModel>>

    /**
     * The cart item id is the cart entry's own Int id, not the product id.
     */
    @DELETE("/api/v1/customers/stores/{store_id}/cart/{cart_item_id}")
    suspend fun removeFromCart(
        @Path("store_id") storeID: String,
        @Path("cart_item_id") cartItemId: Int
    ): Response<JsonApiList<CartModel>>

    /**
     * Changes the count for a product already in the cart. Unlike addToCart, no price id is sent.
     */
    @FormUrlEncoded
    @PATCH("/api/v1/customers/stores/{store_id}/cart")
    suspend fun updateQuantity(
        @Path("store_id") storeID: String,
        @Field("product_id") productID: String,
        @Field("count") count: Int
    ): Response<JsonApiList<CartModel>>


    /**
     * Returns the raw body, so the caller parses the JSON itself.
     */
    @GET("/api/v1/customers/product-reviews")
    suspend fun getCinderCares(
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ) : Response<ResponseBody>

    /**
     * Public version of getCinderCares without the customers prefix, also returning the raw body.
     */
    @GET("/api/v1/product-reviews")
    suspend fun getPublicCinderCares(
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ) : Response<ResponseBody>

    /**
     * Marks a product review as read for the current customer.
     */
    @POST("/api/v1/customers/product-reviews/{product_review_id}/read")
    suspend fun logProductReview(
        @Path("product_review_id") reviewID: Int
    ) : Response<Any>

    /**
     * Pages through a product's reviews. Only the page number is sent, so the server decides the
     * page size.
     */
    @GET("/api/v1/customers/products/{product_id}/reviews")
    suspend fun getReviews(
        @Path("product_id") productId: String,
        @Query("page") page: String,
    ) : Response<JsonApiList<ProductReviewModel>>

    /**
     * Public counterpart of getReviews.
     */
    @GET("/api/v1/products/{product_id}/reviews")
    suspend fun getPublicReviews(
        @Path("product_id") productId: String,
        @Query("page") page: String,
    ) : Response<JsonApiList<ProductReviewModel>>

    /**
     *Inventory Search Multiple Stores API Call
     */

    @GET("/api/v1/customers/products/search")
    suspend fun searchProductsMultipleStores(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("query") query: String?,
        @Query("store_id") storeId: String?
    ): Response<MultiStoreProductResponse>

    /**
     * Public version of the multi-store search. A null query or store id is left out of the URL.
     */
    @GET("/api/v1/products/search")
    suspend fun searchPublicProductsMultipleStores(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("query") query: String?,
        @Query("store_id") storeId: String?
    ): Response<MultiStoreProductResponse>

    /**
     *Orders API Call
     */

    @GET("/api/v1/customers/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("include") include: String,
        @Query("status") status: String,
    ) : Response<JsonApi<JsonApiList<OrderData>>>

    /**
     * The include list is fixed in the URL, so every order fetched here comes back with its stores
     * and statuses.
     */
    @GET("/api/v1/customers/orders/{order_id}?include=stores,statuses")
    suspend fun getOrderById(
        @Path("order_id") orderID: String
    ) : Response<JsonApi<OrderData>>

    /**
     * Posts the customer's parking spot and vehicle details for a curbside order and returns the
     * updated order.
     */
    @FormUrlEncoded
    @POST("/api/v1/customers/orders/{order_id}/curbside/notify")
    suspend fun curbsideNotify(
        @Path("order_id") orderID: String,
        @Field("parking_spot_no") parkingSpotNo: String,
        @Field("vehicle_type") vehicleType: String,
        @Field("vehicle_color") vehicleColor: String
    ) : Response<JsonApi<OrderData>>

    /**
     *Stores API Call
     */
    @GET("/api/v1/customers/stores?include=delivery_hours,homepage_product_filters")
    suspend fun getOrganizationStores(): Response<JsonApiList<StoreModel>>

    /**
     * Public store list with the same includes as the customer version.
     */
    @GET("/api/v1/stores?include=delivery_hours,homepage_product_filters")
    suspend fun getPublicOrganizationStores(): Response<JsonApiList<StoreModel>>

    /**
     * Fetches one store through the customer route.
     */
    @GET("/api/v1/customers/stores/{store_id}")
    suspend fun getStoreById(
        @Path("store_id") storeID: String
    ) : Response<JsonApi<StoreModel>>

    /**
     * Public counterpart of getStoreById.
     */
    @GET("/api/v1/stores/{store_id}")
    suspend fun getPublicStoreById(
        @Path("store_id") storeID: String
    ) : Response<JsonApi<StoreModel>>

    /**
     * Delivery API Calls
     *
     */
    @GET("/api/v1/customers/deliveries/{delivery-id}")
    suspend fun getGetDelivery(
        @Path(value = "delivery-id") deliveryId: String
    ): Response<DeliveryModel>

    /**
     * Delivery API Calls
     *
     */
    @GET("/api/v1/customers/deliveries/{delivery-id}/driver-location")

    suspend fun getGetDeliveryDriversLocation(
        @Path("delivery-id") deliveryId: String
    ):
            Response<DriversLastLocationResponse>

    /**
     * Lists all deliveries with no filter. getGetDeliveriesByOrderId uses the same path with an
     * order query.
     */
    @GET("/api/v1/customers/deliveries")
    suspend fun getGetDeliveries(): Response<JsonApiList<DeliveryModel>>

    /**
     * Same endpoint as getGetDeliveries, narrowed by the order query parameter.
     */
    @GET("/api/v1/customers/deliveries")
    suspend fun getGetDeliveriesByOrderId(
        @Query("order") orderId: String
    ): Response<JsonApiList<DeliveryModel>>

    /**
     * The statuses include is fixed in the URL.
     */
    @GET("/api/v1/customers/deliveries/active?include=statuses")
    suspend fun getActiveDelivery(): Response<DeliveryResponse>


    /**
     *Settings API Call
     */
    @GET("/api/v1/tenant-settings")
    suspend fun getSettings(): Response<JsonApi<SettingsModel>>

    /**
     *Faqs API Call
     */

    @GET("/api/v1/stores/{store_id}/faqs")
    suspend fun getFaqs(
        @Path("store_id") storeID: String,
    ) : Response<JsonApiList<FaqModel>>

    /**
     *FCM And Game Notifications  API Call
     */

    @GET("/api/v1/customers/user/notifications")
    suspend fun getNotifications(
        @Query("page") page: String,
        @Query("per_page") per_page: String
    ): Response<JsonApi<JsonApiListWithMeta<NotificationsModel, NotificationMeta>>>

    /**
     * Deletes one notification and returns the raw body.
     */
    @DELETE("/api/v1/customers/user/notifications/{notification_id}")
    suspend fun deleteNotification(
        @Path("notification_id") notificationId: String
    ): Response<ResponseBody>

    /**
     * A PATCH with no fields, so the path alone identifies the notification to mark as read.
     */
    @PATCH("/api/v1/customers/user/notifications/{notification_id}")
    suspend fun markAsRead(
        @Path("notification_id") notificationId: String
    ): Response<ResponseBody>

    /**
     *Like/Dislike API Call
     */
    @GET("/api/v1/customers/stores/{store_id}/products/{type}/{menuType}")
    suspend fun getLikedOrDislikedProducts(
        @Path("type") type: String,
        @Path("store_id") storeID: String,
        @Path("menuType") menuType: String,

        ): Response<LikedDislikedResponse>


    /**
     * Records a dislike for a product in a store. The like call below uses the same path shape
     * with /like.
     */
    @POST("/api/v1/customers/stores/{store_id}/products/{product_id}/dislike")
    suspend fun dislikeOrderItem(
        @Path("store_id") storeID: String,
        @Path("product_id") productId: String
    ): Response<ResponseBody>

    /**
     * Records a like for a product in a store.
     */
    @POST("/api/v1/customers/stores/{store_id}/products/{product_id}/like")
    suspend fun likeOrderItem(
        @Path("store_id") storeID: String,
        @Path("product_id") productId: String
    ): Response<ResponseBody>

    /**
     *Promotions API Call
     */
    @GET("/api/v1/customers/stores/{store_id}/promotions/current")
    suspend fun getPromotions(
        @Path("store_id") storeID: String,
        @Query("group") group: String?
    ): Response<JsonApiList<PromotionsModel>>

    /**
     * A null group is left out, so every current public promotion for the store is requested.
     */
    @GET("/api/v1/stores/{store_id}/promotions/current")
    suspend fun getPublicPromotions(
        @Path("store_id") storeID: String,
        @Query("group") group: String?
    ): Response<JsonApiList<PromotionsModel>>

    /**
     *Coupons API Call
     */
    @GET("/api/v1/customers/coupons")
    suspend fun getCoupons(): Response<CouponData>

    /**
     * Redemption is sent as a PATCH on the coupon resource, and the updated coupon is returned.
     */
    @PATCH("/api/v1/customers/coupons/{couponId}")
    suspend fun redeemCoupon(
        @Path("couponId") couponId: String
    ): Response<UserCoupon>

    /**
     *Game API Call
     */
    @GET("/api/v1/customers/game-events")
    suspend fun getGameEvents(
        @Query("active") active: Int = 1
    ): Response<GameEventResponse>



    /**
     * Holds the factory used to build a working APIService.
     */
    companion object {
        // Builds the OkHttp client and the Retrofit instance in one call. A new client, and with
        // it new connection pools, is created on each call.
        fun create(
            gson: Gson,
            apiUrl: String,
            context: Context,
            interceptors: List<Interceptor>,
            headerInterceptor: HeaderInterceptor,
        ): APIService {
            // At Level.NONE this interceptor passes requests through without logging anything.
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            // Chucker records HTTP traffic using the given Context.
            val chuckerInterceptor = ChuckerInterceptor(context)
            // Application interceptors run in the order they are added. Logging is outermost, and
            // the caller's interceptors are innermost.
            val okHttpClient =
                OkHttpClient.Builder().addInterceptor(logging).apply {
                    // Added as a network interceptor, Chucker sees the request after every
                    // application interceptor has run, including the Authorization header and any
                    // checkout timestamp.
                    this.networkInterceptors().add(chuckerInterceptor)
                    // Runs before ErrorInterceptor, so an exception thrown here is not converted
                    // into a synthetic response.
                    addInterceptor(headerInterceptor)
                    // Every interceptor added after this point runs inside ErrorInterceptor's try
                    // block. Exceptions they throw, and network failures, therefore come back to
                    // callers as 408 or 422 responses instead of exceptions.
                    addInterceptor(ErrorInterceptor())
                    // Forwards the request unchanged.
                    addInterceptor(MockInterceptor())
                    // Set connection timeout to 30 seconds
                    connectTimeout(30, TimeUnit.SECONDS)

                    // Set read timeout to 30 seconds
                    readTimeout(30, TimeUnit.SECONDS)

                    // Set write timeout to 30 seconds
                    writeTimeout(30, TimeUnit.SECONDS)

                    // The caller's interceptors see the request after the token header has been
                    // added, and their failures are caught by ErrorInterceptor.
                    interceptors.forEach { addInterceptor(it) }
                }

            // Endpoint paths begin with "/", so Retrofit resolves them from the host root. A base
            // URL ending in /base/ with "/api/v1/user" yields host/api/v1/user and drops /base.
            // Retrofit also requires the base URL to end in "/".
            val builder = Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(APIService::class.java)

            // Returns the Retrofit-generated implementation of the interface.
            return builder
        }
    }

    /**
     * Adds the stored bearer token to every request. It also stamps checkout requests with the
     * current time so that each one has a distinct URL.
     */
    class HeaderInterceptor(private val sharedPrefsService: SharedPrefsService) : Interceptor {

        /**
         * Runs once per request, and reads SharedPrefsService on every call rather than caching
         * the token.
         */
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val originalRequest = chain.request()
            // The auth token wins whenever it is non-empty. For example, auth_token "" with
            // public_token "abc" sends "Bearer abc", while auth_token "xyz" sends "Bearer xyz".
            val fetchedToken =
                if (sharedPrefsService.getString("auth_token").isNullOrEmpty()) {
                    // Used when auth_token is null or empty. This value may itself be null.
                    sharedPrefsService.getString("public_token")
                } else {
                    // The null and empty check above guarantees a non-null value here.
                    sharedPrefsService.getString("auth_token")!!
                }
            // addHeader appends rather than replaces, so an Authorization header already on the
            // request is kept alongside this one.
            var request = originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer $fetchedToken")
                .build()
            // Taken from the rebuilt request so that the check and the new URL keep the header
            // just added.
            val httpUrl = request.url
            // A substring match. Among these endpoints, only getCheckoutUrl's path contains
            // "/checkout", but any path containing that text gets the timestamp.
            if(httpUrl.encodedPath.contains("/checkout")){
                // Add the current time as a query parameter
                val newUrl = httpUrl.newBuilder()
                    .setQueryParameter("timestamp", System.currentTimeMillis().toString())
                    .build()
                // setQueryParameter replaces any existing timestamp value, so the URL carries
                // exactly one timestamp, in milliseconds since the epoch.
                request = request.newBuilder().url(newUrl).build()
            }
            // Passes the modified request on to the next interceptor in the chain.
            return chain.proceed(request)
        }
    }
    /**
     * Passes every request through unchanged.
     */
    class MockInterceptor : Interceptor {
        /**
         * Adds no behaviour. The request goes to the next interceptor exactly as received.
         */
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // Proceeds with the request it was given.
            return chain.proceed(chain.request())
        }
    }

    /**
     * Buffers each response body and turns any exception from the inner chain into an ordinary
     * response, so Retrofit hands callers an unsuccessful Response instead of throwing.
     */
    class ErrorInterceptor : Interceptor {
        /**
         * Covers only what runs inside it. The logging and header interceptors sit outside this
         * one.
         */
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // Kept outside the try so that the synthetic responses in the catch can reference the
            // request.
            val request = chain.request()
            // Any exception from proceeding with the request or reading the body lands in the
            // catch.
            try {
                // Runs the remaining interceptors and the network call.
                val response = chain.proceed(request)
                // Reads the whole body into memory. After string() the original body is consumed,
                // which is why a new body is built below. A null body throws here and so also ends
                // as a 422.
                val content = response.body!!.string()
                // Rebuilds the response around a fresh body with the same content type, so status,
                // headers and bytes reach Retrofit intact.
                return response.newBuilder()
                    .body(ResponseBody.create(response.body?.contentType(), content))
                    .build()
            } catch (e: Exception) {
                // A SocketTimeoutException from the connect, read or write timeouts, each 30
                // seconds, is reported as status 408.
                if (e is SocketTimeoutException)
                    // The body is the exception's toString wrapped in literal braces, with no
                    // content type, and Retrofit exposes it as the error body.
                    return okhttp3.Response.Builder().request(request)
                        .protocol(Protocol.HTTP_1_1).code(408)
                        .message("Connection Timed-out")
                        .body(
                            ResponseBody.create(
                                null,
                                "{$e}"
                            )
                        )
                        .build()
                // Every other exception, including other IO failures such as an unreachable host,
                // becomes a 422 "Unknown Error" with the same braces-wrapped body.
                return okhttp3.Response.Builder().request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(422)
                    .message("Unknown Error")
                    .body(
                        ResponseBody.create(
                            null,
                            "{$e}"
                        )
                    )
                    .build()
            }
        }
    }
}
