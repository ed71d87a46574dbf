/*
 * Exercises the Stores tab and a store's details under Robolectric, against a backend created with
 * two stores whose zone is shifted so its local time is 20:30. setUp sets that zone as a system
 * property before startMain, and tearDown stops Koin and the backend and clears the property.
 * storesTab reopens MainActivity and takes the stores fragment out of the navigation host so tests
 * can reach its view model. The other checks go through screen texts, the store selected in Koin's
 * StoreInteractor, dialogs and started intents, while the map test swaps the map library's static
 * delegates for recording proxies.
 */
package com.evnefen.home.stores

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.models.CartModel
import com.evnefen.home.MainActivity
import com.evnefen.home.stores.storedetails.StoreDetailsFragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.type
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * The Stores tab (search, open/closed, changing the store, the cart warning) and a store's details (hours,
 * call, directions, review link, FAQs). The stand-in's clock is set to 20:30, when Downtown (9-21) is open and
 * Eastside (10-20) is closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class StoresTest {
    /**
     * Created by startMain in setUp and stopped in tearDown; its url() is the base the review link
     * is compared against.
     */
    private lateinit var backend: BackendStub
    /**
     * Replaced by storesTab with a freshly opened MainActivity; tests that skip storesTab use the
     * one from setUp.
     */
    private lateinit var main: Activity

    @Before
    fun setUp() {
        // Minutes from the present UTC time to 20:30, folded into -720..719 so the offset stays
        // within twelve hours. For example, at 02:00 UTC the raw 1110 becomes (1110+2160)%1440-720
        // = -330, i.e. -05:30, which gives 20:30 of the day before; at 23:00 UTC the raw -150
        // stays -150. Adding 2160 keeps the dividend positive, since the raw value is above -1440,
        // and toMinutes truncates, so local time lands within a minute of 20:30.
        val offset = Duration.between(LocalTime.now(ZoneOffset.UTC), LocalTime.of(20, 30)).toMinutes().let { (it + 24 * 60 + 12 * 60) % (24 * 60) - 12 * 60 }
        // Set before startMain so the backend and app built there see the shifted zone; the whole
        // minutes are turned into seconds.
        System.setProperty("evnefen.backend.zone", ZoneOffset.ofTotalSeconds(offset.toInt() * 60).id)
        startMain(stores = 2).let { backend = it.first; main = it.second }
    }

    @After
    fun tearDown() {
        // Koin is stopped before the backend, and the zone property is cleared so it cannot shift
        // the clock of later tests.
        stopKoin()
        backend.stop()
        System.clearProperty("evnefen.backend.zone")
    }

    private fun screen() = texts(main.window.decorView)

    /**
     * Reads the selection from the StoreInteractor in Koin's global context; !! fails if no store
     * is selected.
     */
    private fun selectedStore() = GlobalContext.get().get<StoreInteractor>().getSelectedStore()!!.attributes.name

    /** The app opened again once a store is chosen: its bar has the Stores tab, which is opened. */
    private fun storesTab(): BaseStoresWithSearchFragment {
        // A new activity is opened and replaces main, so screen() reads its window from here on.
        main = open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        tab(main, "nav_graph_stores_with_search")
        waitFor { screen().contains("Green Leaf Eastside") }
        // The primary navigation fragment hosts the tab's screens; its first child is cast to
        // BaseStoresWithSearchFragment, and the cast fails if another screen is on top.
        return (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .fragments.first() as BaseStoresWithSearchFragment
    }

    @Test
    fun theStoresTabListsStoresNarrowsThemBySearchAndChangesTheStore() {
        storesTab()
        assertTrue(screen().containsAll(listOf("Green Leaf Downtown", "Open", "Green Leaf Eastside", "Closed")))
        // Typing east narrows the list until only Eastside remains, so the Order Now tapped next
        // belongs to its row.
        type(main, "et_search", "east")
        assertFalse(screen().contains("Green Leaf Downtown"))
        clickText(main.window.decorView, "Order Now")
        assertEquals("Green Leaf Eastside", selectedStore())
    }

    @Test
    fun theHomesStoreNameOpensTheStorePickerWhoseChoiceTheHomeShows() {
        // Uses the activity from setUp, whose home shows v_stores with the current store's name.
        click(main, "v_stores")
        waitFor { screen().containsAll(listOf("Green Leaf Downtown", "Green Leaf Eastside")) }
        clickText(main.window.decorView, "Green Leaf Eastside")
        // The TextView may be missing or hidden while the home redraws, so the null-safe check
        // waits until it is shown with the new name.
        waitFor { main.findViewById<TextView?>(id("v_stores"))?.let { it.isShown && it.text == "Green Leaf Eastside" } == true }
    }

    @Test
    fun switchingStoreWithItemsInTheCartWarnsThatTheCartWillBeEmptied() {
        val stores = storesTab()
        // The cart LiveData is set directly on the user view model so the warning has items to
        // guard; Gson fills in only an id and a count.
        val cart = stores.getUserViewModel().mutableCart
        cart.value = listOf(Gson().fromJson("""{"id":1,"attributes":{"count":1}}""", CartModel::class.java))
        type(main, "et_search", "east")
        clickText(main.window.decorView, "Order Now")
        // The warning dialog opens instead of the store switching at once.
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(dialog.contains("Your shopping bags has items in it. Changing shopping locations will empty your cart"))
        // Keeping the current store leaves both the selection and the one cart item as they were.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Keep shopping at Green Leaf Downtown")
        assertEquals("Green Leaf Downtown", selectedStore())
        assertEquals(1, cart.value!!.size)

        // The search still reads east, so Order Now targets Eastside again; clearing the cart lets
        // the switch go through and empties it.
        clickText(main.window.decorView, "Order Now")
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Clear cart & change location")
        assertEquals("Green Leaf Eastside", selectedStore())
        assertTrue(cart.value!!.isEmpty())
    }

    @Test
    fun theStoreTabShowsTheStoreItsHoursFaqsAndStartsCallDirectionsAndReview() {
        // Opens the details tab on the activity from setUp, which shows the currently selected
        // store.
        tab(main, "nav_graph_store_details")
        waitFor { screen().contains("Do you take cards?") }
        assertTrue(screen().containsAll(listOf("Green Leaf Downtown", "Open", "100 Main St, Lansing, MI 48933", "Yes, debit cards and cash.")))

        clickText(main.window.decorView, "Store hours")
        // The hours dialog lists one line per day, with opening and closing times in 12-hour form.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Sun: 09:00 AM - 09:00 PM", "Sat: 09:00 AM - 09:00 PM")))
        ShadowDialog.getLatestDialog().dismiss()
        // idle lets the dismissal finish so the next click lands on the screen and not on the
        // dialog.
        idle()

        clickText(main.window.decorView, "Call")
        // nextStartedActivity takes the next intent from the activity's queue of started
        // activities, so each check sees only the intent from the click before it.
        assertEquals("tel:+15175550100", shadowOf(main).nextStartedActivity.dataString)
        clickText(main.window.decorView, "Directions")
        // Directions target the maps app by package, with a navigation URI holding the store's
        // coordinates.
        shadowOf(main).nextStartedActivity.let {
            assertEquals("google.navigation:q=42.7325,-84.5555", it.dataString)
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
        clickText(main.window.decorView, "Review us on Google")
        // The review link is built on the backend's base URL.
        assertEquals(backend.url() + "pages/review", shadowOf(main).nextStartedActivity.dataString)
        clickText(main.window.decorView, "Send feedback")
        // Feedback also goes through a chooser, and the wrapped mail intent carries the address in
        // EXTRA_EMAIL.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("help@store.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aClosedStoreShowsClosedWithoutDeliveryHoursAndADayWithoutHoursReadsClosed() {
        storesTab()
        // Tapping the store's name opens its details rather than selecting it.
        clickText(main.window.decorView, "Green Leaf Eastside")
        waitFor { screen().contains("Is there parking?") }
        assertTrue(screen().containsAll(listOf("Green Leaf Eastside", "Closed", "Store hours")))
        // The closed store's details show no delivery hours at all.
        assertFalse(screen().contains("Delivery hours"))
        clickText(main.window.decorView, "Store hours")
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Mon: 10:00 AM - 08:00 PM"))
        ShadowDialog.getLatestDialog().dismiss()

        // Reaches the details fragment's view model so the selected store can be edited directly.
        val selected = (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .fragments.filterIsInstance<StoreDetailsFragment>().first().storesViewModel.selectedStore
        // The store is copied with an empty operation-hours list and set back; a null
        // relationships fails on !!.
        selected.value = selected.value!!.let { it.copy(relationships = it.relationships!!.copy(operationHours = listOf())) }
        clickText(main.window.decorView, "Store hours")
        // With no hours at all, the dialog holds exactly seven lines, Monday to Sunday, each
        // reading Closed.
        assertEquals(listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun").map { "$it: Closed" }, texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    /**
     * Google's map needs Play services, which the phone here lacks, so the test hands the callback a map over a
     * delegate that records what the map library is asked to draw.
     */
    @Test
    fun theMapCentresOnTheUserAndMarksEveryStore() {
        // Collects, in order, the first argument of every call the proxies receive.
        val drawn = mutableListOf<Any?>()
        // Builds a JDK proxy for the interface type: every method records its first argument,
        // methods returning IObjectWrapper get that argument wrapped (or a new Any when there is
        // none), and all others return null.
        fun <T> delegate(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            drawn += args?.firstOrNull()
            if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args?.firstOrNull() ?: Any()) else null
        })
        // Each factory has exactly one static method taking a single interface; calling it with a
        // proxy routes the factory's later calls to that proxy, and single fails if there are none
        // or several.
        listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java).forEach { factory ->
            factory.methods.single { Modifier.isStatic(it.modifiers) && it.parameterTypes.singleOrNull()?.isInterface == true }
                .let { it.invoke(null, delegate(it.parameterTypes[0])) }
        }
        // The picker is added without a view container and committed at once, so its view model
        // and location are ready before the callback runs.
        val picker = StoresFragment()
        (main as FragmentActivity).supportFragmentManager.beginTransaction().add(picker, null).commitNow()
        // Anything recorded while the fragment started is dropped, so only the callback's calls
        // remain.
        drawn.clear()

        // The map given to the callback wraps a proxy delegate, so onMapReady runs without Play
        // services.
        StoreMarkersMapCallback(picker, picker.storesViewModel.storeListLiveData.value!!).onMapReady(GoogleMap(delegate(IGoogleMapDelegate::class.java)))
        val user = LatLng(picker.currentLatitude, picker.currentLongitude)
        // The first recorded argument is the user's LatLng, so the camera was aimed at the user
        // before anything was drawn.
        assertEquals(user, drawn[0])
        val markers = drawn.filterIsInstance<MarkerOptions>()
        // Markers come in order: the user first, then each store at its coordinates.
        assertEquals(listOf(user, LatLng(42.7325, -84.5555), LatLng(42.737, -84.4839)), markers.map { it.position })
        // The user's marker carries an icon, created through the proxied bitmap factory.
        assertTrue(markers[0].icon != null)
    }
}
