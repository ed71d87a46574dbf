/*
 * Drives the cart from a fresh app start. Each test fills the customer's bag straight through the
 * backend's cart endpoint, then signs in and reaches the cart by the same taps a user makes.
 * Checkout and the bag icon leave the app through started intents, which the tests read from the
 * shadowed main activity. One test then plays the web page's part by POSTing to the checkout link
 * and checks the orders through the UserInteractor in Koin.
 */
package com.evnefen.home.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.home.promotions.PromotionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.customerToken
import stubs.phone.Phone.Companion.call
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import java.net.HttpURLConnection
import java.net.URL

/** The cart screen (lines, subtotal, order type) and the hosted checkout link, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ShoppingCartTest {
    /**
     * Set in signedIn, which every test calls, and stopped in tearDown together with Koin.
     */
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Signed in, with [lines] (product id, variant option, count) in the customer's bag: the store's web page (where the
     * product screen's Add to cart leads) puts them there.
     */
    private fun signedIn(vararg lines: Triple<String, String, Int>): Activity {
        val (stub, main) = startMain()
        backend = stub
        // A customer token from the backend lets the lines go in before the app signs in, so the
        // bag is already filled when the app first loads it.
        val token = customerToken(backend)
        // Each triple becomes one form-encoded call to store 7's cart; calling with no lines
        // leaves the bag empty.
        lines.forEach { (product, option, count) -> call(backend, "api/v1/customers/stores/7/cart", "product_id=$product&price_id=$option&count=$count", token) }
        signIn(main)
        return main
    }

    /** The cart as a user reaches it: the Rewards tab's deals link opens the Promotions screen, whose cart icon opens the cart. */
    private fun openCart(main: Activity): View {
        tab(main, "nav_graph_redeem")
        // Kept as a lambda so each call rereads the first child of the current nav host, which
        // changes as screens switch.
        val screen = { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.firstOrNull() }
        // the link is below the rewards: the list is scrolled down to it, as a user does
        val list = main.findViewById<RecyclerView>(id("rewards_list"))
        // Waits until the rewards list has loaded far enough to show its see-all text or to scroll
        // at all.
        waitFor { "SEE ALL" in texts(main.window.decorView) || list.canScrollVertically(1) }
        // Scrolls half the list's height per step, idling so new rows bind, until DEALS shows or
        // the list cannot go further.
        while ("DEALS" !in texts(list) && list.canScrollVertically(1)) { list.scrollBy(0, list.height / 2); idle() }
        clickText(list, "DEALS")
        waitFor { screen() is PromotionsFragment && screen()!!.view != null }
        click(screen()!!.requireView(), "iv_cart")
        waitFor { screen() is ShoppingCartFragment }
        return screen()!!.requireView()
    }

    @Test
    fun theCartShowsItsLinesAndSubtotalAndTakesTheOrderType() {
        // Two of product 101 in its eighth_ounce option and one of product 103.
        val main = signedIn(Triple("101", "eighth_ounce", 2), Triple("103", "each", 1))
        val cart = openCart(main)
        waitFor { texts(cart).contains("Citrus Gummies 10pk") }
        assertTrue(texts(cart).contains("Blue Dream"))
        // 2 x 35.00 + 1 x 18.00, the recreational base prices of the chosen variants
        assertEquals("$88.00", cart.findViewById<TextView>(id("tv_subtotal_value")).text.toString())
        assertEquals("$88.00", cart.findViewById<TextView>(id("tv_total_value")).text.toString())
        // one more pack of gummies: the store's cart takes the count, and the totals follow it
        val lines = cart.findViewById<RecyclerView>(id("rv_cart_items"))
        // Only rows bound right now are searched, so the gummies row must be on screen. Its plus
        // adds one pack at 18.00: 88.00 + 18.00 = 106.00.
        click((0 until lines.childCount).map(lines::getChildAt).first { "Citrus Gummies 10pk" in texts(it) }, "bt_plus")
        waitFor { cart.findViewById<TextView>(id("tv_total_value")).text.toString() == "$106.00" }

        click(cart, "ll_order_type")
        // The order-type picker is the latest dialog; its decor view holds the radio buttons and
        // the select button.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        click(sheet, "rb_delivery")
        click(sheet, "bt_select")
        assertEquals("Delivery", cart.findViewById<TextView>(id("tv_order_type")).text.toString())

        // Checkout opens the store's web page of this store, the customer signed in there by their web token
        click(cart, "bt_checkout")
        // The regex captures the web token from the backend's profile JSON up to the next quote.
        // The checkout intent must end with /store/7/ followed by that token.
        val web = Regex("\"web_auth_token\":\"([^\"]+)").find(call(backend, "api/v1/profile", token = customerToken(backend)))!!.groupValues[1]
        waitFor { generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString!!.endsWith("/store/7/$web") } }
    }

    @Test
    fun anEmptyCartSaysSo() {
        val cart = openCart(signedIn())
        waitFor { texts(cart).contains("You have no items in bag.") }
    }

    @Test
    fun theBagIconOpensTheHostedCheckoutWhichPlacesTheOrder() {
        val main = signedIn(Triple("103", "each", 3))
        click(main, "iv_cart")
        var opened: Intent? = null
        // Polls until the main screen has started some activity.
        waitFor { opened = shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val page = opened!!.data.toString()
        assertTrue(page, page.startsWith(backend.url() + "checkout/"))

        // The web page (what the Custom Tab shows) places the order
        val post = URL(page).openConnection() as HttpURLConnection
        // A bare POST to the checkout page is what places the order.
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        val orders = runBlocking { GlobalContext.get().get<UserInteractor>().getOrders(1, 10, "stores,statuses") }
        // The first page of up to 10 orders must now hold exactly two.
        assertEquals(2, (orders as DomainResponse.Success).value.size)
    }
}
