/*
 * Runs the home screen against a seeded BackendStub and checks what a user sees. This covers feed
 * rows, the menu switch, search reached from category tiles, quick sorts, sliders and sidebars,
 * paging, rewards, pending orders, the saved store and favorites. Helpers read texts from live
 * views, scrolling a RecyclerView so that off-screen rows get bound, and settle polls a condition
 * until it holds. Dialog steps always act on ShadowDialog's latest dialog. Each step must
 * therefore open or close sheets in the order the app shows them, and a dialog that is needed
 * later is kept in a variable before the next one opens.
 */
package com.evnefen.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evnefen.dispensary.components.views.atoms.controls.RangeSlider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evnefen.home.account.orderhistory.details.OrderDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.placeOrder
import stubs.phone.Phone.Companion.customerToken
import stubs.phone.Phone.Companion.call
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.drag
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.find
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.settle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.texts
import stubs.phone.PhoneApp

/** The home feed from the app's start: its product rows, the menu switch, and the way into search and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class HomeFeedTest {
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The app's start to the home screen of the one store (Phone.startMain). */
    private fun home(): Activity = startMain().let { (standIn, main) -> backend = standIn; main }

    /** The texts of the home feed (or of another [list]), read while scrolling it from top to bottom as a user would. */
    private fun feed(main: Activity, list: RecyclerView = main.findViewById(id("recycler_view"))): List<String> {
        // Scrolls back by the current offset to reach the top, so rows are read in order from the
        // first.
        list.scrollBy(0, -list.computeVerticalScrollOffset())
        // A LinkedHashSet keeps first-seen order and drops texts repeated across overlapping
        // scrolls, so a text shown twice in the list is returned once.
        val seen = LinkedHashSet<String>()
        // Stops only when the list cannot scroll further and the last scroll bound no new text.
        // Half-height steps make consecutive reads overlap.
        do { seen += texts(list); list.scrollBy(0, list.height / 2) } while (list.canScrollVertically(1) || texts(list).any { it !in seen })
        return seen.toList()
    }

    /**
     * The decor view of the most recent dialog; the !! fails here if that dialog has no window.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /** The search screen's list, once the home has opened it. */
    private fun results(main: Activity) = main.findViewById<View?>(id("rv_listings"))?.let { texts(it) }.orEmpty()

    /**
     * True only when a view tagged empty_search exists and is shown; a missing view counts as not
     * shown.
     */
    private fun emptyState(main: Activity) = main.window.decorView.findViewWithTag<View?>("empty_search")?.isShown == true

    @Test
    fun theHomeFeedShowsTheStoresProductRows() {
        val main = home()
        // Waits for a row further down before the full check, giving the feed time to fill.
        settle { "Granddaddy Purple" in feed(main) }
        assertTrue(feed(main).toString(), feed(main).containsAll(listOf("Flower", "Blue Dream", "Edibles", "Citrus Gummies 10pk", "Dark Chocolate Bar")))
        // the store's categories lead the feed as tiles; a tile opens the search narrowed to its category
        settle { feed(main).containsAll(listOf("Shop By Category", "Pre-Rolls", "Vapes")) }
        tapInFeed(main, "Vapes")
        settle { "Mango Cartridge" in results(main) && "Blue Dream" !in results(main) }
    }

    @Test
    fun switchingToTheMedicalMenuReloadsTheRows() {
        val main = home()
        settle { "Citrus Gummies 10pk" in feed(main) }
        // rb_2 picks the sheet's second option, which the final check shows to be the medical
        // menu.
        tap(main.window.decorView.findViewWithTag("rec_or_med"))
        click(dialog(), "rb_2")
        // Kept before Select, because the confirmation opened next replaces it as the latest
        // dialog.
        val sheet = ShadowDialog.getLatestDialog()
        click(dialog(), "bt_select")
        // the sheet closes on Select; the switch asks for confirmation next
        assertFalse(sheet.isShowing)
        clickText(dialog(), "Continue")
        // The reload is proven by one product appearing and another leaving.
        settle { "Dark Chocolate Bar" in feed(main) && "Citrus Gummies 10pk" !in feed(main) }
    }

    /** Taps the home's search entry, which opens the search screen with every product. */
    private fun search(main: Activity) {
        // Waits for an item of the unfiltered search, so later steps start from every product.
        tap(main.window.decorView.findViewWithTag("search"))
        settle { "Blue Dream" in results(main) }
    }

    /**
     * No submit follows, so the results checked below come from the text change alone.
     */
    private fun type(main: Activity, text: String) = main.findViewById<EditText>(id("sb_search")).setText(text)

    @Test
    fun aSearchOrAFilterThatMatchesNothingShowsTheEmptyState() {
        val main = home()
        settle { "Blue Dream" in feed(main) }
        search(main)
        type(main, "no such product")
        settle { emptyState(main) && results(main).isEmpty() }
        type(main, "mango")
        settle { "Mango Cartridge" in results(main) && !emptyState(main) }
        // The category chip applies on top of the query, and the check shows no edible matches it.
        clickText(main.findViewById(id("cg_filters")), "Edibles")
        settle { emptyState(main) && results(main).isEmpty() }
    }

    @Test
    fun theHomesFilterSidebarAppliesItsCategoryToTheSearch() {
        val main = home()
        settle { "Blue Dream" in feed(main) }
        // the home's one sidebar, closed on its dimmed side, opens again
        click(main, "bt_filter")
        // Kept to check that it closes. root_layout is the dimmed outer area of the sheet.
        val first = ShadowDialog.getLatestDialog()
        click(dialog(), "root_layout")
        settle { !first.isShowing }
        click(main, "bt_filter")
        // Finds a shown TextView whose trimmed text equals the label, ignoring case; the !! makes
        // a missing row fail right here.
        val row = { text: String -> find(dialog()) { it is TextView && it.isShown && it.text.toString().trim().equals(text, true) }!! }
        // Waits for the Category title, shown or not, before the panels are read.
        settle { find(dialog()) { it is TextView && it.text.toString().trim().equals("Category", true) } != null }
        // the panels follow the filters' order, above the ratings
        assertTrue(texts(dialog().findViewById<ViewGroup>(id("v_filters_groups")).getChildAt(0)).any { it.trim().equals("Category", true) })
        // The label's parent is the panel header, and tapping it expands the panel.
        tap(row("Category").parent as View)
        tap(row("Edibles"))
        // a second panel's option adds to the first's
        tap(row("Effects").parent as View)
        tap(row("Happy"))
        click(dialog(), "bt_apply_filters")
        // The chocolate bar is an edible too, so its absence shows that the Effects choice narrows
        // the result as well.
        settle { "Citrus Gummies 10pk" in results(main) && "Blue Dream" !in results(main) && "Dark Chocolate Bar" !in results(main) }
        // the search's sidebar: Clear drops every filter and closes it
        click(main, "bt_filter")
        settle { find(dialog()) { it is TextView && it.text.toString().trim().equals("Category", true) } != null }
        tap(row("Category").parent as View)
        tap(row("Flower"))
        // Kept to check that Clear closes this sidebar.
        val sidebar = ShadowDialog.getLatestDialog()
        tap(dialog().findViewWithTag("bt_clear"))
        // The search list is read with the same scrolling helper, because the full product list
        // may not fit on one screen.
        settle { !sidebar.isShowing && feed(main, main.findViewById(id("rv_listings"))).containsAll(listOf("Blue Dream", "Citrus Gummies 10pk")) }
    }

    /** The home, with the sheet of the quick bar's [chip] open once it shows [text]. */
    private fun quickSheet(chip: String, text: String): Activity {
        val main = home()
        settle { "Blue Dream" in feed(main) }
        tap(main.window.decorView.findViewWithTag(chip))
        // Before the sheet opens the latest dialog may be null; the ?. with == true treats that as
        // not ready.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true && text in texts(dialog()) }
        return main
    }

    @Test
    fun theHomesQuickSortOpensTheSearchInTheChosenOrder() {
        val main = quickSheet("vSort", "Price: Low to High")
        clickText(dialog(), "Price: Low to High")
        click(dialog(), "bt_select")
        // Expected names by ascending price. Only these names are kept from what the list shows,
        // so headers and prices in between do not affect the comparison.
        val byPrice = listOf("Sunrise Pre-Roll", "Citrus Gummies 10pk", "Dark Chocolate Bar", "Mango Cartridge", "Blue Dream", "Granddaddy Purple")
        settle { feed(main, main.findViewById(id("rv_listings"))).filter { it in byPrice } == byPrice }
    }

    @Test
    fun theHomesQuickThcRangeOpensTheSearchNarrowedToIt() {
        val main = quickSheet("vThc", "THC Potency")
        // Sets the slider's values directly. The range 20 to 23 keeps one product and drops the
        // two checked below.
        dialog().findViewById<RangeSlider>(id("rs_filter")).range.values = listOf(20f, 23f) // the thumbs dragged
        click(dialog(), "bt_apply")
        settle { "Blue Dream" in results(main) && "Sunrise Pre-Roll" !in results(main) && "Granddaddy Purple" !in results(main) }
    }

    @Test
    fun theHomesQuickBrandOpensTheSearchOfThatBrand() {
        val main = quickSheet("vBrand", "Sweet Lake")
        clickText(dialog(), "Sweet Lake")
        click(dialog(), "bt_select")
        settle { results(main).containsAll(listOf("Citrus Gummies 10pk", "Dark Chocolate Bar")) && "Blue Dream" !in results(main) }
    }

    @Test
    fun scrollingToTheEndOfTheSearchLoadsTheNextPage() {
        // 24 more pre-rolls: the search's first page holds 20 of the 30 products
        val main = startMain { seed ->
            val products = seed.getAsJsonArray("products")
            // The copies take every other field from this pre-roll.
            val preRoll = products.map { it.asJsonObject }.first { it.get("name").asString == "Sunrise Pre-Roll" }
            // deepCopy makes each added product its own object. The ids run from 201 to 224, and
            // the names from No. 1 to No. 24.
            for (n in 1..24) products.add(preRoll.deepCopy().apply { addProperty("id", 200 + n); addProperty("name", "Pre-Roll No. $n") })
        }.let { (standIn, started) -> backend = standIn; started }
        settle { "Blue Dream" in feed(main) }
        search(main)
        val list = main.findViewById<RecyclerView>(id("rv_listings"))
        // Only the first page is loaded: 20 of the 6 seeded plus 24 added products.
        assertEquals(20, list.adapter!!.itemCount)
        // Each poll scrolls one screen down, until the adapter holds all 30, which means the
        // second page was fetched.
        settle { list.scrollBy(0, list.height); list.adapter!!.itemCount == 30 }
        // Jumps to the last position so that the final row is bound and its text can be read.
        list.scrollToPosition(29)
        settle { "Pre-Roll No. 24" in results(main) }
    }

    @Test
    fun theGreetingsPointsOpenMyRewards() {
        val main = home()
        signIn(main)
        // the greeting may arrive after the rows below it: the feed is read, and the link reached, from its top
        settle { "1,250 points" in feed(main) }
        tapInFeed(main, "My rewards")
        settle { "Pending rewards will show up here" in texts(main.window.decorView) }
    }

    /** The signed-in customer's pickup order, placed on the store's hosted checkout page, waits in the store. */
    private fun orderForPickup() {
        placeOrder(backend, customerToken(backend), "pickup")
    }

    @Test
    fun aCustomersOrderWaitingInTheStoreShowsTheHomesPendingBannerThatOpensIt() {
        val main = home()
        orderForPickup()
        signIn(main)
        // One in-store pickup gives the singular banner text.
        settle { "You have 1 pending order in store." in texts(main.findViewById(id("ll_pending_holder"))) }
        // the banner's link opens that order
        click(main, "location_text")
        // The details fragment is a child of the nav host. It must have a view that shows the
        // order's product.
        settle { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .any { it is OrderDetailsFragment && it.view != null && "Blue Dream" in texts(it.requireView()) } }
    }

    /** The home of the first of the two seeded stores, chosen in the stores list at the start. */
    private fun twoStores(): Activity = startMain(stores = 2).let { (standIn, main) -> backend = standIn; main }

    /** Pulls the home feed down from its top, as a finger does, and lets it go. */
    private fun pull(main: Activity) {
        val refresh = main.findViewById<SwipeRefreshLayout>(id("swipe_refresh_layout"))
        main.findViewById<RecyclerView>(id("recycler_view")).scrollToPosition(0)
        // An always-true settle lets the scroll to the top finish before the drag starts.
        settle { true }
        // A 400-pixel drag downward from the top of the list is the pull.
        drag(refresh, 0f, 400f)
        // the pull is taken and its listener has run: the home's reload ends the spinner
        assertFalse(refresh.isRefreshing)
    }

    /** Scrolls the home feed from its top until a view shows [text], and taps it. */
    private fun tapInFeed(main: Activity, text: String) {
        val list = main.findViewById<RecyclerView>(id("recycler_view"))
        list.scrollBy(0, -list.computeVerticalScrollOffset())
        // scrollBy returns Unit, so .let { false } keeps settle polling: each failed poll scrolls
        // a third of a screen further, until the text shows.
        settle { text in texts(list) || list.scrollBy(0, list.height / 3).let { false } }
        clickText(list, text)
    }

    @Test
    fun theHomeLoadsTheSavedStoreAfterTheAppIsOpenedAgain() {
        val main = twoStores()
        settle { "Granddaddy Purple" in feed(main) }
        // Opens MainActivity again; the second activity must load the same store without it being
        // chosen again.
        val again = open(Intent(main, MainActivity::class.java))
        settle { "Granddaddy Purple" in feed(again) }
    }

    @Test
    fun theStoreChosenInTheStoresTabFillsTheHomeOnAPull() {
        // the Stores tab is on the bar once the app opens with a store kept
        val main = open(Intent(twoStores(), MainActivity::class.java))
        settle { "Granddaddy Purple" in feed(main) }
        tab(main, "nav_graph_stores_with_search")
        settle { "Green Leaf Eastside" in texts(main.window.decorView) }
        // Narrows the stores list by name before Order Now is tapped.
        stubs.phone.Phone.type(main, "et_search", "east")
        clickText(main.window.decorView, "Order Now")
        // Choosing a store may not return to the home, so the tab is switched only when the feed
        // is not shown.
        if (main.findViewById<View?>(id("recycler_view"))?.isShown != true) tab(main, "navigation_home")
        pull(main)
        // The other store's feed is proven by a row it has and a row of the first store's feed
        // that is gone.
        settle { "Pre-Rolls" in feed(main) && "Granddaddy Purple" !in feed(main) }
        assertTrue(feed(main).toString(), "Sunrise Pre-Roll" in feed(main))
    }

    @Test
    fun signingInFromTheAccountTabFillsTheHomeForTheCustomer() {
        val main = home()
        settle { "Blue Dream" in feed(main) }
        orderForPickup()
        signIn(main)
        // the home shows the customer's rows at once, and the bar marks it, not the Account tab that asked for the sign-in
        assertTrue(main.findViewById<BottomNavigationView>(id("nav_view")).menu.findItem(id("navigation_home")).isChecked)
        settle { feed(main).containsAll(listOf("1,250 points", "Liked Products", "Spin the Wheel")) }
        // message_text holds exactly the one banner line.
        assertEquals(listOf("You have 1 pending order in store."), texts(main.findViewById(id("message_text"))))
    }

    @Test
    fun aCardsHeartOnTheHomeMakesItsProductAFavorite() {
        val main = home()
        signIn(main)
        val list = main.findViewById<RecyclerView>(id("recycler_view"))
        settle { "Granddaddy Purple" in texts(list) || list.scrollBy(0, list.height / 3).let { false } }
        // the heart is the card's second view, under the picture
        tap((find(list) { it is TextView && it.isShown && it.text.toString() == "Granddaddy Purple" }!!.parent as ViewGroup).getChildAt(1))
        // Checks the customer's favorites on the backend, not the look of the heart.
        settle { "Granddaddy Purple" in call(backend, "api/v1/customers/stores/7/products/favorites/recreational", token = customerToken(backend)) }
    }

    @Test
    fun aProductCardOnTheHomeOpensTheProductsDetails() {
        val main = home()
        settle { "Granddaddy Purple" in feed(main) }
        tapInFeed(main, "Granddaddy Purple")
        settle { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .any { it is com.evnefen.home.product.ProductDetailsFragment && it.view != null && "Granddaddy Purple" in texts(it.requireView()) } }
    }
}
