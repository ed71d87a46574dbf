package stubs.phone

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.CLIENT_PASSWORD_PROPERTY
import com.evnefen.di.CLIENT_USERNAME_PROPERTY
import com.evnefen.home.stores.StoresFragment
import com.evnefen.services.PUSHER_KEY_PROPERTY
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/**
 * The start command's driver (README: `bash build.sh -Dtest=Phone`), standing for the phone and its user. It starts the
 * backend stand-in, opens the manifest's launcher under Robolectric and walks to the main screen as a user would: get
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
            welcome.findViewById<View?>(id("bt_enable_location_service"))?.let { it.performClick(); show("location allowed", welcome) }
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
            backend.stop()
        }
    }

    companion object {
        val LOCATION = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_BACKGROUND_LOCATION"
        )

        /** Points the app at the stand-in: its URL, and the guest client and Pusher app key from its seed data. */
        fun useBackend(backend: BackendStub) {
            System.setProperty(API_URL_PROPERTY, backend.url())
            System.setProperty(PUSHER_KEY_PROPERTY, backend.pusherKey())
            System.setProperty(CLIENT_USERNAME_PROPERTY, "guest@store.example")
            System.setProperty(CLIENT_PASSWORD_PROPERTY, "guest-client-pass")
        }

        fun id(name: String) = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

        fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                idle()
            }
        }

        fun open(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
        }

        /** The next activity that [from] starts, once the app has started one. */
        fun waitForNext(from: Activity): Intent {
            var next: Intent? = null
            waitFor { next = shadowOf(from).nextStartedActivity; next != null }
            return next!!
        }

        fun click(root: Any, idName: String) {
            val view = if (root is Activity) root.findViewById<View>(id(idName)) else (root as View).findViewById(id(idName))
            view.performClick()
            idle()
        }

        /** Taps the row that shows [text]: the nearest clickable view around it. */
        fun clickText(root: View, text: String) {
            var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
            idle()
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
