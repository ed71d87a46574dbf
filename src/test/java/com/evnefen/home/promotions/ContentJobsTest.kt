package com.evnefen.home.promotions

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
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
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.GameEventActivity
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
        tabs.getTabAt(1)!!.select()
        await { "Eastside Is Open" in shown() && "Meet the Terpenes" !in shown() }
        tabs.getTabAt(0)!!.select()
        await { "Meet the Terpenes" in shown() }
        find(main.findViewById(R.id.sb_search)) { it is EditText }.let { (it as EditText).setText("aroma") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { "Meet the Terpenes" in shown() && "Eastside Is Open" !in shown() }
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
        click(main, "iv_notification")
        await { current() is NotificationFragment && "Flower Friday" in shown() && "Your order is complete" in shown() }
        val user = viewModel<UserViewModel>()
        assertEquals(1, user.pendingOrders.value!!.data.meta.unreadNotifications)
        val rv = main.findViewById<RecyclerView>(R.id.rv)
        val row = rv.findContainingViewHolder(find(rv) { it is TextView && it.text == "Your order is complete" }!!)!!
        swipeCallback(rv).onSwiped(row, ItemTouchHelper.LEFT)
        await { "Your order is complete" !in shown() }
        // Leaving reloads the inbox: the shown item was marked read at the backend, the swiped one is gone there.
        click(main, "iv_back")
        await { current() is PromotionsFragment && user.pendingOrders.value!!.data.data.size == 1 }
        assertEquals(0, user.pendingOrders.value!!.data.meta.unreadNotifications)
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
        // The order details screen comes with the orders area; here a plain destination stands in its place.
        nav().graph.addDestination(FragmentNavigator(main, host().childFragmentManager, R.id.v_main_root).createDestination().apply {
            id = R.id.nav_graph_order_details
            setClassName(Fragment::class.java.name)
        })
        main.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, tapped)
        idle()
        assertEquals(R.id.order_details, nav().currentDestination!!.id)
        assertEquals("1001", nav().currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun inviteFriendsSharesTheReferralCode() {
        start(signedIn = true)
        val user = viewModel<UserViewModel>()
        user.loadUserData()
        await { user.user.value != null }
        nav().navigate(R.id.share_invite)
        await { current() is ShareInviteFragment && "JANE42" in shown() }
        click(main, "bt_share")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Use my code when you sign up: JANE42"))
    }
}
