/*
 * Robolectric tests that start the app from its manifest launcher intent against a backend stub
 * and walk the first-run path: the age dialog, the location step, choosing a store, and the
 * version check fed by the file named in firebase.remoteconfig.file. Each test starts its own stub
 * through launch. tearDown stops Koin and the stub and clears the property, so nothing carries
 * over to the next test. The helpers build on one another: launch opens the launcher activity,
 * ageDialogButton opens the age dialog, and main completes the steps up to the main screen.
 */
package com.evnefen

import android.app.Activity
import android.view.View
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import stubs.phone.Phone.Companion.LOCATION
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.storeRow
import stubs.phone.Phone.Companion.startBackend
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.Phone.Companion.waitForNext
import stubs.phone.PhoneApp
import java.io.File

/** The program as a phone starts it: the manifest's launcher, the age check, the guest session, the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class StartTest {
    /**
     * Assigned by launch, which every test reaches before tearDown stops the stub.
     */
    private lateinit var backend: BackendStub

    @After
    fun tearDown() {
        // Koin holds a single global context, so it must be stopped before the next test's app can
        // start a new one.
        stopKoin()
        backend.stop()
        // Cleared so a version override set by one test cannot reach a later test in the same JVM.
        System.clearProperty("firebase.remoteconfig.file")
    }

    private fun launch(stores: Int = 2): Activity {
        backend = startBackend(stores)
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the package manager, so the test starts whichever activity the
        // manifest marks as launcher rather than a named class.
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    private fun ageDialogButton(welcome: Activity, name: String): View {
        click(welcome, "bt_get_started")
        // Looked up after the click, because ShadowDialog reports only the most recently shown
        // dialog.
        return ShadowDialog.getLatestDialog().findViewById(id(name))
    }

    /** Get started, Yes, location allowed on the location screen (whose button turns off once tapped): the main screen that the launcher opens. */
    private fun main(stores: Int): Activity {
        val welcome = launch(stores)
        tap(ageDialogButton(welcome, "btnYes"))
        // The permission is granted before the enable tap, so the location step runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*LOCATION)
        val enable = welcome.findViewById<View>(id("bt_enable_location_service"))
        tap(enable)
        assertFalse(enable.isEnabled)
        val main = open(waitForNext(welcome))
        // Checked by class name, so any other activity arriving here fails the test at the start
        // of the flow.
        assertEquals("com.evnefen.home.MainActivity", main.javaClass.name)
        return main
    }

    /** Remote Config as stubs/remote-config.properties has it, with [version] as its latest_version. */
    private fun remoteLatestVersion(version: String) {
        val config = File.createTempFile("remote-config", ".properties")
        // Only the exact line latest_version=5.0.15 is replaced; if the source file holds a
        // different line, the replace changes nothing and the copy keeps the stub's value.
        config.writeText(File("stubs/remote-config.properties").readText().replace("latest_version=5.0.15", "latest_version=$version"))
        // The edit goes to a temp copy, so the shared stub file stays unchanged for other tests.
        System.setProperty("firebase.remoteconfig.file", config.path)
    }

    private fun bottomBar(main: Activity) = main.findViewById<View>(id("nav_view"))

    @Test
    fun openingTheAppReachesTheMainScreenWithItsStore() {
        val main = main(stores = 1)
        // With one store there is nothing to choose, so the bottom bar shows and no store row
        // appears.
        waitFor { bottomBar(main).isShown }
        assertNull(storeRow(main))
        // The only store is chosen without a tap and persisted through the interactor.
        assertEquals("Green Leaf Downtown", GlobalContext.get().get<StoreInteractor>().getSelectedStore()!!.attributes.name)
    }

    @Test
    fun theAgeDialogsNoClosesTheApp() {
        val welcome = launch()
        tap(ageDialogButton(welcome, "btnNo"))
        assertTrue(welcome.isFinishing)
        // Refusing the age check leaves age_verified reading false.
        assertFalse(GlobalContext.get().get<SharedPrefsService>().getBoolean("age_verified"))
    }

    @Test
    fun withTwoStoresTheListShowsAndChoosingOneRevealsTheBottomBar() {
        val main = main(stores = 2)
        waitFor { storeRow(main) != null }
        // With two stores, the bottom bar stays hidden until a row is chosen.
        assertFalse(bottomBar(main).isShown)
        clickText(main.window.decorView, "Green Leaf Eastside")
        waitFor { bottomBar(main).isShown }
        // The row is picked by its visible name, and that store becomes the persisted selection.
        assertEquals("Green Leaf Eastside", GlobalContext.get().get<StoreInteractor>().getSelectedStore()!!.attributes.name)
    }

    @Test
    fun aNewerLatestVersionOpensTheUpdatePrompt() {
        remoteLatestVersion("5.1.0")
        val main = main(stores = 1)
        // A remote version above the app's makes the main screen start another activity straight
        // away, and that activity must be UpdateActivity.
        val update = open(waitForNext(main))
        assertEquals(UpdateActivity::class.java, update.javaClass)
        assertTrue(update.findViewById<View>(id("bt_update")).isShown)
    }

    /** An app newer than the remote latest_version is under review: the commerce tabs and the home's cart icon hide. */
    @Test
    fun anOlderLatestVersionMeansReviewAndHidesPromotionsRewardsPostsAndTheCart() {
        remoteLatestVersion("5.0.14")
        val main = main(stores = 1)
        // Waits until both the bar and the cart view exist, then idles so the checks read state
        // after pending main-thread work has run.
        waitFor { bottomBar(main).isShown && main.findViewById<View?>(id("iv_cart")) != null }
        idle()
        val tabs = (bottomBar(main) as BottomNavigationView).menu
        assertTrue(tabs.findItem(id("navigation_home")).isVisible)
        // A tab missing from the menu counts as hidden through the ?: false, so removing an item
        // and hiding it both pass.
        listOf("nav_graph_promotions", "nav_graph_redeem", "nav_graph_post").forEach { assertFalse(it, tabs.findItem(id(it))?.isVisible ?: false) }
        assertFalse(main.findViewById<View>(id("iv_cart")).isShown)
    }
}
