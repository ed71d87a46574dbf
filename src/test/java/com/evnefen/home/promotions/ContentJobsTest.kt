/*
 * Covers the content around the home from a fresh app start. That includes promotion tiles and
 * their types, posts, a game event, the inbox and its badge, and pushes and tokens handled by
 * NotificationService. It also covers invites, the review link and the notification prompt.
 * start() accepts a hook that edits the backend's seed JSON before the app launches, which deal()
 * uses to add promotions. host(), nav() and current() look the nav host up on every call, so they
 * follow whichever activity main holds. reveal(), scrolledTexts() and tapTile() scroll in steps
 * with idle() between, so rows are bound before their texts are read.
 */
package com.evnefen.home.promotions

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
import com.airbnb.epoxy.Carousel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.dispensary.components.extensions.NOTIFICATION_BADGE_TAG
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.home.notifications.NotificationFragment
import com.evnefen.home.post.PostFragment
import com.evnefen.home.search.SearchFragment
import com.evnefen.home.share.ShareInviteFragment
import com.evnefen.services.NotificationService
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import kotlinx.coroutines.runBlocking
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
import stubs.phone.Phone.Companion.drag
import stubs.phone.Phone.Companion.tap
import androidx.fragment.app.DialogFragment
import com.evnefen.home.HomeFragment
import com.evnefen.home.post.PostDetails
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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

