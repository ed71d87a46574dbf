/*
 * Robolectric tests that start the full app at its main screen with startMain, open the sign-in
 * screens from the Account tab, and run each job against the backend stub. The jobs are password
 * sign-in, sign-up with field errors, code verification and resend, a pending email change, and a
 * password reset. Codes are read back from the stub with lastCode, keyed by the lowercased email
 * or the phone in E.164 form. Results are checked through the interactors in Koin's global
 * context. While a sign-in screen covers the main screen, the main screen is paused and stopped by
 * hand, and back() brings it to the front again.
 */
package com.evnefen.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evnefen.dispensary.components.views.molecules.inputs.PinEntryView
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import kotlinx.coroutines.runBlocking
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
import stubs.backend.BackendStub
import com.evnefen.home.MainActivity
import stubs.phone.Phone.Companion.call
import stubs.phone.Phone.Companion.click
import stubs.phone.Phone.Companion.controllers
import stubs.phone.Phone.Companion.idle
import stubs.phone.Phone.Companion.clickText
import stubs.phone.Phone.Companion.id
import stubs.phone.Phone.Companion.open
import stubs.phone.Phone.Companion.signIn
import stubs.phone.Phone.Companion.startMain
import stubs.phone.Phone.Companion.tab
import stubs.phone.Phone.Companion.texts
import stubs.phone.Phone.Companion.type
import stubs.phone.Phone.Companion.waitFor
import stubs.phone.Phone.Companion.waitForNext
import stubs.phone.PhoneApp
import java.time.Duration

