package com.evnefen.viewmodels

import android.app.Application
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.appModule
import com.evnefen.di.serviceModule
import com.evnefen.di.viewModelModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.waitFor

/** The user view model, wired by the app's modules, against the backend stand-in: a refused profile request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserViewModelTest {
    private lateinit var backend: BackendStub
    private lateinit var user: UserViewModel

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty(API_URL_PROPERTY, backend.url())
        user = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(serviceModule, appModule, viewModelModule)
        }.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aSignedOutProfileRequestReachesTheCallbackAsTheBackendsMessage() {
        var error: String? = null
        user.getCurrentUserWithCallback { _, message -> error = message }
        waitFor { error != null }
        assertEquals("Unauthorized", error)
    }
}
