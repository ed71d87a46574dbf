/*
 * Holds app-wide constants: string keys for fragment tags, navigation targets, preferences and
 * intent extras, product category values, request codes, header strings, and numeric defaults for
 * location, paging and filter ranges.
 */
package com.evnefen.dispensary.domain

const val CART_FRAGMENT = "CART_FRAGMENT"
const val ACCOUNT_FRAGMENT = "ACCOUNT_FRAGMENT"
const val INVITE_FRAGMENT = "INVITE_FRAGMENT"
const val MODAL_FRAGMENT = "modal_fragment"
const val SEARCH_FRAGMENT = "SEARCH_FRAG"
const val SHOP_SEARCH_FRAGMENT = "SHOP_SEARCH"
const val SETTINGS_FRAGMENT = "SETTINGS_FRAGMENT"
const val DRAWER_FRAGMENT = "drawer_fragment"
const val EDIT_PROFILE = "EDIT_PROFILE"
const val REBUILD_NAVBAR = "rebuild_navbar"

/**
 * The TAGS_ values are lower case and differ from the upper-case keys above: CART_FRAGMENT is
 * "CART_FRAGMENT" while TAGS_CART_FRAGMENT is "cart_fragment". A fragment must be found with the
 * same constant that tagged it.
 */
const val TAGS_CART_FRAGMENT = "cart_fragment"
const val TAGS_FILTER_FRAGMENT = "filter_fragment"
const val TAGS_NOTIFICATIONS_FRAGMENT = "notifications_fragment"

/* NAVIGATION */
const val ACCOUNT_LANDING = "ACCOUNT_LANDING"
const val CHECKOUT = "CHECKOUT"
const val POST_DETAIL = "POST_DETAIL"
const val PRODUCT_DETAIL = "PRODUCT_DETAIL"
const val STORE_DETAIL = "STORE_DETAIL"
const val REWARDS_DESCRIPTION = "rewards_description"
const val NOTIF_DETAIL = "NOTIF_DETAIL"

const val ACTIVE_STORE_DETAILS = "active_store_details"
const val ACTIVE_STORE_SHARED_ELEMENT = "hero_title"
const val VIEW_ORDER = "VIEW_ORDER"
const val PRELOAD = "PRELOAD"

const val CC_URL = "CC_URL"

/** Drawer Tab Items */
const val ROOT_TYPE_FLOWER = "flower"
const val ROOT_TYPE_PRE_ROLL = "pre-roll"
const val ROOT_TYPE_EDIBLE = "edible"
const val ROOT_TYPE_EXTRACT = "extract"
const val ROOT_TYPE_TINCTURE = "tincture"
const val ROOT_TYPE_TOPICAL = "topical"
const val ROOT_TYPE_VAPE = "vape"
const val ROOT_TYPE_GEAR = "gear"

const val ROOT_TYPE_BESTSELLING = "best_selling"
/**
 * Default latitude and longitude in decimal degrees, a fallback position.
 */
const val DEFAULT_LAT = 47.2511115
const val DEFAULT_LNG = -123.1248567

const val LAST_RESET = "last_reset_date"

const val PER_PAGE = 50
const val PER_PAGE_SAMPLE = 15

/** Media Picker Constants */
const val TAKE_PHOTO = 9972
/**
 * The two media request codes are distinct adjacent integers, so a result for taking a photo can
 * be told apart from one for choosing a picture.
 */
const val CHOOSE_PICTURE = 9973

const val REQUEST_CODE = "REQUEST_CODE"

const val ACCEPT_TYPE = "application/json; charset=utf-8"
/**
 * CONTENT_TYPE holds a whole "name: value" header line, whereas ACCEPT_TYPE holds only a media
 * type value.
 */
const val CONTENT_TYPE = "Content-Type: application/json"
const val FCM_TOKEN = "fcm_token"
const val PREF_KEY_AGE_VERIFIED = "age_verified"
const val PREFERRED_STORE = "preferred_store"
const val PREFERRED_STORE_ID = "preferred_store_id"
const val PREFERRED_STORE_NAME = "preferred_store_name"

const val PREF_KEY_AGREE_TO_NOTIFICATIONS = "agree_to_notifications"
/**
 * The notification channel id is a numeric-looking string, because channel ids are passed as
 * String.
 */
const val NOTIFICATION_CHANNEL_ID = "10001"

const val PREF_KEY_THUMBNAILS = "prefs_thumbnails"
const val NOTIFICATIONS_ENABLED = "notifications_enabled"
const val FACEID_ENABLED = "faceid_enabled"

/** Background Values for Notification Intent **/
const val IS_NOTIFICATION = "is_notification"
const val NOTIF_USER_ID = "user_id"
const val NOTIF_TYPE = "notif_type"
const val NOTIF_ORDER_ID = "order_id"
const val NOTIF_ACHIEVEMENT_ID = "achievement_id"

const val RESET_EMAIL = "reset_email"
const val UID = "uid"
const val UNVERIFIED_EMAIL = "unverified_email"

const val FILTERS_CHANGED = "filters_changed"
const val HAS_NEW_TOKEN = "new_token"
const val PLACEHOLDER_IMAGE = "https://picsum.photos/"
const val RECENTLY_VIEWED_BANNER = "recent_banner"
const val CLEAR_FILTERS = "clear_filters"

/** PUNCHCARD CONSTANTS **/
const val REWARDS = "Rewards"
/**
 * These are title-case display labels, unlike the lower-case keys used elsewhere in this file.
 */
const val DEALS = "Deals"
const val PUNCHCARDS = "Punch Cards"
const val ACHIEVEMENTS = "Achievements"
const val PROMOTIONS = "Promotions"

/** FILTERS **/
const val CBD_MAX = 100.0f
/**
 * Filter bounds: CBD and THC each span 0 to 100, and price spans 1 to 500; each MIN is below its
 * MAX.
 */
const val CBD_MIN = 0.0f
const val THC_MAX = 100.0f
const val THC_MIN = 0.0f

const val PRICE_MAX = 500.0f
const val PRICE_MIN = 1.0f
