/*
 * Hosts the app's main screen: a bottom navigation bar wired to a nav host, a store picker that
 * slides up, and the flows for sign-in, notifications and remote config. onCreate sets up the UI
 * and navigation, then observes the store list. From that list it either auto-selects the only
 * store or shows the picker once, and it rewrites the bottom menu at most once. Bar taps are saved
 * in pendingMenuItem and handled by a debounced action, which sends signed-out users to
 * AuthActivity for account and redeem tabs. authLauncher receives the sign-in result. onResume
 * refreshes settings and the user, and notification intents are tracked and may open order
 * details.
 */
package com.evnefen.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.removeItemAt
import androidx.lifecycle.Observer
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.evnefen.app.UiSettings
import com.evnefen.auth.AuthActivity
import com.evnefen.databinding.ActivityMainBinding
import com.evnefen.dispensary.components.extensions.debounce
import com.evnefen.dispensary.components.utils.displayChoiceAlert
import com.evnefen.dispensary.components.utils.displayMessageDialog
import com.evnefen.dispensary.components.utils.showFragmentSlideUp
import com.evnefen.dispensary.domain.models.UserModel
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.home.product.AddToCartBottomSheetDialog
import com.evnefen.home.product.ItemAddedToCartBottomSheetDialog
import com.evnefen.home.stores.StoreSelectionListener
import com.evnefen.home.stores.StoresFragment
import com.evnefen.auth.login.verify.VerificationType
import com.evnefen.permissions.Permission
import com.evnefen.permissions.PermissionManager
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.MainViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.springbig.clearChoice.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The activity is the listener for store selection, both cart bottom sheets, home fragments, the
 * filter sidebar and login requests, so those components call back into it rather than navigating
 * on their own.
 */
class MainActivity: AppCompatActivity(), StoreSelectionListener, AddToCartBottomSheetDialog.Listener, ItemAddedToCartBottomSheetDialog.Listener, BaseHomeFragment.Listener, FilterSidebarDialog.Listener, LoginListener {

    /**
     * Assigned in onCreate before any listener or observer that uses it is registered, so
     * callbacks can read it without an initialization check.
     */
    private lateinit var navController: NavHostController
    lateinit var binding: ActivityMainBinding
    private val storesViewModel by viewModel<StoresViewModel>()
    private val homeViewModel by viewModel<HomeViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    private val mainViewModel by viewModel<MainViewModel>()
    private val mixpanel  : MixpanelAPI by inject()
    private val sharedPrefs: SharedPrefsService by inject()
    private val permissionManager = PermissionManager(WeakReference(this))
    /**
     * Set once the store picker has been shown by either observer in onCreate, so later LiveData
     * emissions never open a second picker.
     */
    private var storesFragmentShown = false
    /**
     * Marks that the empty-orders prompt has already opened the picker, limiting that prompt to
     * once per activity instance.
     */
    private var storesPromptShown = false
    /**
     * Holds the most recently tapped bar item; the debounced action reads it when it runs, so only
     * the latest tap of a quick series is acted on.
     */
    internal var pendingMenuItem: android.view.MenuItem? = null
    /**
     * Lazy, so server settings are read once on first access and kept for the activity's lifetime;
     * onResume reads UiSettings.getServerSettings() fresh instead.
     */
    private val tenantSettings by lazy {
        UiSettings.getServerSettings()
    }

    /**
     * Built once and reused by openUrl, which sets flags on its intent before each launch.
     */
    private val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
        .setBackgroundInteractionEnabled(false)
        .build()

    /**
     * Guards the bottom-menu rewrite so it runs only on the first store-list emission, whether or
     * not a store was selected then.
     */
    private var menuAdjusted = false

    override fun onFiltersApplied(filters: Map<String, com.evnefen.dispensary.domain.models.FilterType>) {
        homeViewModel.setFilters(filters)
        Timber.d("$filters")
    }

