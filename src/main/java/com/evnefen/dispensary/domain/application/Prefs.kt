/*
 * Holds string lookup keys, grouped into nested objects by area: auth, messaging, tenant settings,
 * remote config and permissions. The nesting only scopes the Kotlin name, and the key text has no
 * group prefix, so Prefs.Auth.EMAIL is just "email". Changing a value changes the key looked up
 * everywhere the constant is used.
 */
package com.evnefen.dispensary.domain.application

object Prefs {
    const val PROMO_REFRESH = "promo_refresh"
    const val PROMO_REFRESH_HOME_PRIMARY = "promo_refresh_home_primary"
    const val PROMO_REFRESH_HOME_SECONDARY = "promo_refresh_home_secondary"
    const val FULL_PAGE_PROMO_ALREADY_DISPLAYED = "FULL_PAGE_PROMO_ALREADY_DISPLAYED"
    const val IS_REVIEWING = "is_reviewing"

    object Auth {
        const val AUTH_TOKEN = "auth_token"
        const val PUBLIC_TOKEN = "public_token"
        const val EMAIL = "email"
        const val OPT_IN_PHONE = "optin_phone"
    }

    object Messaging {
        const val FIREBASE_TOKEN = "firebase_token"
        const val DEVICE_ID = "device_id"
    }

    object TenantSettings {
        /**
         * The constant name and its text differ; the text is what any lookup uses.
         */
        const val ATTRIBUTES = "SERVER_SETTINGS"
    }

    object RemoteConfig {
        const val NO_SALE_BANNER = "no_sale_banner"
        const val FORCE_UPDATE = "show_force_update"
        const val LATEST_VERSION = "latest_version"
        const val UPDATE_URL = "update_url"
        const val FORBIDDEN_WORDS = "forbidden_words"
        const val SAFE_MODE = "safe_mode"
        const val ENABLE_CHAT = "enable_chat"
    }

    object Permissions {
        const val NOTIFICATIONS = "PERMISSIONS_NOTIFICATIONS"
        const val USER_NOTIFICATIONS = "PERMISSIONS_USER_NOTIFICATIONS"
    }
}
