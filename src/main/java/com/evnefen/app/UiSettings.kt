/*
 * Holds app-wide display flags in mutable singletons that applyConfig fills from bool and integer
 * resources and from Firebase Remote Config. Variation holds the resource-driven flags. Modifier
 * holds the login, banner, update and word-list values, the server settings JSON kept in shared
 * preferences, and the restricted-mode and word checks. Until applyConfig runs, every flag keeps
 * its initializer default, and anything that reads prefs throws
 * UninitializedPropertyAccessException because prefs is lateinit. The top-level properties and
 * functions only forward to these objects.
 */
package com.evnefen.app

import android.content.res.Resources
import com.evnefen.dispensary.components.utils.SimpleAES
import com.evnefen.dispensary.domain.models.SettingsAttributes
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.springbig.clearChoice.R
import java.util.Locale

object UiSettings {

    /**
     * Assigned only by applyConfig. It supplies the server settings, the "is_reviewing" flag and
     * the stored email.
     */
    private lateinit var prefs: SharedPrefsService

    /**
     * Variations read from the component resources.
     */
    object Variation {

        var showAchievementsAsGrid = false

        var showStoresAsCarousel = false

        var showPromoOnList = false

        var showQuickSort = false

        var showOffers = false

        var showStoreSelectionOnEmptyCart = false

        /**
         * Default used until applyConfig replaces it with the storeMinimumAge integer resource.
         */
        var storeMinimumAge = 21

        var showRewards = true

        var setMainStatusBarColor = false

        var useAltAddress = false

        var showRedeemButtons = true

        var showSubcategories = true

        var showSubcategoriesAsFilters = false

        var loadProductsPerCategory = false

        var loadPromotionAsHomeCategory = false

        var useAllCapsOnFilterDialog = false

        var useAllCapsOnFilterDialogValue = false

        var showPointsAsCash = false

        var showAllDeals = false

        var showSelectedCategoryFilters = false

        var showSelectedCategorySubcategories = false

        var showAllCategorySubcategories = false

        var useDefaultSorting = false

        var showPromosAsCarousel = false

        var sortTypeWithNames = false
    }

    /**
     * Modifiers read from the resources and from remote config.
     */
    object Modifier {

        var requireLogin = false

        var noSaleBanner = false

        /**
         * Built-in list used until applyConfig runs. After that the remote "forbidden_words" value
         * replaces it entirely, which can leave it empty.
         */
        var forbiddenWords = listOf(
            "Vapes",
            "Vap",
            "Vaporizer",
            "Vaporizers",
            "Pod",
            "Vape",
            "E-cigarette",
            "Atomizer",
            "Vaping",
            "Cartridge",
            "E-liquid",
            "Pod system",
            "Coil",
            "Nicotine",
            "Vaper",
            "Tank",
            "Cloud chasing",
            "Vapor",
            "Vapor production",
            "Mouthpiece",
            "Drip tip",
            "Resistance",
            "Mods",
            "E-juice",
            "Sub-ohm",
            "Rebuildable",
            "Temperature control",
            "Battery life",
            "Throat hit",
            "Vape pen",
            "Cartridge",
            "Cartridge system",
            "Ceramic cartridge",
            "Wick cartridge",
            "510-thread cartridge",
            "Top airflow cartridge",
            "Bottom airflow cartridge",
            "Refillable cartridge",
            "Disposable cartridge",
            "Oil cartridge",
            "Distillate cartridge",
            "THC cartridge",
            "CBD cartridge",
            "Vape cartridge",
            "Cart",
            "Oil cart",
            "Disty cart",
            "THC cart",
            "CBD cart"
        )

        var showForceUpdate = false

        /**
         * Empty until applyConfig copies the remote "update_url" string into it.
         */
        var updateUrl: String = ""

        /**
         * Get settings from SharedPrefs
         */
        val serverSettings: SettingsAttributes
            /**
             * Parsed from JSON by a new Gson instance on every read, so each access returns a
             * fresh SettingsAttributes. A missing SERVER_SETTINGS entry parses as "{}", giving an
             * object with no fields set from JSON. Malformed JSON makes Gson throw.
             */
            @JvmName("serverSettings") get() = Gson().fromJson(prefs.getString("SERVER_SETTINGS") ?: "{}", SettingsAttributes::class.java)

        /**
         * True only when all four checks pass: remote "safe_mode" is off, the "is_reviewing" pref
         * is false, and the stored email matches neither of the two values returned by
         * SimpleAES.decrypt. Any single check failing turns restricted mode off.
         */
        fun isRestrictedMode(): Boolean =
            !Firebase.remoteConfig.getBoolean("safe_mode") &&
                    !prefs.getBoolean("is_reviewing") &&
                    prefs.getString("email") != SimpleAES.decrypt("RggBnod3qBaLiN5IHw6gxJvSbLBsk/cRlQJOftm0Gds=\n") &&
                    prefs.getString("email") != SimpleAES.decrypt("xgE0foi174rg+t3DWehtIJzC7dCWufs3AkNhBZNT2xo=")

        fun getServerSettings() = serverSettings

        fun getSettings() = serverSettings

