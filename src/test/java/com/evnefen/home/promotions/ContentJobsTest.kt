package com.evnefen.home.promotions

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.evnefen.home.MainActivity
import org.junit.Assert.assertSame
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import stubs.phone.Phone.Companion.clickText
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.Carousel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.GameEventActivity
import com.evnefen.dispensary.components.extensions.NOTIFICATION_BADGE_TAG
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.home.notifications.NotificationFragment
import com.evnefen.home.post.PostFragment
import com.evnefen.home.search.SearchFragment
import com.evnefen.home.share.ShareInviteFragment
import com.evnefen.services.NotificationService
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.tabs.TabLayout
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.find
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import java.time.Duration

/** Promotions, posts, a game event, the notification inbox, a push message and invite friends, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ContentJobsTest {
    private lateinit var backend: BackendStub
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun start(signedIn: Boolean) {
        val (stub, activity) = startMain()
        backend = stub
        main = activity as FragmentActivity
        if (signedIn) signIn(main)
    }

    private fun shown() = texts(main.window.decorView)

    private fun await(condition: () -> Boolean) = try { waitFor(condition) } catch (e: IllegalStateException) { println("DBG ${current()} ${shown()}"); throw e }

    private fun host() = main.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun nav(): NavController = host().navController

    private fun current(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(main)[T::class.java]

    @Test
    fun aDealOnThePromotionsTabOpensTheSearchNarrowedToItsCategory() {
        start(signedIn = false)
        tab(main, "nav_graph_promotions")
        await { "Featured Deals" in shown() && "Weekly Deals" in shown() }
        // The featured tile is Flower Friday, a category deal for flower.
        find(main.window.decorView) { it.hasOnClickListeners() && it.parent?.parent is CardView && it.isShown }!!.performClick()
        await { current() is SearchFragment }
        val home = viewModel<HomeViewModel>()
        assertEquals("Flower Friday", home.selectedPromotion.value!!.attributes.title)
        assertEquals(listOf("flower"), (home.filters.value!!["category"] as FilterType.OptionType).filter.options.map { it.queryLabel })
    }

    @Test
    fun aPromotionOpensByItsType() {
        start(signedIn = false)
        tab(main, "nav_graph_promotions")
        await { "Brands" in shown() }
        val promotions = current() as PromotionsFragment
        val home = viewModel<HomeViewModel>()
        val brand = home.promotions.value!!.data.first { it.attributes.type == "brand" }
        fun open(promotion: PromotionsModel) {
            nav().popBackStack(R.id.promotions, false)
            idle()
            promotions.openPromotion(promotion)
            idle()
        }
        open(brand)
        assertTrue(current() is SearchFragment)
        assertEquals(listOf("Sweet Lake"), (home.filters.value!!["brand"] as FilterType.OptionType).filter.options.map { it.queryLabel })
        // A category deal naming no category, and any other type, search the whole menu for the promotion.
        for (type in listOf("category", "specials")) {
            open(brand.copy(attributes = brand.attributes.copy(type = type, productBrands = emptyList())))
            assertTrue(current() is SearchFragment)
            assertEquals(emptyMap<String, FilterType>(), home.filters.value)
            assertEquals(type, home.selectedPromotion.value!!.attributes.type)
        }
        open(brand.copy(attributes = brand.attributes.copy(type = "external_url", externalUrl = "https://deals.example/sale")))
        assertEquals("https://deals.example/sale", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(current() is PromotionsFragment)
        // A banner opens its full-screen image once, however often it is tapped.
        val banner = brand.copy(id = "99", attributes = brand.attributes.copy(type = "banner", fullScreenBanner = backend.url() + "img/b.png"))
        open(banner)
        open(banner)
        assertEquals(1, main.supportFragmentManager.fragments.count { it.tag == "FullScreenPromo99" })
    }

    @Test
    fun thePromotionsTabListsOnlyEnabledDealsOfTheMenuInUse() {
        start(signedIn = false)
        tab(main, "nav_graph_promotions")
        await { "Brands" in shown() }
        val home = viewModel<HomeViewModel>()
        val brand = home.promotions.value!!.data.first { it.attributes.type == "brand" }
        fun only(vararg attributes: com.evnefen.dispensary.domain.models.PromotionsAttributes) {
            home.promotionsResponse.value = JsonApiList(attributes.mapIndexed { i, a -> brand.copy(id = "x$i", attributes = a) }, emptyList(), emptyList(), emptyList())
            idle()
        }
        // Sweet Lake Sale is for the recreational menu only.
        home.recreational = false
        only(brand.attributes, brand.attributes.copy(title = "Off", isEnabled = false))
        assertFalse("Brands" in shown())
        home.recreational = true
        only(brand.attributes, brand.attributes.copy(title = "Off", isEnabled = false))
        await { "Brands" in shown() }
        assertEquals(1, (find(main.findViewById(R.id.rv)) { it is Carousel }!! as Carousel).adapter!!.itemCount)
    }

    @Test
    fun postsListByCategoryTabAndBySearch() {
        start(signedIn = false)
        nav().navigate(R.id.nav_graph_post)
        await { current() is PostFragment && "Meet the Terpenes" in shown() && "Eastside Is Open" in shown() }
        val tabs = main.findViewById<TabLayout>(R.id.tl_categories)
        assertEquals(listOf("For you", "News", "Education"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val search = find(main.findViewById(R.id.sb_search)) { it is EditText } as EditText
        search.setText("aroma")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { "Meet the Terpenes" in shown() && "Eastside Is Open" !in shown() }
        search.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { "Meet the Terpenes" in shown() && "Eastside Is Open" in shown() }
        tabs.getTabAt(1)!!.select()
        await { "Eastside Is Open" in shown() && "Meet the Terpenes" !in shown() }
    }

    @Test
    fun aGameEventLoadsItsPageAndBackReturns() {
        start(signedIn = true)
        val home = viewModel<HomeViewModel>()
        home.loadGameEvents()
        await { home.refreshState.value?.data?.isNotEmpty() == true }
        val game = home.refreshState.value!!.data.first().attributes
        // As the home carousel's tap starts it.
        val intent = Intent(main, GameEventActivity::class.java).putExtra("gameUrl", game.url).putExtra("gameName", game.name)
        val activity = open(intent)
        assertEquals("Spin the Wheel", activity.findViewById<TextView>(R.id.v_title).text.toString())
        assertEquals(game.url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        click(activity, "iv_back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInboxMarksShownItemsReadAndASwipeDeletesOne() {
        start(signedIn = true)
        tab(main, "nav_graph_promotions")
        // The bell's badge counts the one unread notification, Flower Friday.
        await { badges() == listOf("1") }
        val user = viewModel<UserViewModel>()
        val before = user.pendingOrders.value
        click(main, "iv_notification")
        // The inbox shows the list at hand, then its own load.
        await { current() is NotificationFragment && user.pendingOrders.value !== before && "Flower Friday" in shown() && "Your order is complete" in shown() }
        val rv = main.findViewById<RecyclerView>(R.id.rv)
        val row = rv.findContainingViewHolder(find(rv) { it is TextView && it.text == "Your order is complete" }!!)!!
        swipeCallback(rv).onSwiped(row, ItemTouchHelper.LEFT)
        // Leaving reloads the inbox: the shown item was marked read at the backend, the swiped one is gone there.
        click(main, "iv_back")
        await { current() is PromotionsFragment && user.pendingOrders.value!!.data.data.size == 1 }
        assertEquals(0, user.pendingOrders.value!!.data.meta.unreadNotifications)
        await { badges().isEmpty() }
    }

    /** The texts of the badges shown beside the bell. */
    private fun badges() = (main.findViewById<View>(R.id.iv_notification).parent as ViewGroup).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it.tag == NOTIFICATION_BADGE_TAG && it.isShown }.map { (it as TextView).text.toString() }
    }

    private fun swipeCallback(rv: RecyclerView): ItemTouchHelper.Callback {
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    @Test
    fun aTappedPushAboutAnOrderOpensThatOrder() {
        start(signedIn = true)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val push = RemoteMessage.Builder("fcm@example").setData(mapOf("event" to "order-status-updated", "order_id" to "1001")).build()
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(push)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = shadowOf(posted.contentIntent).savedIntent
        main.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, tapped)
        idle()
        assertEquals(R.id.order_details, nav().currentDestination!!.id)
        assertEquals("1001", nav().currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun inviteFriendsSharesTheReferralCode() {
        start(signedIn = true)
        // The home screen loads the customer only when its store changes (StoreSelectionHandler).
        val user = viewModel<UserViewModel>()
        user.loadUserData()
        await { user.user.value != null }
        tab(main, "nav_graph_account")
        await { "Invite Friends" in shown() }
        clickText(main.window.decorView, "Invite Friends")
        await { current() is ShareInviteFragment && "JANE42" in shown() }
        click(main, "bt_share")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Use my code when you sign up: JANE42"))
    }

    @Test
    fun reviewThisAppOpensTheStorePageOrItsWebPage() {
        start(signedIn = true)
        tab(main, "nav_graph_account")
        await { "Review this App" in shown() }
        clickText(main.window.decorView, "Review this App")
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // With no store app to take the market link, the web page opens.
        val web = "https://play.google.com/store/apps/details?id=${main.packageName}"
        shadowOf(main.application).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        clickText(main.window.decorView, "Review this App")
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theNotificationPromptAsksTheSignedInCustomerOnce() {
        start(signedIn = true)
        shadowOf(main.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The next start of the main screen asks whether to allow push messages.
        open(Intent(main, MainActivity::class.java))
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(main.getString(R.string.notification_permission_title) in texts(prompt.window!!.decorView))
        click(prompt.window!!.decorView, "bt_confirm")
        assertFalse(prompt.isShowing)
        assertTrue(GlobalContext.get().get<SharedPrefsService>().getBoolean("PERMISSIONS_USER_NOTIFICATIONS"))
        // Once allowed, a start goes for the FCM token (Firebase gives none here) and asks no more.
        open(Intent(main, MainActivity::class.java))
        assertSame(prompt, ShadowDialog.getLatestDialog())
    }
}
