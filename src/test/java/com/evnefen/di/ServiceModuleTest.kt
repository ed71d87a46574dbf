/*
 * A Robolectric test that wires only serviceModule through Koin against a backend stub and builds
 * the auth and user interactors by hand with a guest client. setUp starts the stub and sets the
 * API URL before starting Koin, and tearDown stops both. The test checks that a guest login alone
 * is not a customer login. It also checks that user calls fail as Unauthorized both with no stored
 * token and with a token the stub rejects.
 */
package com.evnefen.di

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DispensaryClient
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.implementations.AuthInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.UserInteractorImpl
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/** The app's network wiring against the backend stand-in: calls without a customer's token are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceModuleTest {
    private lateinit var backend: BackendStub
    private lateinit var koin: Koin
    private lateinit var auth: AuthInteractorImpl
    private lateinit var users: UserInteractorImpl
    private lateinit var mixpanel: MixpanelAPI
    /**
     * Guest client credentials, passed to both interactors through AppDomainConfiguration and
     * reused for the login call.
     */
    private val guest = DispensaryClient.Exclusive("guest@store.example", "guest-client-pass", mapOf())

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        // Must come before startKoin, because the network that serviceModule builds reads the URL
        // from this property.
        System.setProperty(API_URL_PROPERTY, backend.url())
        val app = RuntimeEnvironment.getApplication()
        koin = startKoin { androidContext(app); modules(serviceModule) }.koin
        val config = AppDomainConfiguration(guest)
        mixpanel = MixpanelAPI.getInstance(app, "test", false)
        // The interactors are built by hand, with their services taken from Koin, so only
        // serviceModule needs to load.
        auth = AuthInteractorImpl(koin.get(), koin.get(), config, mixpanel)
        users = UserInteractorImpl(koin.get(), koin.get(), config, koin.get(), mixpanel)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun callsWithoutACustomerTokenAreUnauthorised() = runBlocking {
        assertTrue(auth.login(guest.username, guest.password) is DomainResponse.Success)
        // The guest login succeeds, yet isLoggedIn stays false: a guest session is not a customer
        // session.
        assertFalse(auth.isLoggedIn())
        assertEquals("Unauthorized", (users.getCurrentUser() as DomainResponse.Error).error.message)
        // A stored token the stub doesn't accept is refused the same way as no token.
        koin.get<SharedPrefsService>().putString("auth_token", "revoked")
        assertEquals("Unauthorized", (users.getCurrentUser() as DomainResponse.Error).error.message)
    }
}