/** Promotions, posts, a game event, the notification inbox, a push message, a refreshed push token and invite friends, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ContentJobsTest {
    private lateinit var backend: BackendStub
    /**
     * Reassigned to a reopened activity in the game-event test, after which every helper reads the
     * new screen.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * seeded edits the backend's JSON before the app starts, so added records exist at first load;
     * the default leaves it unchanged.
     */
    private fun start(signedIn: Boolean, seeded: (JsonObject) -> Unit = {}) {
        val (stub, activity) = startMain(seeded = seeded)
        backend = stub
        main = activity as FragmentActivity
        if (signedIn) signIn(main)
    }

    /**
     * Texts of the activity window only; dialogs have windows of their own and are not included.
     */
    private fun shown() = texts(main.window.decorView)


    /**
     * The first NavHostFragment among the activity's fragments; first throws if none has been
     * added.
     */
    private fun host() = main.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    private fun nav(): NavController = host().navController

    /**
     * The destination fragment in front inside the nav host, or null before one is set.
     */
    private fun current(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    /**
     * Taken from the activity's ViewModelStore, so it is the instance any activity-scoped owner
     * shares; the default factory creates one if none exists yet.
     */
    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(main)[T::class.java]

    /**
     * Scrolls the screen's list down, as a user does, until [text] shows; at the bottom it goes back to the top (a row
     * that arrives late may be above).
     */
    private fun reveal(text: String) {
        // At most 40 steps. It returns as soon as the text shows, or when no list can move in
        // either direction.
        repeat(40) {
            if (text in shown()) return
            // list is a shown, non-carousel RecyclerView that can still scroll down; bottom is one
            // that can scroll up. Carousels are excluded so a row of tiles is never the one
            // scrolled.
            val list = find(current()!!.requireView()) { it is RecyclerView && it !is Carousel && it.isShown && it.canScrollVertically(1) } as RecyclerView?
            val bottom = find(current()!!.requireView()) { it is RecyclerView && it !is Carousel && it.isShown && it.canScrollVertically(-1) } as RecyclerView?
            if (list != null) list.scrollBy(0, list.height / 3) else bottom?.scrollBy(0, -bottom.computeVerticalScrollOffset()) ?: return
            idle()
        }
    }

    /** Every text the Promotions list shows as a user scrolls it from top to bottom; the list is left at its top. */
    private fun scrolledTexts(): Set<String> {
        // Texts seen at every third-of-height step are unioned, so rows recycled off screen still
        // count.
        val list = main.findViewById<RecyclerView>(R.id.rv)
        val seen = shown().toMutableSet()
        while (list.canScrollVertically(1)) { list.scrollBy(0, list.height / 3); idle(); seen += shown() }
        // Back to the top so later reveal and tapTile calls start from position 0.
        list.scrollToPosition(0)
        idle()
        return seen
    }

    /** Taps the first tile of the Promotions carousel under [header], as a finger does once the list shows it. */
    private fun tapTile(header: String) {
        reveal(header)
        val list = main.findViewById<RecyclerView>(R.id.rv)
        // The shown text equal to the header is found first, then the list item that contains it.
        val row = list.findContainingItemView(find(list) { it is TextView && it.isShown && it.text.toString() == header }!!)!!
        // Scrolling by the row's top brings the header to the top of the list, so the carousel row
        // after it is laid out.
        list.scrollBy(0, row.top)
        idle()
        // The carousel must be the child right after the header row. Its first child wraps the
        // tile, and the wrapper's first child takes the tap.
        val carousel = list.getChildAt(list.indexOfChild(row) + 1) as Carousel
        tap((carousel.getChildAt(0) as ViewGroup).getChildAt(0))
    }

    /** Opens the Promotions screen from the Rewards tab's link (the bottom bar gives its place to Posts). */
    private fun openPromotions() {
        tab(main, "nav_graph_redeem")
        waitFor { "Rewards" in shown() }
        // reveal runs inside the wait, so every poll scrolls further until the DEALS link appears.
        waitFor { reveal("DEALS"); "DEALS" in shown() }
        clickText(main.window.decorView, "DEALS")
        waitFor { current() is PromotionsFragment && "Featured Deals" in shown() }
    }

    /** A deal of [type] for the first store, added to the seed. */
    private fun deal(seed: JsonObject, id: Int, title: String, type: String, extra: String = "") =
        seed.getAsJsonArray("promotions").add(JsonParser.parseString("""{"id": $id, "stores": ["7"], "title": "$title", "description": "$title today.",
            "type": "$type", "group": "secondary", "featured": false, "home_page": false, "rec_menu": true, "med_menu": true, "priority": $id,
            "product_categories": [], "product_brands": [], "products": [], "category": "$title", $extra
            "starts_at": "2024-01-01T00:00:00.000000Z", "ends_at": "2030-12-31T23:59:59.000000Z"}"""))

    @Test
    fun aDealOnThePromotionsTabOpensTheSearchNarrowedToItsCategory() {
        start(signedIn = true)
        openPromotions()
        // The featured tile is Flower Friday, a category deal for flower, ending on the day the tile shows.
        assertTrue("Ends at 12/31/2030" in shown())
        // The first tile under Featured Deals is the category deal; the search it opens is
        // narrowed through HomeViewModel's filters.
        tapTile("Featured Deals")
        waitFor { current() is SearchFragment }
        val home = viewModel<HomeViewModel>()
        assertEquals("Flower Friday", home.selectedPromotion.value!!.attributes.title)
        assertEquals(listOf("flower"), (home.filters.value!!["category"] as FilterType.OptionType).filter.options.map { it.queryLabel })
    }

    @Test
    fun aPromotionOpensByItsType() {
        start(signedIn = true) { seed ->
            deal(seed, 20, "Partner Sale", "external_url", "\"external_url\": \"https://deals.example/sale\",")
            deal(seed, 21, "Big Banner", "banner")
        }
        // The banner pops up over the home
        waitFor { main.supportFragmentManager.findFragmentByTag("FullScreenPromo21") != null }
        openPromotions()
        val home = viewModel<HomeViewModel>()
        tapTile("Brands")
        waitFor { current() is SearchFragment }
        assertEquals(listOf("Sweet Lake"), (home.filters.value!!["brand"] as FilterType.OptionType).filter.options.map { it.queryLabel })
        click(main, "iv_back")
        waitFor { current() is PromotionsFragment }
        // A deal of another type searches the whole menu for the promotion.
        tapTile("Specials")
        waitFor { current() is SearchFragment }
        assertEquals(emptyMap<String, FilterType>(), home.filters.value)
        assertEquals("specials", home.selectedPromotion.value!!.attributes.type)
        click(main, "iv_back")
        waitFor { current() is PromotionsFragment }
        tapTile("Partner Sale")
        // An external_url deal starts an activity with the deal's link as data, and the app stays
        // on Promotions.
        assertEquals("https://deals.example/sale", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(current() is PromotionsFragment)
        // A banner opens its full-screen image; a tap on the image opens no second one.
        tapTile("Big Banner")
        val popup = main.supportFragmentManager.findFragmentByTag("FullScreenPromo21") as DialogFragment
        click(popup.requireView(), "iv_promo_image")
        // After the image tap, no FullScreenPromo dialog remains at all.
        assertTrue(main.supportFragmentManager.fragments.none { it.tag?.startsWith("FullScreenPromo") == true })
        // once: the app opened again shows its home without it
        val again = open(Intent(main, MainActivity::class.java)) as FragmentActivity
        // Waits until the reopened activity's promotions have loaded, the point at which a banner
        // would have shown.
        waitFor { ViewModelProvider(again)[HomeViewModel::class.java].promotions.value != null }
        assertTrue(again.supportFragmentManager.fragments.none { it.tag?.startsWith("FullScreenPromo") == true })
    }

    @Test
    fun thePromotionsTabListsTheEnabledDealsOfTheMenuInUseAndAPullReloadsThem() {
        start(signedIn = true) { seed ->
            deal(seed, 22, "Paused Deal", "specials", "\"is_enabled\": false,")
            deal(seed, 23, "Medical Monday", "specials", "\"rec_menu\": false,")
        }
        openPromotions()
        // The recreational menu is in use: Sweet Lake Sale (recreational only) shows, the medical and the paused deal don't.
        val listed = scrolledTexts()
        assertTrue("Brands" in listed)
        assertEquals(emptySet<String>(), listed intersect setOf("Medical Monday", "Paused Deal"))
        // The store switches the paused deal on; a pull on the list shows it.
        val request = HttpRequest.newBuilder(URI.create(backend.url() + "stub/promotions/22")).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("is_enabled=true")).build()
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding()).statusCode())
        // A 500-pixel downward drag on the list at its top acts as a pull to refresh.
        drag(main.findViewById(R.id.rv), 0f, 500f)
        // scrolledTexts rescans the whole list on every poll until the switched-on deal appears.
        waitFor { "Paused Deal" in scrolledTexts() }
    }

    @Test
    fun postsListByCategoryTabAndBySearch() {
        start(signedIn = false)
        tab(main, "nav_graph_post")
        waitFor { current() is PostFragment && "Meet the Terpenes" in shown() && "Eastside Is Open" in shown() }
        val tabs = main.findViewById<TabLayout>(R.id.tl_categories)
        assertEquals(listOf("For you", "News", "Education"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val search = find(main.findViewById(R.id.sb_search)) { it is EditText } as EditText
        search.setText("aroma")
        // The main looper's clock is advanced 600 ms after each edit, so delayed work posted by
        // the text change runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { "Meet the Terpenes" in shown() && "Eastside Is Open" !in shown() }
        search.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor { "Meet the Terpenes" in shown() && "Eastside Is Open" in shown() }
        clickText(main.window.decorView, "News")
        waitFor { "Eastside Is Open" in shown() && "Meet the Terpenes" !in shown() }
        clickText(main.window.decorView, "Eastside Is Open")
        waitFor { current() is PostDetails && "Our second store opened on Oak Ave." in shown() }
    }

    @Test
    fun aGameEventLoadsItsPageAndBackReturns() {
        start(signedIn = true)
        // The app opened again: the home loads the signed-in customer's game events (after the notification prompt's answer).
        main = open(Intent(main, MainActivity::class.java)) as FragmentActivity
        // Confirms the prompt dialog only if one is showing; otherwise nothing is clicked.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { click(it.window!!.decorView, "bt_confirm") }
        waitFor { reveal("Play"); "Spin the Wheel" in shown() && "Play" in shown() }
        clickText(main.window.decorView, "Play")
        // The Play tap started an activity; it is opened here so its views can be inspected.
        val activity = open(shadowOf(main).nextStartedActivity)
        assertEquals("Spin the Wheel", activity.findViewById<TextView>(R.id.v_title).text.toString())
        // The WebView's last loaded URL must be the backend's game page with the user and event in
        // the query.
        assertEquals(backend.url() + "pages/game?user=42&event=g1", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        click(activity, "iv_back")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInboxMarksShownItemsReadAndASwipeDeletesOne() {
        start(signedIn = true)
        tab(main, "nav_graph_post")
        tab(main, "navigation_home")
        // Back on the home (its bell loads the inbox as it is shown), the bell's badge counts the one unread notification, Flower Friday.
        waitFor { badges() == listOf("1") }
        val user = viewModel<UserViewModel>()
        // Kept by reference: the wait below needs a different value object, which shows the inbox
        // ran its own load rather than only showing the cached list.
        val before = user.notifications.value
        click(main, "iv_notification")
        // The inbox shows the list at hand, then its own load.
        waitFor { current() is NotificationFragment && user.notifications.value !== before && "Flower Friday" in shown() && "Your order is complete" in shown() }
        val rv = main.findViewById<RecyclerView>(R.id.rv)
        // The view holder of that row. Dragging its item view left by 80% of its width is the
        // swipe.
        val row = rv.findContainingViewHolder(find(rv) { it is TextView && it.text == "Your order is complete" }!!)!!
        drag(row.itemView, -row.itemView.width * 0.8f, 0f)
        // Leaving reloads the inbox: the shown item was marked read at the backend, the swiped one is gone there.
        click(main, "iv_back")
        // After the reload, the backend holds one item and no unread ones, and the bell's badge
        // goes away.
        waitFor { current() is HomeFragment && user.notifications.value!!.data.data.size == 1 }
        assertEquals(0, user.notifications.value!!.data.meta.unreadNotifications)
        waitFor { badges().isEmpty() }
    }

    /** The texts of the badges shown beside the bell. */
    private fun badges() = (main.findViewById<View>(R.id.iv_notification).parent as ViewGroup).let { bar ->
        (0 until bar.childCount).map { bar.getChildAt(it) }.filter { it.tag == NOTIFICATION_BADGE_TAG && it.isShown }.map { (it as TextView).text.toString() }
    }

    @Test
    fun aTappedPushAboutAnOrderOpensThatOrder() {
        start(signedIn = true)
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the service can post its notification.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // A data-only message with an order-status event and an order id.
        val push = RemoteMessage.Builder("fcm@example").setData(mapOf("event" to "order-status-updated", "order_id" to "1001")).build()
        // The service is built, created and handed the message directly.
        Robolectric.buildService(NotificationService::class.java).create().get().onMessageReceived(push)
        // single fails unless exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent inside the notification's pending intent is what a tap would deliver.
        val tapped = shadowOf(posted.contentIntent).savedIntent
        // onNewIntent is protected, so it is called by reflection on the running activity, just as
        // a tapped notification would deliver the intent.
        main.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, tapped)
        idle()
        assertEquals(R.id.order_details, nav().currentDestination!!.id)
        assertEquals("1001", nav().currentBackStackEntry!!.arguments!!.getString("orderId"))
    }

    @Test
    fun aRefreshedPushTokenIsRegisteredForTheSignedInCustomer() {
        start(signedIn = true)
        Robolectric.buildService(NotificationService::class.java).create().get().onNewToken("fcm-token-2")
        // Once the upload lands, the stand-in holds the device under its new token: the notifications toggle finds it by it.
        val users = GlobalContext.get().get<UserInteractor>()
        // The wait polls the toggle until the backend knows the device by the new token.
        waitFor { runBlocking { users.toggleNotifications("fcm-token-2", 1) } is DomainResponse.Success }
    }

    @Test
    fun inviteFriendsSharesTheReferralCode() {
        start(signedIn = true)
        tab(main, "nav_graph_account")
        waitFor { "Invite Friends" in shown() }
        clickText(main.window.decorView, "Invite Friends")
        waitFor { current() is ShareInviteFragment && "JANE42" in shown() }
        click(main, "bt_share")
        // The share button starts a chooser that wraps an ACTION_SEND intent; the shared text must
        // end with the referral line.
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
        waitFor { "Review this App" in shown() }
        clickText(main.window.decorView, "Review this App")
        // The first tap goes to the store app's link for this package.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
        // With no store app to take the market link, the web page opens.
        val web = "https://play.google.com/store/apps/details?id=${main.packageName}"
        // With checkActivities on, starting an intent that nothing resolves throws, so the
        // store-app link now fails. The web page intent is given a resolver so that it can start.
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
        // The newest dialog after the reopen is the prompt.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(main.getString(R.string.notification_permission_title) in texts(prompt.window!!.decorView))
        click(prompt.window!!.decorView, "bt_confirm")
        assertFalse(prompt.isShowing)
        // Confirming stores PERMISSIONS_USER_NOTIFICATIONS as true in the shared preferences.
        assertTrue(GlobalContext.get().get<SharedPrefsService>().getBoolean("PERMISSIONS_USER_NOTIFICATIONS"))
        // Once allowed, a start goes for the FCM token (Firebase gives none here) and asks no more.
        open(Intent(main, MainActivity::class.java))
        // The same instance as before means the third start showed no new dialog.
        assertSame(prompt, ShadowDialog.getLatestDialog())
    }
}
