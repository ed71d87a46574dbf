package stubs.phone

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.CLIENT_PASSWORD_PROPERTY
import com.evnefen.di.CLIENT_USERNAME_PROPERTY
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.home.stores.StoresFragment
import com.evnefen.services.PUSHER_HOST_PROPERTY
import com.evnefen.services.PUSHER_KEY_PROPERTY
import com.evnefen.services.PUSHER_PORT_PROPERTY
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.pusher.PusherStub
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

/**
 * The start command's driver (README: `bash build.sh -Dtest=Phone`), standing for the phone and its user. It starts the
 * backend and Pusher stand-ins, opens the manifest's launcher under Robolectric and walks to the main screen as a user would: get
 * started, the age check's Yes, location allowed, the first store when the list asks for one. After each step it prints
 * what the screen shows: the texts of the visible views, and of a dialog that is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class Phone {
    @Test
    fun start() {
        val backend = BackendStub.start(Integer.getInteger("stub.port", 0))
        useBackend(backend)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val welcome = open(launcher)
            show("launcher ${welcome.javaClass.simpleName}", welcome)
            click(welcome, "bt_get_started")
            show("get started tapped", welcome)
            click(ShadowDialog.getLatestDialog().window!!.decorView, "btnYes")
            shadowOf(app).grantPermissions(*LOCATION)
            show("age confirmed", welcome)
            welcome.findViewById<View?>(id("bt_enable_location_service"))?.let { tap(it); show("location allowed", welcome) }
            val main = open(waitForNext(welcome))
            waitFor { main.findViewById<View>(id("nav_view")).isShown || storeRow(main) != null }
            show("main screen ${main.javaClass.simpleName}", main)
            storeRow(main)?.let { row ->
                val store = texts(row).first()
                clickText(row, store)
                show("store $store chosen", main)
            }
        } finally {
            stopKoin()
            pusher?.close()
            backend.stop()
        }
    }

    companion object {
        val LOCATION = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION"
        )

        /** The Pusher stand-in of the backend last started (the one before is closed). */
        var pusher: PusherStub? = null

        /**
         * Points the app at the stand-ins: the backend's URL, the guest client and Pusher app key from its seed data, and
         * a Pusher stand-in of its own (a client left reconnecting to a server that isn't there would hold the Pusher
         * library's event thread into later tests).
         */
        fun useBackend(backend: BackendStub) {
            pusher?.close()
            pusher = PusherStub.start(backend)
            System.setProperty(PUSHER_HOST_PROPERTY, "127.0.0.1")
            System.setProperty(PUSHER_PORT_PROPERTY, pusher!!.port.toString())
            System.setProperty(API_URL_PROPERTY, backend.url())
            System.setProperty(PUSHER_KEY_PROPERTY, backend.pusherKey())
            System.setProperty(CLIENT_USERNAME_PROPERTY, "guest@store.example")
            System.setProperty(CLIENT_PASSWORD_PROPERTY, "guest-client-pass")
        }

        /**
         * The backend stand-in seeded with the first [stores] stores of stubs/backend-data.json, and the main screen that
         * the launcher reaches as a user walks there (get started, Yes, location allowed), with its store chosen.
         * [seeded] may add to the seed first.
         */
        fun startMain(stores: Int = 1, seeded: (JsonObject) -> Unit = {}): Pair<BackendStub, Activity> {
            val backend = startBackend(stores, seeded)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(*LOCATION)
            val welcome = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            click(welcome, "bt_get_started")
            click(ShadowDialog.getLatestDialog().window!!.decorView, "btnYes")
            val main = open(waitForNext(welcome))
            storeRow(main)?.let { clickText(it, texts(it).first()) }
            waitFor { main.findViewById<View>(id("nav_view")).isShown }
            return backend to main
        }

        /** The backend stand-in seeded with the first [stores] stores of stubs/backend-data.json, the app pointed at it. */
        fun startBackend(stores: Int, seeded: (JsonObject) -> Unit = {}): BackendStub {
            val seed = JsonParser.parseString(File("stubs/backend-data.json").readText()).asJsonObject
            while (seed.getAsJsonArray("stores").size() > stores) seed.getAsJsonArray("stores").remove(stores)
            seeded(seed)
            return BackendStub.start(0, File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.toPath())
                .also { useBackend(it) }
        }

        /**
         * A request to [backend] as the store's web page or the store itself makes it: a POST of [body] (JSON, or a
         * form), else a GET, as the customer with [token] when one is given; the answer, which must be a success.
         */
        fun call(backend: BackendStub, path: String, body: String? = null, token: String? = null): String {
            val request = HttpRequest.newBuilder(URI.create(backend.url() + path)).header("Accept", "application/json")
                .header("Content-Type", if (body?.startsWith("{") == true) "application/json" else "application/x-www-form-urlencoded")
                .apply { token?.let { header("Authorization", "Bearer $it") } }
                .apply { body?.let { POST(HttpRequest.BodyPublishers.ofString(it)) } }.build()
            val answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
            check(answer.statusCode() == 200) { "$path: ${answer.statusCode()} ${answer.body()}" }
            return answer.body()
        }

        /** The seeded customer's token, as the store's web page signs them in. */
        fun customerToken(backend: BackendStub): String = JsonParser.parseString(
            call(backend, "oauth/token", "grant_type=password&username=jane@example.com&password=Secret123")
        ).asJsonObject.get("access_token").asString

        /** The customer puts an eighth of Blue Dream in the bag and places a [type] order on the store's hosted checkout page. */
        fun placeOrder(backend: BackendStub, token: String, type: String) {
            call(backend, "api/v1/customers/stores/7/cart", "product_id=101&price_id=eighth_ounce&count=1", token)
            val checkout = JsonParser.parseString(call(backend, "api/v1/customers/stores/7/cart/recreational/checkout", """{"order_type":"$type"}""", token))
            call(backend, checkout.asJsonObject.getAsJsonObject("data").get("url").asString.removePrefix(backend.url()), "", token)
        }

        /** Taps a bottom-bar tab ([item] is its menu id name) and lets the bar's 100 ms debounce pass. */
        fun tab(main: Activity, item: String) {
            tap(main.findViewById(id(item)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            idle()
        }

        /**
         * Signs the customer in as a user does from the main screen: the Account tab asks a guest to sign in, the
         * e-mail and password screen takes the seeded customer's credentials, and the sign-in screen's result goes back
         * to the main screen.
         */
        fun signIn(main: Activity, email: String = "jane@example.com", password: String = "Secret123"): Activity {
            tab(main, "nav_graph_account")
            // The sign-in screen covers the main screen, which stops until it comes back to the front.
            controllers[main]!!.pause().stop()
            val auth = open(waitForNext(main))
            click(auth, "link_password")
            type(auth, "tf_email", email)
            type(auth, "tf_password", password)
            click(auth, "bt_login")
            waitFor { auth.isFinishing }
            shadowOf(main).receiveResult(Intent(main, auth.javaClass), shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
            controllers[main]!!.restart().start().resume()
            idle()
            return auth
        }

        /** Types [text] into the app's text field [idName] (a TextField, or a plain EditText). */
        fun type(root: Activity, idName: String, text: String) {
            when (val view = root.findViewById<View>(id(idName))) {
                is TextField -> view.binding.etInput.setText(text)
                else -> (view as TextView).text = text
            }
            idle()
        }

        fun id(name: String) = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

        fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                idle()
            }
        }

        /** As [waitFor], with the main looper's clock moving on 50 ms a step (debounces, timers). */
        fun settle(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        /** The controllers of the activities that open() started, for a test that sends one behind another and back. */
        val controllers = HashMap<Activity, ActivityController<out Activity>>()

        fun open(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(type, intent).setup()
            return controller.get().also { controllers[it] = controller; idle() }
        }

        /** The next activity that [from] starts, once the app has started one. */
        fun waitForNext(from: Activity): Intent {
            var next: Intent? = null
            waitFor { next = shadowOf(from).nextStartedActivity; next != null }
            return next!!
        }

        fun click(root: Any, idName: String) {
            val view = if (root is Activity) root.findViewById<View>(id(idName)) else (root as View).findViewById(id(idName))
            tap(view)
        }

        /**
         * Taps [view] as a finger does: the view is scrolled into sight as a user scrolls to it, and must then be shown,
         * of non-zero size and at least partly inside its window; a view that a finger can't reach fails the test. A
         * disabled view takes no click, as under a finger.
         */
        fun tap(view: View) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            idle()
            val seen = Rect()
            check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) && !seen.isEmpty) {
                "a finger can't reach $view (shown ${view.isShown}, ${view.width}x${view.height}, on screen $seen)"
            }
            // A view that handles the finger itself (a touch listener, as the home's search entry) gets its touch.
            if (touchListener(view) != null) {
                val now = SystemClock.uptimeMillis()
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
            } else if (view.isEnabled) view.performClick()
            idle()
        }

        /**
         * Drags a finger from the middle of [view] by [dx], [dy] pixels and lets go, as a user pulls a list down to
         * refresh it or swipes a row aside; the view must be one a finger reaches, as for [tap].
         */
        fun drag(view: View, dx: Float, dy: Float) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val seen = Rect()
            check(view.isShown && view.getGlobalVisibleRect(seen) && !seen.isEmpty) { "a finger can't reach $view" }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val down = SystemClock.uptimeMillis()
            fun send(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 16L, action, x + dx * step / 10, y + dy * step / 10, 0)
                .also { view.rootView.dispatchTouchEvent(it); it.recycle() }
            send(MotionEvent.ACTION_DOWN, 0)
            for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
            send(MotionEvent.ACTION_UP, 10)
            // Robolectric runs the view animations that the gesture started (a refresh spinner's) to their end but, unlike
            // a phone, tells no view that its animation ended; the spinner's view starts the refresh there.
            val animated = ArrayList<View>().also { list -> find(view.rootView) { if (it.animation != null) list += it; false } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val ended = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            animated.forEach { ended.invoke(it) }
            idle()
        }

        private fun touchListener(view: View): Any? = View::class.java.getDeclaredField("mListenerInfo")
            .apply { isAccessible = true }.get(view)
            ?.let { info -> info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) }

        /** Taps the row that shows [text]: the nearest clickable view around it. */
        fun clickText(root: View, text: String) {
            var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            while (view != null && !view.isClickable) view = view.parent as? View
            tap(view!!)
        }

        /** The first row of the stores list, while the list is open. */
        fun storeRow(activity: Activity): View? = (activity as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it is StoresFragment && it.isVisible }?.view
            ?.let { (find(it) { v -> v is RecyclerView } as RecyclerView).getChildAt(0) }

        fun find(view: View, test: (View) -> Boolean): View? {
            if (test(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
            return null
        }

        /** The texts of the visible views under [view], in screen order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
            else -> emptyList()
        }

        fun show(step: String, activity: Activity) {
            idle()
            println("== $step")
            println("   screen: " + texts(activity.window.decorView).joinToString(" | "))
            val dialog: Dialog? = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) println("   dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }
}
