package com.evnefen.home.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.home.MainActivity
import com.evnefen.viewmodels.UserViewModel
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
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import java.net.HttpURLConnection
import java.net.URL

/** J18 and J19: the cart screen (lines, subtotal, order type) and the hosted checkout link, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class ShoppingCartTest {
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** Signed in, with [lines] (product id, variant option, count) put in the bag as the product screen does. */
    private fun signedIn(vararg lines: Triple<String, String, Int>): Activity {
        val (stub, main) = startMain()
        backend = stub
        signIn(main)
        val users = ViewModelProvider(main as FragmentActivity).get(UserViewModel::class.java)
        lines.forEachIndexed { i, (product, option, count) ->
            users.addToCart(count, product, option)
            waitFor { users.cart.value?.size == i + 1 }
        }
        return main
    }

    /** The "item added" sheet's Checkout, the way into the cart. */
    private fun openCart(main: Activity): View {
        (main as MainActivity).onAddToCart()
        idle()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "bt_checkout")
        val cart = { main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.firstOrNull() }
        waitFor { cart() is ShoppingCartFragment }
        return cart()!!.requireView()
    }

    @Test
    fun theCartShowsItsLinesAndSubtotalAndTakesTheOrderType() {
        val main = signedIn(Triple("101", "eighth_ounce", 2), Triple("103", "each", 1))
        val cart = openCart(main)
        waitFor { texts(cart).contains("Citrus Gummies 10pk") }
        assertTrue(texts(cart).contains("Blue Dream"))
        // 2 x 35.00 + 1 x 18.00, the recreational base prices of the chosen variants
        assertEquals("$88.00", cart.findViewById<TextView>(id("tv_subtotal_value")).text.toString())
        assertEquals("$88.00", cart.findViewById<TextView>(id("tv_total_value")).text.toString())

        click(cart, "ll_order_type")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<RadioButton>(id("rb_delivery")).performClick()
        click(sheet, "bt_select")
        assertEquals("Delivery", cart.findViewById<TextView>(id("tv_order_type")).text.toString())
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
        waitFor { opened = shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val page = opened!!.data.toString()
        assertTrue(page, page.startsWith(backend.url() + "checkout/"))

        // The web page (what the Custom Tab shows) places the order
        val post = URL(page).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        val orders = runBlocking { GlobalContext.get().get<UserInteractor>().getOrders(1, 10, "stores,statuses") }
        assertEquals(2, (orders as DomainResponse.Success).value.size)
    }
}
