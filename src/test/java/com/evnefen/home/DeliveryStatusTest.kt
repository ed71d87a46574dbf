package com.evnefen.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.evnefen.dispensary.domain.models.DeliveryModel
import com.evnefen.services.PUSHER_HOST_PROPERTY
import com.evnefen.services.PUSHER_PORT_PROPERTY
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.springbig.clearChoice.R
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import stubs.pusher.PusherStub

/** J24: the home's delivery status card follows the delivery as the real-time events arrive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class DeliveryStatusTest {
    private lateinit var backend: BackendStub
    private lateinit var pusher: PusherStub

    @After
    fun tearDown() {
        stopKoin()
        if (::pusher.isInitialized) pusher.close()
        backend.stop()
    }

    /** The main screen with the Pusher stand-in up and the app pointed at it. */
    private fun start(): Activity {
        val (stub, main) = startMain()
        backend = stub
        pusher = PusherStub.start(backend)
        System.setProperty(PUSHER_HOST_PROPERTY, "127.0.0.1")
        System.setProperty(PUSHER_PORT_PROPERTY, pusher.port.toString())
        return main
    }

    /** A request to the backend stand-in: a POST with [body], else a GET. */
    private fun call(path: String, body: String? = null, token: String? = null, type: String = "application/x-www-form-urlencoded"): String {
        val request = HttpRequest.newBuilder(URI.create(backend.url() + path)).timeout(Duration.ofSeconds(10))
            .header("Accept", "application/json").header("Content-Type", type)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .apply { body?.let { POST(HttpRequest.BodyPublishers.ofString(it)) } }.build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** The customer orders an eighth for delivery on the store's hosted checkout page; the delivery's id. */
    private fun orderDelivery(): Int {
        val token = json(call("oauth/token", "grant_type=password&username=jane@example.com&password=Secret123"))
            .get("access_token").asString
        call("api/v1/customers/stores/7/cart", "product_id=101&price_id=eighth_ounce&count=1", token)
        val checkout = json(call("api/v1/customers/stores/7/cart/recreational/checkout", """{"order_type":"delivery"}""", token, "application/json"))
        call(checkout.getAsJsonObject("data").get("url").asString.removePrefix(backend.url()), "", token)
        return json(call("api/v1/customers/deliveries/active", token = token)).getAsJsonObject("data").get("id").asInt
    }

    private fun home(main: Activity) = (main as FragmentActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.first { it is BaseHomeFragment } as BaseHomeFragment

    private fun step(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    @Test
    fun theDriversStatusEventChangesTheHomeCard() {
        val main = start()
        val delivery = orderDelivery()
        signIn(main)
        val card = main.findViewById<View>(id("mcv_delivery_status"))
        waitFor { "Order Being Picked Up" in texts(card) }
        waitFor { pusher.subscribed("private-delivery.$delivery.status") }

        call("stub/deliveries/$delivery", "status=near")
        waitFor { "Arriving Soon" in texts(card) }
    }

    @Test
    fun theCardsStepFollowsTheStatusAndAnOrderlessDeliveryLeavesIt() {
        val (stub, main) = startMain()
        backend = stub
        signIn(main)
        val home = home(main)
        val b = home.binding
        runBlocking { home.updateDeliveryStatus("near", "Sam Driver", "", "") }
        // "near" is the fifth status: the first four steps light up, the last stays as it was
        assertEquals("Arriving Soon", b.pointsText.text.toString())
        listOf(b.ivStatus0, b.ivStatus1, b.ivStatus2, b.ivStatus3).forEach { assertEquals(R.drawable.ic_status_line_active, step(it)) }
        assertNull(step(b.ivStatus4))

        // a delivery without an order leaves the card as it is
        val orderless = Gson().fromJson("""{"id":9,"attributes":{"status":"started"},"relationships":{}}""", DeliveryModel::class.java)
        home.isPusherBound = true
        DeliveryHandler(home)(orderless)
        assertEquals("Arriving Soon", b.pointsText.text.toString())
        assertFalse(home.subscribedChannels.containsKey("delivery.status.changed"))

        // "completed" marks the last step complete
        runBlocking { home.updateDeliveryStatus("completed", "Sam Driver", "", "") }
        assertEquals("Delivered", b.pointsText.text.toString())
        assertEquals(R.drawable.ic_status_line_complete, step(b.ivStatus4))
    }
}
