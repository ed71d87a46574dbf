/*
 * Follows a delivery end to end through real-time events. The BackendStub holds the orders,
 * PusherStub.start attaches a socket server to it, and system properties point the app at that
 * server. Stub endpoints then change a delivery's or an order's status. After each change the test
 * waits until the home card or the details screen shows the matching text and step drawables. The
 * card view is looked up again after every navigation, because the reference taken earlier may no
 * longer be the view on screen.
 */
package com.evnefen.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.evnefen.services.PUSHER_HOST_PROPERTY
import com.evnefen.services.PUSHER_PORT_PROPERTY
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.placeOrder
import stubs.phone.Phone.Companion.customerToken
import stubs.phone.Phone.Companion.call
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.settle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import stubs.pusher.PusherStub
import java.time.Duration

/** The home's delivery status card follows the delivery as the real-time events arrive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class DeliveryStatusTest {
    private lateinit var backend: BackendStub
    private lateinit var pusher: PusherStub

    @After
    fun tearDown() {
        stopKoin()
        // The server is lateinit and created only in start, so it is closed only when start got
        // that far.
        if (::pusher.isInitialized) pusher.close()
        backend.stop()
    }

    /** The main screen with the Pusher stand-in up and the app pointed at it. */
    private fun start(): Activity {
        val (stub, main) = startMain()
        backend = stub
        pusher = PusherStub.start(backend)
        // Loopback host and the server's own port. Both are set before signIn in the test.
        System.setProperty(PUSHER_HOST_PROPERTY, "127.0.0.1")
        System.setProperty(PUSHER_PORT_PROPERTY, pusher.port.toString())
        return main
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** The customer orders an eighth for delivery on the store's hosted checkout page; the delivery's id. */
    private fun orderDelivery(): Int {
        val token = customerToken(backend)
        placeOrder(backend, token, "delivery")
        // The id of the customer's active delivery, read from the data object. It names the
        // delivery's private channel and the stub status endpoint.
        return json(call(backend, "api/v1/customers/deliveries/active", token = token)).getAsJsonObject("data").get("id").asInt
    }

    /**
     * The resource id the step's drawable was created from. Returns null when the view has no
     * drawable; the assertions read null as a step never set.
     */
    private fun step(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun theDriversEventsMoveTheHomeCardAlong() {
        val main = start()
        val delivery = orderDelivery()
        signIn(main)
        var card = main.findViewById<View>(id("mcv_delivery_status"))
        waitFor { "Order Being Picked Up" in texts(card) }
        // the ETA counts the minutes until the driver's estimated arrival, 45 minutes ahead at the order
        val eta = texts(card).first { it.endsWith(" mins") }
        // The range 40..45 tolerates minutes passing between the order and this read; a card
        // showing 43 mins, for example, passes.
        assertTrue(eta, eta.removeSuffix(" mins").toInt() in 40..45)
        // Status changes are sent only after the app has subscribed to the delivery's channel.
        // Sent earlier, an event could be pushed before anyone listens, and the waits below would
        // time out.
        waitFor { pusher.subscribed("private-delivery.$delivery.status") }

        // the driver's card opens the delivery details screen, which follows the driver's events too; its back is the home
        click(card, "mcv_delivery_driver")
        val details = main.findViewById<View>(id("ll_dialog"))
        waitFor { "Sam Driver" in texts(details) }
        call(backend, "stub/deliveries/$delivery", "status=started")
        waitFor { "Order Is On The Way" in texts(details) }
        click(main, "iv_back")
        // Looked up again because going back to the home may have put a new card view on screen.
        card = main.findViewById(id("mcv_delivery_status"))
        waitFor { "Order Is On The Way" in texts(card) }

        call(backend, "stub/deliveries/$delivery", "status=near")
        waitFor { "Arriving Soon" in texts(card) }
        // "near" is the fifth status: the first four steps light up, the last stays as it was
        val steps = listOf("iv_status_0", "iv_status_1", "iv_status_2", "iv_status_3", "iv_status_4").map { card.findViewById<ImageView>(id(it)) }
        steps.take(4).forEach { assertEquals(R.drawable.ic_status_line_active, step(it)) }
        // A null drawable means the fifth step was never set.
        assertNull(step(steps[4]))

        // "completed" marks the last step complete
        call(backend, "stub/deliveries/$delivery", "status=completed")
        waitFor { "Delivered" in texts(card) }
        assertEquals(R.drawable.ic_status_line_complete, step(steps[4]))

        // the next order, a pickup, shows on the card after a tab round trip, and its ready follows: no earlier event replays over it
        settle { !card.isShown }
        val token = customerToken(backend)
        placeOrder(backend, token, "pickup")
        // The pending order's id sits inside the nested data array; its first entry is the pickup
        // just placed.
        val order = json(call(backend, "api/v1/customers/orders?status=pending", token = token)).getAsJsonObject("data").getAsJsonArray("data")[0].asJsonObject.get("id").asString
        tab(main, "nav_graph_redeem")
        tab(main, "navigation_home")
        card = main.findViewById(id("mcv_delivery_status"))
        waitFor { "Order Received" in texts(card) }
        // Two seconds of main-looper time let any delayed or queued event arrive before the
        // checks, so a completed event replayed over the pickup would be visible here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(card.isShown)
        assertNull(step(card.findViewById(id("iv_status_4")))) // the earlier delivery's completed is not replayed over it
        call(backend, "stub/orders/$order/status", "status=ready")
        waitFor { "Order Being Picked Up" in texts(card) }
    }
}
