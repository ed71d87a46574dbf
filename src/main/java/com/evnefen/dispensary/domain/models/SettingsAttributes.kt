/*
 * Holds the settings returned for a dispensary, read from JSON through Gson's SerializedName
 * mappings that tie each snake_case key to a property. It is a single data class that implements
 * Attributes. All of its properties are mutable vars with defaults, so a parsed instance can still
 * be changed afterwards. The fields fall into three groups: display text and URLs, non-null
 * feature switches that start false, and nullable switches. In the nullable switches, null means
 * the value was not given, which is a separate state from false.
 */
package com.evnefen.dispensary.domain.models

import com.evnefen.dispensary.domain.Attributes
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * builds the object with it, and any key missing from the JSON keeps its default here. For a
 * non-null Boolean such as isRewardsEnabled, an explicit JSON null is skipped for the primitive
 * field, so the value stays false. showUpdatePassword is the only switch that defaults to true.
 * requirePhoneVerification and the other switches that default to null need a null check before
 * use. rewardsDescription expects a JSON object whose values are all strings.
 */
data class SettingsAttributes(
    @SerializedName("dispensary_name")
    var dispensaryName: String?= null,
    @SerializedName("rewards_program_name")
    var rewardsProgramName: String? = null,
    @SerializedName("registration_description")
    var registrationDescription: String? = null,
    @SerializedName("login_description")
    var loginDescription: String?= null,
    @SerializedName("text_optin_agreement")
    var textOptinAgreement: String?= null,
    @SerializedName("is_punchcards_enabled")
    var isPunchcardsEnabled: Boolean= false,
    @SerializedName("created_at")
    var createdAt: String?= null,
    @SerializedName("updated_at")
    var updatedAt: String?= null,
    @SerializedName("intercom_ios_ivs")
    var intercomIosIvs: String?= null,
    @SerializedName("intercom_android_ivs")
    var intercomAndroidIvs: String?= null,
    @SerializedName("privacy_policy_url")
    var ppUrl: String? = null,
    @SerializedName("terms_of_service_url")
    var tosUrl: String? = null,
    @SerializedName("welcome_description")
    var welcomeDescription: String?= null,
    @SerializedName("referral_description")
    var referralDescription: String?= null,
    @SerializedName("referral_message_android")
    var referralMessageAndroid: String?= null,
    @SerializedName("rewards_description")
    var rewardsDescription: Map<String, String>?= null,
    @SerializedName("allow_login_with_otp")
    var allowLoginWithOtp: Boolean= false,
    @SerializedName("rewards_page_message")
    var rewardsPageMessage: String?= null,
    @SerializedName("require_phone_verification")
    var requirePhoneVerification: Boolean?= null,
    @SerializedName("require_email_verification")
    var requireEmailVerification: Boolean?= null,
    @SerializedName("require_id_for_checkout")
    var requireIdForCheckout: Boolean?= null,
    @SerializedName("show_ids")
    var showIds: Boolean?= null,
    @SerializedName("help_email")
    var helpEmail: String?= null,
    @SerializedName("is_curbside_enabled")
    var isCurbsideEnabled: Boolean? = null,
    @SerializedName("is_referrals_enabled")
    var isReferralsEnabled: Boolean= false,
    @SerializedName("is_multi_store_search_enabled")
    var isMultiSearchEnabled: Boolean = false,
    @SerializedName("is_faqs_enabled")
    var isFaqsEnabled: Boolean= false,
    @SerializedName("is_product_reviews_enabled")
    var isProductsReviewEnabled: Boolean= false,
    @SerializedName("is_coupon_enabled")
    var isCouponEnabled: Boolean= false,
    @SerializedName("is_rewards_enabled")
    var isRewardsEnabled: Boolean= false,
    @SerializedName("is_ids_enabled")
    var isIdsEnabled: Boolean= false,
    @SerializedName("is_achievements_enabled")
    var isAchievementsEnabled: Boolean= false,
    @SerializedName("is_secondary_promotions_enabled")
    var isSecondaryPromotionsEnabled: Boolean= false,
    @SerializedName("is_games_active")
    var isGamesActive: Boolean= false,
    @SerializedName("is_age_gate_every_app_open")
    var isAgeGateEveryAppOpen: Boolean?= false,
    @SerializedName("is_geofencing_enabled")
    var isGeofencingEnabled: Boolean?= false,
    @SerializedName("show_achievement_points")
    var showAchievementPoints: Boolean?= false,
    @SerializedName("display_home_page_greeting")
    var displayHomePageGreeting: Boolean?= false,
    @SerializedName("display_home_page_rewards")
    var displayHomePageRewards: Boolean?= false,
    @SerializedName("show_update_password")
    var showUpdatePassword: Boolean?= true,
    @SerializedName("is_custom_rewards_enabled")
    var isCustomRewardsEnabled: Boolean= false,
    @SerializedName("hide_order_status_notifications")
    var hideOrderStatusNotifications: Boolean?= false
) : Attributes
