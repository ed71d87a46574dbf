/*
 * Drives the app's order-history screens end to end under Robolectric, against a local backend and
 * signed in as its customer. Every test goes through history(). It starts the main screen and lets
 * an optional lambda act on the backend before sign-in. It then opens Order History from the
 * Account tab and records the navigation host in host. orderDetails() and openedOrder() build on
 * it to reach one order's details or its product list. Assertions read shown text through texts()
 * and the fragments' bindings, and read server-side state through the Koin-provided interactors;
 * tearDown stops Koin and the backend after each test.
 */
package com.evnefen.home.account.orderhistory

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.widget.TextView
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.home.MainActivity
import com.evnefen.home.account.orderhistory.details.OrderDetailsFragment
import org.robolectric.shadows.ShadowDialog
import stubs.phone.Phone.Companion.placeOrder
import stubs.phone.Phone.Companion.customerToken
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.evnefen.databinding.ViewHolderOrderHistoryProductItemBinding
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.UserInteractor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp

/** The signed-in customer's order history, its tabs and the empty tab's text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class OrderHistoryTest {
    /**
     * Set by history() from the pair startMain returns; tearDown stops it after every test, so
     * each test must reach history() directly or through a helper.
     */
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        // Clears the global Koin context that the tests read through GlobalContext, then stops the
        // backend.
        stopKoin()
        backend.stop()
    }

    /**
     * The main activity's primary navigation host, kept by history() so later steps can look up
     * its child fragments and current destination; reading it before history() runs throws, as for
     * any lateinit.
     */
    private lateinit var host: NavHostFragment

    /** Signed in, the history opened from the Account tab; [store] plays the store first. */
    private fun history(store: () -> Unit = {}): View {
        val (stub, main) = startMain()
        backend = stub
        // The lambda runs after the backend is up but before sign-in, so whatever it changes on
        // the backend is already there when the history first loads.
        store()
        signIn(main)
        host = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        tab(main, "nav_graph_account")
        waitFor { "Order History" in texts(main.window.decorView) }
        clickText(main.window.decorView, "Order History")
        // A lambda, not a value: the tabbed fragment is looked up again on every call, so both the
        // wait and the return see it once it is attached, and the returned view is taken after the
        // store name has appeared.
        val screen = { host.childFragmentManager.fragments.first { it is OrderHistoryTabbedFragment }.requireView() }
        waitFor { texts(screen()).contains("Green Leaf Downtown") }
        return screen()
    }

    /** The history's order opened. */
    private fun openedOrder(): View {
        val screen = history()
        // the order's "Products" control opens its products
        clickText(screen, "Products")
        // The product texts appear only after the Products click, so both expected texts must be
        // shown before the screen is handed back.
        waitFor { texts(screen).containsAll(listOf("Blue Dream", "North Farm")) }
        return screen
    }

    /** The history's order tapped: its details screen, once the order is shown. */
    private fun orderDetails(store: () -> Unit = {}): OrderDetailsFragment {
        clickText(history(store), "Green Leaf Downtown")
        // The details fragment may be added before its content is bound, so the wait also requires
        // a view that shows the order's product; the next line then returns the first such
        // fragment.
        waitFor { host.childFragmentManager.fragments.any { it is OrderDetailsFragment && it.view != null && "Blue Dream" in texts(it.requireView()) } }
        return host.childFragmentManager.fragments.first { it is OrderDetailsFragment } as OrderDetailsFragment
    }

    @Test
    fun anOrderShowsItsTimelineAndTotalAndReordersAProduct() {
        val details = orderDetails()
        val shown = texts(details.requireView())
        // shown is passed as the message, so a failure prints every text on the screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Completed", "Green Leaf Downtown", "North Farm")))
        // A completed order's status timeline holds four entries as children of llOrderStatus.
        assertEquals(4, details.binding.llOrderStatus.childCount)
        // A product line reads quantity then unit price, for example "Qty:2 x $12.00".
        assertTrue(shown.toString(), shown.any { it.startsWith("Qty:2 x $") })
        // The total must be a dollar amount with optional digit grouping and exactly two decimals:
        // "$1,234.50" matches, "$12.5" and "12.50" do not.
        assertTrue(details.requireView().findViewWithTag<TextView>("total_tv").text.matches(Regex("\\$[\\d,]+\\.\\d\\d")))
        // Scans itemsLayout's direct children for the row with the product; first throws if none
        // shows it.
        val row = (0 until details.binding.itemsLayout.childCount).map { details.binding.itemsLayout.getChildAt(it) }.first { "Blue Dream" in texts(it) }
        // The row's binding is fetched from its root view to reach its book button, and tapping it
        // must move the nav controller to the product details destination.
        tap(DataBindingUtil.getBinding<ViewHolderOrderHistoryProductItemBinding>(row)!!.bookButton)
        assertEquals(R.id.product_details, host.navController.currentDestination!!.id)
    }

    @Test
    fun aPushAboutTheOrderOpenedBeforeShowsItsTimelineOnce() {
        orderDetails()
        val main = host.requireActivity()
        // An intent shaped like a tapped status-update notification for order 1001, the order
        // opened just before.
        val push = Intent(main, MainActivity::class.java).putExtra("origin", "notification")
            .putExtra("event", "order-status-updated").putExtra("order_id", "1001")
        // onNewIntent is protected on Activity, so it is called through reflection with access
        // forced on, delivering the intent to the running activity.
        main.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, push)
        // Matches only a details fragment for the pushed order id that has a view; it is
        // re-evaluated on each call, since the push may put a new fragment in place.
        val details = { host.childFragmentManager.fragments.firstOrNull { it is OrderDetailsFragment && it.orderId == "1001" && it.view != null } as OrderDetailsFragment? }
        // the cached order shows at once, the one loaded by its id once the loader is gone
        waitFor { details() != null && !main.findViewById<View>(id("global_loader")).isShown }
        // After loading by id, the timeline still has four entries and the product row appears
        // exactly once, so the reload must not add to what the cached order already drew.
        assertEquals(4, details()!!.binding.llOrderStatus.childCount)
        val items = details()!!.binding.itemsLayout
        assertEquals(1, (0 until items.childCount).count { "Blue Dream" in texts(items.getChildAt(it)) })
    }

    @Test
    fun imHereTellsTheStoreWhereTheCarIsWhenTheOrderIsReady() {
        val details = orderDetails {
            // Before sign-in, order 1001 is marked ready through a test route with a form-encoded
            // POST; any response other than 200 fails the test right here.
            val ready = URL(backend.url() + "stub/orders/1001/status").openConnection() as HttpURLConnection
            ready.requestMethod = "POST"
            ready.doOutput = true
            ready.outputStream.write("status=ready".toByteArray())
            assertEquals(200, ready.responseCode)
        }
        // The notify control is found by its tag, and the form it opens is Robolectric's latest
        // dialog.
        tap(details.requireView().findViewWithTag<View>("notify"))
        val dialog = ShadowDialog.getLatestDialog()
        val form = dialog.window!!.decorView
        assertTrue(texts(form).containsAll(listOf("Vehicle type *Required", "Vehicle colour *Required")))
        // the marks are drawn as links, underlined
        val mark = (form.findViewById<TextView>(id("tv_car")).text as Spanned).let { it.getSpans(0, it.length, CharacterStyle::class.java).single() }
        // updateDrawState applies the span to a fresh paint, which is then checked for underline;
        // single() also requires exactly one styled span in the text.
        assertTrue(TextPaint().also { mark.updateDrawState(it) }.isUnderlineText)
        // Confirming with every field empty must show the curbside error instead of closing the
        // form.
        click(form, "bt_confirm")
        waitFor { form.findViewById<View>(id("tv_curbside_error")).isShown }
        form.findViewById<TextField>(id("tf_parking_no")).setText("12")
        form.findViewById<TextField>(id("tf_vehicle_type")).setText("Sedan")
        form.findViewById<TextField>(id("tf_vehicle_color")).setText("Blue")
        click(form, "bt_confirm")
        waitFor { !dialog.isShowing }
        // The details fragment's order data must now hold the three entered values, in parking
        // spot, vehicle type and colour order.
        assertEquals(listOf("12", "Sedan", "Blue"), details.orderData!!.attributes.run { listOf(parkingSpotNo, vehicleType, vehicleColor) })
    }

    /** The customer orders an eighth on the store's hosted checkout page; the times the order shows, had it been placed at the start or the end. */
    private fun placeOrder(): Set<String> {
        // Formats the current time to the minute, the precision the list shows; it is called once
        // before and once after the order is placed.
        val shown = { SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault()).format(Date()) }
        val before = shown()
        placeOrder(backend, customerToken(backend), "pickup")
        // Placing can cross a minute boundary, so both times are kept: 3:59 before and 4:00 after
        // give a set of two strings, while both inside one minute give a set of one.
        return setOf(before, shown())
    }

    @Test
    fun theHistoryListsTheOrdersUnderEachTab() {
        var placed = setOf<String>()
        // The order is placed on the backend before sign-in, so the history's first load already
        // includes it.
        val screen = history { placed = placeOrder() }
        // the order just placed comes first, with the time it was placed
        val first = texts(screen.findViewById<RecyclerView>(id("recycler")).getChildAt(0))
        // The message pairs the row's texts with the accepted times, so a failure shows both.
        assertTrue("$first $placed", first.any { it in placed })
        val tabs = screen.findViewById<TabLayout>(id("tabs"))

        clickText(tabs, "Completed")
        waitFor { texts(screen).contains("Green Leaf Downtown") }
        clickText(tabs, "Cancelled")
        // The Cancelled tab has no orders, so it shows the empty title and its tab-specific hint.
        waitFor { texts(screen).contains("No Orders Found") }
        assertTrue(texts(screen).contains("Once you have Cancelled Orders, they will show up here"))
    }

    @Test
    fun thumbsDownOnAPurchasedProductDislikesIt() {
        val screen = openedOrder()
        val recycler = screen.findViewById<RecyclerView>(id("recycler"))
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).contains("Blue Dream") }
        // The thumbs-down inside the product row is clicked, and the dislike is then checked on
        // the server side.
        click(row, "bt_thumbs_down")
        // Returns the external product ids of the customer's recreational dislikes; any response
        // other than Success fails with a cast error.
        val disliked = {
            val answer = runBlocking { GlobalContext.get().get<UserInteractor>().getLikedOrDislikedProducts("dislikes", "RECREATIONAL") }
            (answer as DomainResponse.Success).value.data.map { it.attributes.externalProductId }
        }
        // The list must equal exactly one id, so a second or duplicated dislike keeps the wait
        // from passing.
        waitFor { disliked() == listOf("101") }
        val thumbsDown = row.findViewById<ImageView>(id("bt_thumbs_down"))
        // The tint is set only after the request, so it is awaited before its colour is read.
        waitFor { thumbsDown.imageTintList != null }
        assertEquals(Color.RED, thumbsDown.imageTintList!!.defaultColor)
    }
}
