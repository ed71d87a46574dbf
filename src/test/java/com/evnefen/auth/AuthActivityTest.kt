/*
 * Robolectric tests of AuthActivity's one-time-code, password and sign-up screens, run against a
 * BackendStub that is started once for the class. The companion object starts the stub and sets
 * the API URL and guest client properties when the class loads. That happens before any instance
 * initializer starts Koin, whose modules read those properties. Each test logs in as the guest
 * client and stores the server settings, then builds the activity and drives its fields. tearDown
 * stops Koin so the next test instance can start it again.
 */
package com.evnefen.auth

import android.app.Application
import android.os.Looper
import android.view.View
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.CLIENT_PASSWORD_PROPERTY
import com.evnefen.di.CLIENT_USERNAME_PROPERTY
import com.evnefen.di.appModule
import com.evnefen.di.serviceModule
import com.evnefen.di.viewModelModule
import com.evnefen.dispensary.components.views.molecules.inputs.TextField
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.AppInteractor
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.gson.Gson
import com.springbig.clearChoice.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.tap
import stubs.phone.Phone.Companion.waitFor

/**
 * The sign-in screens against the backend stand-in, after the guest session and the settings the launcher stores.
 * Koin gets DispensaryApp's modules here: under Robolectric no content provider runs, so the app's Crashlytics call
 * would find no FirebaseApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthActivityTest {
    /**
     * Kept as a Koin instance, so tests resolve interactors directly from it.
     */
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(listOf(appModule, serviceModule, viewModelModule))
    }.koin

    @After
    fun tearDown() = stopKoin()

    /** The guest session and the tenant settings, as the launcher stores them before any sign-in. */
    private fun openAuth(): AuthActivity {
        // runBlocking because login and getSettings suspend; the activity is built only after both
        // finish, so it starts with a guest token and stored settings.
        runBlocking {
            koin.get<AuthInteractor>().login("guest@store.example", "guest-client-pass")
            // The cast throws if the settings call returns an error, failing the test during setup
            // rather than later inside the screen.
            val settings = koin.get<AppInteractor>().getSettings() as DomainResponse.Success
            // Only the attributes object is stored, serialized with Gson under SERVER_SETTINGS.
            koin.get<SharedPrefsService>().putString("SERVER_SETTINGS", Gson().toJson(settings.value.data.attributes))
        }
        // setup() runs create, start, resume and visible, so the screen's views are ready for
        // input.
        return Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    @Test
    fun theOneTimeCodeSignsTheCustomerIn() {
        val activity = openAuth()
        type(activity, R.id.tf_contact, "jane@example.com")
        tap(activity.findViewById(R.id.bt_submit))
        // Waits until the stub has issued a code for the address and the code field is visible, so
        // the code typed next is the one the stub sent.
        waitFor { backend.lastCode("jane@example.com") != null && activity.findViewById<View>(R.id.tf_code).visibility == View.VISIBLE }
        type(activity, R.id.tf_code, backend.lastCode("jane@example.com"))
        tap(activity.findViewById(R.id.bt_submit))
        // Success means the screen closes and the interactor reports a customer login.
        waitFor { activity.isFinishing }
        assertTrue(koin.get<AuthInteractor>().isLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() {
        val activity = openAuth()
        tap(activity.findViewById(R.id.link_password))
        // The link switches screens through queued main-looper work, and idling lets the password
        // form exist before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        type(activity, R.id.tf_email, "jane@example.com")
        type(activity, R.id.tf_password, "Wrong1234")
        tap(activity.findViewById(R.id.bt_login))
        val password = activity.findViewById<TextField>(R.id.tf_password)
        // Waits on the field's error flag; errorText must then match the backend's message
        // exactly.
        waitFor { password.error }
        assertEquals("The user credentials were incorrect.", password.errorText)
        // Both must be false: the screen stays open and no customer session exists.
        assertFalse(activity.isFinishing || koin.get<AuthInteractor>().isLoggedIn())
    }

    @Test
    fun signingUpWithATakenEmailShowsItUnderTheEmail() {
        val activity = openAuth()
        tap(activity.findViewById(R.id.link_password))
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById(R.id.bt_signup))
        shadowOf(Looper.getMainLooper()).idle()
        // The email typed with a capital letter still counts as taken.
        mapOf(R.id.tf_first_name to "Sam", R.id.tf_last_name to "Lee", R.id.tf_email to "Jane@example.com",
            R.id.tf_phone to "2025550143", R.id.tf_dob to "01/31/1990", R.id.tf_state to "Michigan",
            R.id.tf_password to "Secret123", R.id.tf_confirm_password to "Secret123").forEach { (id, text) -> type(activity, id, text) }
        tap(activity.findViewById(R.id.bt_signup))
        val email = activity.findViewById<TextField>(R.id.tf_email)
        waitFor { email.error }
        assertEquals("The email has already been taken.", email.errorText)
        // Every other field went to the backend in its own place, so none of them is marked.
        listOf(R.id.tf_first_name, R.id.tf_last_name, R.id.tf_phone, R.id.tf_dob, R.id.tf_state, R.id.tf_password)
            .forEach { assertFalse(activity.findViewById<TextField>(it).error) }
        // Log in goes back to the sign-in screen that opened the sign-up, not to a second one over it
        tap(activity.findViewById(R.id.bt_login))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.login_via_otp, activity.navController.previousBackStackEntry!!.destination.id)
    }

    /**
     * Sets the TextField's inner EditText through its binding; setText fires the field's text
     * watchers, but no key events are sent.
     */
    private fun type(activity: AuthActivity, id: Int, text: String) =
        activity.findViewById<TextField>(id).binding.etInput.setText(text)

    /**
     * A companion object is initialized once for the class, so every test shares one stub and the
     * codes it has issued.
     */
    companion object {
        // Set before Koin builds the network and the guest client, which read them.
        private val backend: BackendStub = BackendStub.start(0).also {
            // The URL comes from the stub after it has started, so it is set only once start
            // returns.
            System.setProperty(API_URL_PROPERTY, it.url())
            System.setProperty(CLIENT_USERNAME_PROPERTY, "guest@store.example")
            System.setProperty(CLIENT_PASSWORD_PROPERTY, "guest-client-pass")
        }
    }
}
