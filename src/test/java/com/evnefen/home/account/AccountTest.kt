/*
 * Checks the Account tab of a signed-in customer against a BackendStub. It covers the screen's
 * rows, a coupon sheet when rewards are off, signing out, and the settings switches for
 * notifications and text messages. account() starts the app, signs in and switches to the tab.
 * Every check after it reads the window's texts or finds views by id, so each test calls it first
 * or repeats those steps.
 */
package com.evnefen.home.account

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.home.MainActivity
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.type
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.PhoneApp

/** The Account tab of the signed-in customer: its screen, signing out, and the settings screen with its switches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class AccountTest {
    private lateinit var backend: BackendStub
    private lateinit var main: Activity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /** The main screen with the customer signed in, on the Account tab. */
    private fun account(): View {
        // startMain returns the backend and the activity as a pair. Both fields are set here, and
        // tearDown needs backend.
        startMain().let { backend = it.first; main = it.second }
        signIn(main)
        tab(main, "nav_graph_account")
        waitFor { "Jane Doe" in screen() }
        return main.window.decorView
    }

    private fun screen() = texts(main.window.decorView)

    /**
     * Looked up on each call, because the switch exists only once Settings has been opened.
     */
    private fun smsSwitch() = main.findViewById<CompoundButton>(id("v_sms_opt_in"))

    @Test
    fun theAccountScreenShowsTheCustomerAndItsRows() {
        account()
        assertTrue(screen().toString(), screen().containsAll(listOf("Order History", "Settings", "Review this App", "Logout")))
    }

    @Test
    fun withRewardsOffACouponOnTheAccountScreenOpensItsSheet() {
        // The seed's settings are edited before the app starts, so the app sees rewards as off
        // from its first load.
        startMain { it.getAsJsonObject("settings").addProperty("is_rewards_enabled", false) }.let { backend = it.first; main = it.second }
        signIn(main)
        tab(main, "nav_graph_account")
        waitFor { "10% Welcome" in screen() }
        clickText(main.window.decorView, "10% Welcome")
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(id("v_slide_to_redeem"))?.isShown == true }
    }

    @Test
    fun signingOutEndsTheSessionAndRestartsAsAGuest() {
        clickText(account(), "Logout")
        // Reads AuthInteractor from the Koin container the app uses, so the check sees the app's
        // own session.
        assertFalse(GlobalContext.get().get<AuthInteractor>().isLoggedIn())
        assertTrue(main.isFinishing)
        // Signing out finishes this activity; the shadow's next started activity is the intent
        // that restarts MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSettingsSwitchesShowTheNotificationStateAndOpenItsSystemScreen() {
        clickText(account(), "Settings")
        val notifications = main.findViewById<CompoundButton>(id("v_notification"))
        waitFor { smsSwitch().isShown }
        assertTrue(notifications.isChecked)
        tap(notifications)
        // Tapping the notification switch opens the system's app notification settings screen.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun textMessagesAreOptedOutThenInWithNameAndPhone() {
        clickText(account(), "Settings")
        // The SMS switch starts on, so the first tap opts out.
        waitFor { smsSwitch().isShown && smsSwitch().isChecked }
        tap(smsSwitch())
        waitFor { ShadowToast.getTextOfLatestToast() == "Text Opt-out Successful" }
        assertFalse(smsSwitch().isChecked)
        // Opting back in needs a name and a phone number, so this tap opens a form rather than
        // switching the setting at once.
        tap(smsSwitch())
        waitFor { main.findViewById<View?>(id("bt_send_verification_code"))?.isShown == true }
        // The number's country starts as the phone's own (the locale's, the US here).
        assertEquals("US", main.findViewById<CountryCodePicker>(id("code_chooser")).selectedCountryNameCode)
        type(main, "tf_name", "Jane Doe")
        type(main, "tv_phone", "5175550199")
        click(main, "bt_send_verification_code")
        // The wait ends once the switch is back on screen and checked after sending.
        waitFor { smsSwitch()?.isShown == true && smsSwitch().isChecked }
    }
}