        /**
         * Can only be true outside restricted mode, so while restricted mode is on no text is
         * flagged. Matching is a case-insensitive substring test on Locale.ROOT lowercase. For
         * example, with "Cart" in the list, "Smart Cartridge" matches because "smart cartridge"
         * contains "cart". Null or empty input always gives false.
         */
        fun containsForbiddenWord(string: String?): Boolean =
            !isRestrictedMode()
                && !string.isNullOrEmpty()
                && forbiddenWords.isNotEmpty()
                && forbiddenWords.any { string.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT)) }
    }

    val setMainStatusBarColor get() = Variation.setMainStatusBarColor

    val showStoreSelectionOnEmptyCart get() = Variation.showStoreSelectionOnEmptyCart

    val noSaleBanner get() = Modifier.noSaleBanner

    fun isRestrictedMode() = Modifier.isRestrictedMode()

    fun getServerSettings() = Modifier.serverSettings

    /**
     * Stores the prefs service, reads the variations from the resources and the modifiers from the resources and remote config.
     */
    fun applyConfig(resources: Resources, prefs: SharedPrefsService) {

        // Must run before any of the prefs-based members above are used. ReviewStatusListener
        // calls it after a successful remote config fetch.
        this.prefs = prefs

        // Each assignment overwrites the field's default with the resource value, so calling
        // applyConfig again just re-reads the same values.
        Variation.apply {
            resources.getBoolean(R.bool.da_components_showReviewsAsTab)
            showAchievementsAsGrid =
                resources.getBoolean(R.bool.da_components_showAchievementsAsGrid)
            showStoresAsCarousel = resources.getBoolean(R.bool.da_components_showStoresAsCarousel)
            showPromoOnList = resources.getBoolean(R.bool.da_components_showPromoOnList)
            resources.getBoolean(R.bool.da_components_showQuickFilter)
            showQuickSort = resources.getBoolean(R.bool.da_components_showQuickSort)
            showOffers = resources.getBoolean(R.bool.da_components_show_offers)
            showRewards = resources.getBoolean(R.bool.da_components_show_rewards)
            setMainStatusBarColor = resources.getBoolean((R.bool.da_components_set_main_status_bar_color))
            useAltAddress = resources.getBoolean(R.bool.da_components_use_alt_address)
            showRedeemButtons = resources.getBoolean(R.bool.da_components_show_redeem_buttons)
            resources.getBoolean(R.bool.da_components_show_coupons)
            showSubcategoriesAsFilters = resources.getBoolean(R.bool.da_components_showSubcategoriesAsFilters)
            loadProductsPerCategory = resources.getBoolean(R.bool.da_components_loadProductsPerCategory)
            showSubcategories = resources.getBoolean(R.bool.da_components_showSubcategories)
            showStoreSelectionOnEmptyCart = resources.getBoolean(R.bool.da_components_showStoreSelectionOnEmptyCart)
            storeMinimumAge = resources.getInteger(R.integer.da_components_storeMinimumAge)
            loadPromotionAsHomeCategory = resources.getBoolean(R.bool.da_components_loadPromotionAsHomeCategory)
            useAllCapsOnFilterDialog = resources.getBoolean(R.bool.da_components_use_all_caps_on_filter_dialog)
            useAllCapsOnFilterDialogValue = resources.getBoolean(R.bool.da_components_use_all_caps_on_filter_dialog_value)
            showPointsAsCash = resources.getBoolean(R.bool.da_components_show_points_as_cash)
            showAllDeals = resources.getBoolean(R.bool.da_components_show_all_deals)
            showSelectedCategoryFilters = resources.getBoolean(R.bool.da_components_show_selected_category_filters)
            useDefaultSorting = resources.getBoolean(R.bool.da_components_use_default_sorting)
            resources.getBoolean(R.bool.da_components_show_empty_rewards)
            resources.getBoolean(R.bool.da_components_icon_on_age_dialog)
            showPromosAsCarousel = resources.getBoolean(R.bool.da_components_showPromosAsCarousel)
            resources.getBoolean(R.bool.da_components_restrict_delivery_flow)
            sortTypeWithNames = resources.getBoolean(R.bool.da_components_sort_type_with_names)
        }

        // Values come from whatever Remote Config has activated. A key with no value reads as
        // false through getBoolean and as an empty string through getString.
        Modifier.apply {
            requireLogin = resources.getBoolean(R.bool.da_components_requireLogin)
            Firebase.remoteConfig.getBoolean("enable_chat")
            Firebase.remoteConfig.getBoolean("safe_mode")
            noSaleBanner = Firebase.remoteConfig.getBoolean("no_sale_banner")

            // The remote string is split on commas, quotes are stripped, each piece is trimmed and
            // blanks are dropped. For example, "\"Vape\", Pod ,," becomes [Vape, Pod]. An empty
            // remote value yields an empty list, which makes containsForbiddenWord always false.
            forbiddenWords = Firebase.remoteConfig.getString("forbidden_words").split(",").map { it.replace("\"", "").trim() }.filter{it.isNotEmpty()}
            showForceUpdate = Firebase.remoteConfig.getBoolean("show_force_update")
            updateUrl = Firebase.remoteConfig.getString("update_url")
        }

    }
}