    /**
     * Reports the choice to analytics and shows the bar again, since it is hidden whenever the
     * store picker slides up.
     */
    override fun onStoreSelected() {
        val properties = JSONObject()
        properties.put("Email", userViewModel.userPhone)
        properties.put("Store Name", storesViewModel.storeSelection?.attributes?.name)
        mixpanel.track("Store Selected", properties)
        binding.navView.isVisible = true
    }

    /**
     * Launched through authLauncher so the sign-in result comes back to that callback rather than
     * being lost.
     */
    override fun launchLogin() {
        val activityIntent = Intent(this, AuthActivity::class.java)
        authLauncher.launch(activityIntent)
    }

    override fun onCheckout() {
        navController.navigate(R.id.action_product_details_to_shopping_cart)
    }

    override fun onAddToCart() {
        ItemAddedToCartBottomSheetDialog().show(supportFragmentManager,
            ItemAddedToCartBottomSheetDialog::class.java.simpleName)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UiSettings.setMainStatusBarColor) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.status_bar)
        }
        // Forces light theme regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Prep app resources
        UiSettings.applyConfig(resources, sharedPrefs)

        checkNotificationPermissions()
        checkUpdatedVersion()

        hideLoader()

        // The container must hold a NavHostFragment; any other fragment there makes this cast
        // throw.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.v_main_root) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        val navView = binding.navView
        navView.setupWithNavController(navController)

        binding.version.isVisible = false
        binding.version.text = "v5.0.15"

        // Only signed-in users have a current user to load; stores load either way.
        if (userViewModel.authInteractor.isLoggedIn()) {
            userViewModel.getCurrentUser()
        }
        storesViewModel.loadStores()

        // Each emission is checked. A one-store list selects that store and never shows the
        // picker. With three stores and no selection, the picker opens on the first emission and
        // storesFragmentShown blocks it afterwards.
        storesViewModel.storeListLiveData.observe(this, Observer {
            if (it.data.size == 1) {
                storesViewModel.selectStore(it.data.first())
            } else if (storesViewModel.storeSelection == null && !storesFragmentShown) {
                storesFragmentShown = true
                binding.navView.isVisible = false
                showFragmentSlideUp(this, StoresFragment(), binding.root.id)
            }
            if (!menuAdjusted) {
                menuAdjusted = true

                // If no store is selected at the first emission, menuAdjusted is already set, so
                // the rewrite is never retried later.
                if (storesViewModel.hasStoreSelected()) {

                    val menu = binding.navView.menu
                    // Replaces the store details tab with the stores list tab at the same position
                    val thirdItem = menu.getItem(1)
                    val userClicked = thirdItem.itemId == R.id.nav_graph_store_details
                    if (userClicked) {
                        val storeDetailsItem = menu.findItem(R.id.nav_graph_store_details)
                        val thirdItemIcon = storeDetailsItem.icon
                        val thirdItemGroupId = storeDetailsItem.groupId

                        menu.removeItemAt(1)

                        // Items are copied out because clear() empties the menu. Example: [Home,
                        // StoreDetails, Cart, Account] becomes [Home, Cart, Account] after
                        // removal.
                        val restMenuItems = ArrayList<MenuItem>()
                        for (i in 0 until menu.size()) {
                            restMenuItems.add(menu.getItem(i))
                        }

                        menu.clear()

                        // The range includes size so Stores is still inserted at index 1 when only
                        // one item remains. Tracing the example: i=0 adds Home, i=1 adds Stores
                        // then Cart, i=2 adds Account, i=3 adds nothing, giving [Home, Stores,
                        // Cart, Account]. All items use order 0, so insertion order decides
                        // placement.
                        for (i in 0..restMenuItems.size) {
                            if (i == 1) {
                                menu.add(thirdItemGroupId, R.id.nav_graph_stores_with_search, 0, "Stores").setIcon(thirdItemIcon)
                            }
                            if (i < restMenuItems.size) {
                                val item = restMenuItems[i]
                                menu.add(
                                    item.groupId, item.itemId, 0, item.title).setIcon(item.icon
                                )
                            }
                        }

                        // Rebuilt items come back visible by default, so the rules set below
                        // in onCreate are applied again here.
                        menu.findItem(R.id.nav_graph_redeem)?.isVisible =
                                tenantSettings.isRewardsEnabled && UiSettings.isRestrictedMode()
                        menu.findItem(R.id.nav_graph_promotions)?.isVisible = UiSettings.isRestrictedMode()
                        menu.findItem(R.id.nav_graph_post)?.isVisible = UiSettings.isRestrictedMode()
                    }
                }
            }
        })
        // With showStoreSelectionOnEmptyCart on, empty orders reopen the picker only if a store is
        // already selected, more than one store exists, and the picker has not been shown before.
        userViewModel.orders.observe(this) { orders ->
            if (UiSettings.showStoreSelectionOnEmptyCart && orders.isEmpty()) {
                // Falls back to an empty list before stores load, so the size check fails and no
                // prompt appears.
                val currentStores = storesViewModel.storeListLiveData.value?.data ?: listOf()
                if (storesViewModel.storeSelection != null && currentStores.size > 1 && !storesPromptShown && !storesFragmentShown) {
                    storesPromptShown = true
                    storesFragmentShown = true
                    binding.navView.isVisible = false
                    showFragmentSlideUp(this, StoresFragment(), binding.root.id)
                }
            }
        }

        // Bar taps go through the debounce extension with a 100 ms delay instead of navigating
        // directly.
        val debounceNavigation = CoroutineScope(Dispatchers.Main).debounce(100L) {
            // Account and redeem destinations, under either id, need a signed-in user; a
            // signed-out user is sent to login and no navigation happens.
            pendingMenuItem?.let { item ->
                if (item.itemId == R.id.account || item.itemId == R.id.nav_graph_account ||
                    item.itemId == R.id.redeem || item.itemId == R.id.nav_graph_redeem
                ) {
                    if (mainViewModel.authInteractor.isLoggedIn()) {
                        NavigationUI.onNavDestinationSelected(item, navController)
                    } else {
                        launchLogin()
                    }
                } else {
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
            }
        }

        // Returning true makes the bar show the tapped item as selected at once, before the
        // debounced navigation runs.
        binding.navView.setOnItemSelectedListener { item ->
            pendingMenuItem = item
            debounceNavigation()
            true
        }

        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        // Promotions and post tabs show only in restricted mode, and redeem also needs rewards
        // enabled; the menu rebuild above repeats these rules.
        binding.navView.menu.findItem(R.id.nav_graph_promotions)?.isVisible =
            UiSettings.isRestrictedMode()
        binding.navView.menu.findItem(R.id.nav_graph_redeem)?.isVisible =
            tenantSettings.isRewardsEnabled && UiSettings.isRestrictedMode()
        binding.navView.menu.findItem(R.id.nav_graph_post)?.isVisible =
            UiSettings.isRestrictedMode()

        // Skipped on recreation because the same launch intent would be handled again, re-tracking
        // and re-navigating the notification.
        if (savedInstanceState == null) {
            handleNotificationIntent(intent)
        }

        // The age gate appears on every creation of the activity; cancelling finishes it, and
        // accepting only dismisses the dialog.
        if (tenantSettings.isAgeGateEveryAppOpen == true) {
            displayChoiceAlert(
                this,
                title = getString(R.string.age_dialog_title),
                message = getString(
                    R.string.age_dialog_message,
                    tenantSettings.dispensaryName.toString()
                ),
                cancelTitle = getString(R.string.age_dialog_cancel_button),
                cancelCallback = { finish() },
                acceptTitle = getString(R.string.age_dialog_ok_button),
                acceptCallback = { })
        }

        binding.noSaleBanner.root.isVisible = UiSettings.noSaleBanner
    }

    /**
     * If permission is denied, an error dialog is shown. If granted, the flag is stored, and
     * signed-in users either see the in-app opt-in dialog or, if they already agreed, have their
     * token registered.
     */
    private fun checkNotificationPermissions() {
        PermissionManager(WeakReference(this))
            .request(Permission.Notifications.NOTIFICATIONS)
            .rationale(getString(R.string.notification_permission_required))
            .checkPermission { granted ->
                if (!granted) {
                    displayMessageDialog(
                        this,
                        com.google.android.material.R.drawable.mtrl_ic_error,
                        getString(R.string.dialog_permission_title),
                        getString(R.string.notification_permission_denied)
                    )
                } else {
                    sharedPrefs.putBoolean("PERMISSIONS_NOTIFICATIONS", true)
                    if (userViewModel.authInteractor.isLoggedIn()) {
                        if (!sharedPrefs.getBoolean("PERMISSIONS_USER_NOTIFICATIONS")) {
                            showEnableNotificationsDialog()
                        } else {
                            initFcmToken()
                        }
                    }
                }
            }
    }

    /**
     * Both choices are tracked. Only Allow stores the opt-in flag and registers the token, so
     * after Don't Allow the dialog appears again on a later grant check.
     */
    private fun showEnableNotificationsDialog() {
        displayChoiceAlert(
            this,
            title = getString(R.string.notification_permission_title),
            message = getString(R.string.notification_permission_required),
            cancelTitle = "Don't Allow",
            cancelCallback = {
                val properties = JSONObject()
                properties.put("Email", userViewModel.userPhone)
                properties.put("AGREED", false)
                mixpanel.track("Agreed to Push Notifications", properties)
            },
            acceptTitle = "Allow",
            acceptCallback = {
                val properties = JSONObject()
                properties.put("Email", userViewModel.userPhone)
                properties.put("AGREED", true)
                mixpanel.track("Agreed to Push Notifications", properties)
                sharedPrefs.putBoolean("PERMISSIONS_USER_NOTIFICATIONS", true)
                initFcmToken()
            })
    }

    /**
     * With a 3600-second minimum interval, fetches within an hour of the last successful one can
     * be answered from cached values.
     */
    private fun checkUpdatedVersion() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // A failed fetch leaves the previously activated values in place; a successful one may
        // open the update screen.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            Timber.d("Remote config fetched: ${task.isSuccessful}")
            RemoteConfigCompleteListener(remoteConfig, this).onComplete(task)
        }
    }

    /**
     * Unregisters the update launcher when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        intentSenderLauncher.unregister()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The bar marks the tab on screen again, not the one whose tap asked for the sign-in.
        navController.currentDestination?.hierarchy?.firstNotNullOfOrNull { binding.navView.menu.findItem(it.id) }?.isChecked = true
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A successful sign-in reloads the user and calls refreshHomeData on every
                // BaseHomeFragment currently inside the nav host.
                userViewModel.getCurrentUser()
                // The home on screen loads for the customer.
                supportFragmentManager.findFragmentById(R.id.v_main_root)?.childFragmentManager?.fragments
                    ?.filterIsInstance<BaseHomeFragment>()?.forEach { it.refreshHomeData() }
            }

            // Cancelling the sign-in changes nothing beyond restoring the checked tab above.
            Activity.RESULT_CANCELED -> {
                return@registerForActivityResult
            }

            else -> {
            }
        }
    }

    /**
     * Receives the result of an IntentSender launch; any result other than OK shows an error
     * dialog about downloading the latest version.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Timber.d("onActivityResult: APP_UPDATE_FLEXIBLE is OK ")
        } else {
            displayMessageDialog(this, com.google.android.material.R.drawable.mtrl_ic_error, getString(R.string.dialog_error_title), "Can't download the latest version of the app")
        }
    }

    /**
     * The activity's own intent is not replaced here, so only the passed intent is read for the
     * toast and the notification handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra("event")?.let {
            if (it == "cart") {
                Toast.makeText(this, "Successfully added items to cart", Toast.LENGTH_SHORT)
                    .show()
            }
            if (it == "checkout") {
                Toast.makeText(this, "Successfully completed checkout", Toast.LENGTH_SHORT).show()
            }
        }
        handleNotificationIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A successful response overwrites the cached SERVER_SETTINGS JSON,
        // and an error keeps the previous cache.
        userViewModel.getServerSettings { response, error ->
            if (error == null && response != null) {
                sharedPrefs.putString("SERVER_SETTINGS", Gson().toJson(response.attributes))
            }
        }
        if (userViewModel.authInteractor.isLoggedIn()) {
            userViewModel.getPunchcards()
            userViewModel.getCurrentUserWithCallback { response, error ->
                val user = response?.data as UserModel?
                if (user != null) {
                    // Read fresh here, unlike tenantSettings, so changes applied since creation
                    // affect verification.
                    val settings = UiSettings.getServerSettings()
                    if (settings.requireEmailVerification == true) {
                        // A pending new email address starts the email-update flow whenever email
                        // verification is required.
                        if (user.attributes.newEmail != null) {
                            user.attributes.newEmail?.let { newEmail ->
                                AuthActivity.startEmailUpdate(this, newEmail, true)
                            }
                        }
                    }
                    if (settings.requirePhoneVerification == true) {
                        // Phone verification starts only if the phone is unverified and a new
                        // phone number is present; with no newPhone, nothing happens.
                        if (user.attributes.phoneVerifiedAt == null) {
                            user.attributes.newPhone?.let { newPhone ->
                                AuthActivity.startPhoneVerification(
                                    this,
                                    newPhone,
                                    VerificationType.PHONE
                                )
                            }
                        }
                    }
                }
            }
            // Runs immediately after the request above is sent, without waiting for its callback.
            userViewModel.setClubName(homeViewModel.getCurrentStore().name)
            homeViewModel.getFeaturedPromotions()
        }
    }

    fun hideLoader() {
        binding.globalLoader.visibility = View.GONE
    }

    fun showLoader() {
        binding.globalLoader.visibility = View.VISIBLE
    }

    /**
     * The token request and the installation-id request are chained. The sign-in check is repeated
     * inside because the user may sign out before both succeed, and a null project id is sent as
     * an empty string.
     */
    private fun initFcmToken() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.token.addOnSuccessListener { token: String ->
            FirebaseInstallations.getInstance().id.addOnSuccessListener { fid: String ->
                if (userViewModel.authInteractor.isLoggedIn()) {
                    val fcm = FirebaseApp.getInstance().options.projectId
                    userViewModel.sendFcmToken(token, fid, fcm ?: "")
                }
            }
        }
    }

    /**
     * Failures while launching the tab, such as no app able to handle the URL, are logged and
     * shown as a dialog instead of crashing.
     */
    fun openUrl(url: String) {
        try {
            customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            customTabsIntent.launchUrl(this, url.toUri())
        } catch (ex:Exception) {
            Timber.e(ex)
            displayMessageDialog(this,
                com.google.android.material.R.drawable.mtrl_ic_error, "Error", "Cart is not available this time.")
        }
    }

    /**
     * Only intents with origin "notification" are handled. Each is tracked with its title, body
     * and event. An order-status-updated event opens order details with the orderId argument, but
     * only if order_id is present.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        intent?.let {
            val origin = it.getStringExtra("origin")
            if (origin != null && origin == "notification") {
                val title = it.getStringExtra("title")
                val body = it.getStringExtra("body")
                val event = it.getStringExtra("event")
                val mixPanelMap = JSONObject()
                userViewModel.userPhone?.let { email -> mixPanelMap.put("Email", email) }
                mixPanelMap.put("Title", title)
                mixPanelMap.put("Body", body)
                event?.let { type -> mixPanelMap.put("Notification Type",  type)}
                mixpanel.track("Opened Push Notification", mixPanelMap)

                when (event) {
                    "order-status-updated" -> {
                        val orderId = it.getStringExtra("order_id")
                        orderId?.let { id ->
                            val args = Bundle().apply { putString("orderId", id) }
                            navController.navigate(R.id.nav_graph_order_details, args)
                        }
                    }
                    else -> Timber.d(event.toString())
                }
            }
        }
    }
}