/** The sign-in jobs as a guest reaches them from the main screen: sign in, sign up, verify a code, reset a password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PhoneApp::class)
class SignInJobsTest {
    /**
     * Both fields are set by start(), which every test calls first.
     */
    private lateinit var backend: BackendStub
    private lateinit var main: Activity

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * startMain returns the stub and the main activity as a pair, which is split into the two
     * fields.
     */
    private fun start() = startMain().let { (stub, activity) -> backend = stub; main = activity }

    private fun loggedIn() = GlobalContext.get().get<AuthInteractor>().isLoggedIn()

    /** The Account tab asks the guest to sign in; the e-mail and password screen, which covers the main screen. */
    private fun openLogin(): Activity {
        tab(main, "nav_graph_account")
        // Robolectric doesn't move the covered activity through its lifecycle when another one
        // starts, so it is paused and stopped here.
        controllers[main]!!.pause().stop()
        // The link_password click leaves the returned screen on the email and password form.
        return open(waitForNext(main)).also { click(it, "link_password") }
    }

    /** The main screen back in front. */
    private fun back(main: Activity) {
        // restart, start, resume is the sequence a stopped activity goes through when it comes
        // back to the front; idle then lets its resume work run.
        controllers[main]!!.restart().start().resume()
        idle()
    }

    /**
     * The cast fails the test if fetching the current user returns an error.
     */
    private fun customer() =
        (runBlocking { GlobalContext.get().get<UserInteractor>().getCurrentUser() } as DomainResponse.Success).value.data

    /**
     * A view missing from the layout counts as not shown instead of throwing.
     */
    private fun shown(activity: Activity, idName: String) = activity.findViewById<View?>(id(idName))?.isShown == true

    private fun enterCode(auth: Activity, code: String?) {
        // Puts the whole code into the PIN input at once and submits; a null code sets empty text.
        auth.findViewById<PinEntryView>(id("v_pin_entry")).binding.pinInput.setText(code)
        click(auth, "bt_cta")
    }

    private fun signUp(auth: Activity, email: String, phone: String = "2025550143", dob: String = "01/31/1990", confirm: String = "Secret123") {
        // The sign-up form is opened only when it isn't already showing, so the helper works from
        // the sign-in form and also when retrying on the sign-up form.
        if (!shown(auth, "tf_confirm_password")) click(auth, "bt_signup")
        mapOf("tf_first_name" to "Sam", "tf_last_name" to "Lee", "tf_email" to email, "tf_phone" to phone,
            "tf_dob" to dob, "tf_state" to "Michigan", "tf_password" to "Secret123", "tf_confirm_password" to confirm)
            .forEach { (field, text) -> type(auth, field, text) }
        click(auth, "bt_signup")
    }

    /** The verify screen closed and the main screen started in front of it; the main screen's intent. */
    private fun mainInFront(verify: Activity): Intent {
        waitFor { verify.isFinishing }
        // nextStartedActivity consumes the recorded start, so a second read returns the one after
        // it or null.
        return shadowOf(verify).nextStartedActivity.also { assertEquals(MainActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun theCustomerSignsInFromTheMainScreen() {
        start()
        signIn(main)
        assertTrue(loggedIn())
        assertEquals("Jane", customer().attributes.firstName)
    }

    @Test
    fun aNewAccountIsVerifiedWithTheCodeAndSignsIn() {
        start()
        val auth = openLogin()
        // A mismatched confirmation is refused first; the same form is then sent again with
        // matching passwords.
        signUp(auth, "Sam@Example.com", confirm = "Secret124")
        val confirm = auth.findViewById<TextField>(id("tf_confirm_password"))
        waitFor { confirm.error }
        assertEquals("The password confirmation does not match.", confirm.errorText)
        // Ticked before the real sign-up; this choice is what brings up the text registration
        // prompt on the Account tab later.
        click(auth, "cb_text_deals")
        signUp(auth, "Sam@Example.com")
        waitFor { shown(auth, "v_pin_entry") }
        val code = backend.lastCode("sam@example.com")!!
        // Picks a code that must differ from the issued one: ones if the issued code is all zeros,
        // otherwise zeros.
        enterCode(auth, if (code == "000000") "111111" else "000000")
        waitFor { shown(auth, "tv_error") }
        assertEquals("The verification code is invalid.", auth.findViewById<TextView>(id("tv_error")).text.toString())
        // Resend shows only after the countdown.
        assertFalse(shown(auth, "link_resend"))
        // Advances the main looper 61 seconds, past the resend countdown, so the link must now be
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(auth, "link_resend")
        // Waits until the stub holds a different code, which proves resend issued a new one before
        // it is typed.
        waitFor { backend.lastCode("sam@example.com") != code }
        enterCode(auth, backend.lastCode("sam@example.com"))
        waitFor { auth.isFinishing }
        assertTrue(loggedIn())
        // Back on the main screen, the new account's phone (a US number, the phone's own country) is verified next.
        back(main)
        // After sign-up, the main screen starts the phone verification screen by itself.
        val verify = open(waitForNext(main))
        // The code is keyed by the ten digits typed at sign-up, in E.164 form with the US prefix.
        waitFor { backend.lastCode("+12025550143") != null }
        // Verify with no code typed leaves the button as it was for the code that follows.
        enterCode(verify, "")
        enterCode(verify, backend.lastCode("+12025550143"))
        // Opens the main screen that the verify screen started, which the Account tab steps then
        // use.
        val home = open(mainInFront(verify))
        assertEquals("+12025550143", customer().attributes.phone)
        // Text deals was ticked: the Account tab asks to confirm the text message registration, and Send opts in.
        tab(home, "nav_graph_account")
        waitFor { "Confirm Text Message Registration" in texts(home.window.decorView) }
        type(home, "tf_name", "Sam Lee")
        // Typed as ten national digits; the opt-in page shows the number in E.164 form.
        type(home, "tv_phone", "2025550143")
        click(home, "bt_send_verification_code")
        waitFor { "Confirm Text Message Registration" !in texts(home.window.decorView) }
        // The opt-in page for the customer's id must list the name together with the full
        // international number.
        assertTrue(call(backend, "pages/optin/" + customer().id).contains("Sam Lee (+12025550143)"))
    }

    @Test
    fun theSignUpFormFlagsAPhoneOfTheWrongCountryAndAnUnderageBirthDate() {
        start()
        val auth = openLogin()
        // A birth year 18 years back is under the 21-year minimum, and five digits cannot make a
        // valid US number.
        signUp(auth, "teen@example.com", phone = "12345", dob = "01/31/" + (java.time.Year.now().value - 18))
        fun field(name: String) = auth.findViewById<TextField>(id(name))
        waitFor { field("tf_dob").error }
        assertEquals("You must be at least 21 years old.", field("tf_dob").errorText)
        // Flagged as typed, then refused by the backend as the US number it went as (+112345).
        assertEquals(listOf(true, "The phone format is invalid."), listOf(field("tf_phone").error, field("tf_phone").errorText))
        // No code screen appears, so the sign-up did not go through.
        assertFalse(shown(auth, "v_pin_entry"))
    }

    @Test
    fun aSignInToAnUnconfirmedAccountAsksForTheCode() {
        start()
        val auth = openLogin()
        signUp(auth, "kim@example.com")
        // The first account stays unconfirmed; iv_back returns from its code screen to the form.
        waitFor { shown(auth, "v_pin_entry") }
        click(auth, "iv_back")
        // a second sign-up, from the form come back to, opens the code screen once
        signUp(auth, "lee@example.com", phone = "2025550144")
        waitFor { shown(auth, "v_pin_entry") }
        click(auth, "iv_back")
        // Two backs lead from the code screen past the sign-up form to the sign-in form.
        click(auth, "iv_back")
        type(auth, "tf_email", "kim@example.com")
        type(auth, "tf_password", "Secret123")
        click(auth, "bt_login")
        // Signing in to the unconfirmed first account leads to the code screen, not to a session.
        waitFor { shown(auth, "v_pin_entry") }
        assertFalse(loggedIn())
    }

    @Test
    fun aPendingEmailChangeIsVerifiedFromTheMainScreen() {
        start()
        signIn(main)
        // The email change goes straight through the interactor, with null passed for the other
        // four arguments.
        runBlocking { GlobalContext.get().get<UserInteractor>().updateProfile(null, null, "jane.new@example.com", null, null) }
        // Reads, and so consumes, any start recorded before the recreate, leaving waitForNext to
        // find the start that follows it.
        shadowOf(main).nextStartedActivity
        // recreate runs the main screen's startup again, which now finds the pending change and
        // opens the verify screen.
        main.recreate()
        val verify = open(waitForNext(main))
        enterCode(verify, backend.lastCode("jane.new@example.com"))
        mainInFront(verify)
        assertEquals("jane.new@example.com", customer().attributes.email)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeAndTheNewOneSignsIn() {
        start()
        val auth = openLogin()
        click(auth, "bt_forgot_password")
        type(auth, "tf_email", "jane@example.com")
        click(auth, "bt_send_verification_code")
        waitFor { shown(auth, "tf_new_password") }
        type(auth, "tf_code", backend.lastCode("jane@example.com")!!)
        type(auth, "tf_new_password", "Fresh4567")
        // The confirmation differs by one character, so bt_confirm refuses it on the screen; the
        // error is asserted right away, with no wait.
        type(auth, "tf_confirm_new_password", "Fresh4568")
        click(auth, "bt_confirm")
        assertEquals("Confirm password doesn't match", auth.findViewById<TextField>(id("tf_confirm_new_password")).errorText)
        type(auth, "tf_confirm_new_password", "Fresh4567")
        click(auth, "bt_confirm")
        // The success dialog must be dismissed with its button before the sign-in form returns.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Got it")
        waitFor { shown(auth, "tf_password") }
        type(auth, "tf_email", "jane@example.com")
        type(auth, "tf_password", "Fresh4567")
        click(auth, "bt_login")
        waitFor { auth.isFinishing }
        assertTrue(loggedIn())
    }
}
