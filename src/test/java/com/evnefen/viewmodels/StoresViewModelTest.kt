package com.evnefen.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.appModule
import com.evnefen.di.serviceModule
import com.evnefen.di.viewModelModule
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/** Choosing a store through the view model, wired by the app's modules, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresViewModelTest {
    private lateinit var backend: BackendStub
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty(API_URL_PROPERTY, backend.url())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(serviceModule, appModule, viewModelModule)
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aChosenStoreIsKeptForTheNextLaunch() {
        val stores = koin.get<StoresViewModel>()
        assertFalse(stores.hasStoreSelected())
        stores.loadStores()
        val list = await(stores.storeListLiveData).data
        assertTrue(stores.hasMultipleStores())
        stores.selectStore(list[1])
        assertEquals(list[1].id, stores.storeLiveData.value?.id)

        val nextLaunch = koin.get<StoresViewModel>()
        assertTrue(nextLaunch.hasStoreSelected())
        assertEquals(list[1].attributes.name, nextLaunch.storeSelection?.attributes?.name)
    }

    /** Runs the main looper until the network reply has been posted to the LiveData. */
    private fun <T> await(live: LiveData<T>): T {
        repeat(3000) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value arrived")
    }
}
