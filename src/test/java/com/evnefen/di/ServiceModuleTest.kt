package com.evnefen.di

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DispensaryClient
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.implementations.AuthInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.ProductInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.StoreInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.UserInteractorImpl
import com.evnefen.dispensary.domain.models.FilterType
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

/** The app's network wiring against the backend stand-in: sign-in, its errors, and unauthorised calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceModuleTest {
    private lateinit var backend: BackendStub
    private lateinit var koin: Koin
    private lateinit var auth: AuthInteractorImpl
    private lateinit var users: UserInteractorImpl
    private lateinit var mixpanel: MixpanelAPI
    private val guest = DispensaryClient.Exclusive("guest@store.example", "guest-client-pass", mapOf())

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty(API_URL_PROPERTY, backend.url())
        val app = RuntimeEnvironment.getApplication()
        koin = startKoin { androidContext(app); modules(serviceModule) }.koin
        val config = AppDomainConfiguration(guest)
        mixpanel = MixpanelAPI.getInstance(app, "test", false)
        auth = AuthInteractorImpl(koin.get(), koin.get(), config, mixpanel)
        users = UserInteractorImpl(koin.get(), koin.get(), config, koin.get(), mixpanel)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun signingInWithTheRightPasswordGivesTheCustomersProfile() = runBlocking {
        assertTrue(auth.login("jane@example.com", "Secret123") is DomainResponse.Success)
        assertTrue(auth.isLoggedIn())
        val profile = users.getCurrentUser() as DomainResponse.Success
        assertEquals("jane@example.com", profile.value.data.attributes.email)
        assertEquals(1250, profile.value.data.relationships?.rewards?.balance)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() = runBlocking {
        val result = auth.login("jane@example.com", "secret123") as DomainResponse.Error
        assertEquals("The user credentials were incorrect.", result.error.message)
        assertFalse(auth.isLoggedIn())
    }

    @Test
    fun anUnconfirmedAccountIsToldSo() = runBlocking {
        // arguments in the order AuthViewModel.signUp passes them
        assertTrue(auth.register("Al", "Bee", "1990-01-31", "michigan", "+15175550111", "al@example.com", "Passw0rd",
            "Passw0rd", null, 1, 0) is DomainResponse.Success)
        val result = auth.login("al@example.com", "Passw0rd") as DomainResponse.Error
        assertTrue(result.error.message!!.contains("not confirmed"))
        assertTrue(auth.verify("auth/code", "al@example.com", backend.lastCode("al@example.com")) is DomainResponse.Success)
        assertTrue(auth.login("al@example.com", "Passw0rd") is DomainResponse.Success)
    }

    @Test
    fun callsWithoutACustomerTokenAreUnauthorised() = runBlocking {
        assertTrue(auth.login(guest.username, guest.password) is DomainResponse.Success)
        assertFalse(auth.isLoggedIn())
        assertEquals("Unauthorized", (users.getCurrentUser() as DomainResponse.Error).error.message)
        koin.get<SharedPrefsService>().putString("auth_token", "revoked")
        assertEquals("Unauthorized", (users.getCurrentUser() as DomainResponse.Error).error.message)
    }

    @Test
    fun theChosenStoresFiltersArriveAsOptionAndRangeFilters() = runBlocking {
        val stores = StoreInteractorImpl(koin.get(), koin.get(), koin.get())
        stores.selectStore((stores.getStores() as DomainResponse.Success).value.data.first { it.attributes.name == "Green Leaf Eastside" })
        val filters = (ProductInteractorImpl(koin.get(), koin.get(), mixpanel).getFilter() as DomainResponse.Success).value.data
        assertEquals(listOf("flower", "pre-roll", "edible"), (filters["category"] as FilterType.OptionType).filter.options.map { it.queryLabel })
        assertEquals(24.5f, (filters["thc"] as FilterType.RangeType).rangeFilter.max, 0.5f)
    }
}
