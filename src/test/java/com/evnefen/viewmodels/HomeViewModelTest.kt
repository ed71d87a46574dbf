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
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.waitFor

/** The home page's product rows, one per filter of the chosen store, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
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
    fun theHomePageShowsTheStoresRowsForTheChosenMenu() {
        val stores = koin.get<StoresViewModel>()
        stores.loadStores()
        waitFor { stores.storeListLiveData.value != null }
        stores.selectStore(stores.storeListLiveData.value!!.data.first { it.attributes.name == "Green Leaf Downtown" })
        val home = koin.get<HomeViewModel>()

        home.loadHomePageProducts()
        waitFor { home.productsByFilter.value?.size == 2 }
        val rows = home.productsByFilter.value!!.mapValues { (_, products) -> products.map { it.productName }.toSet() }
        assertEquals(setOf("Blue Dream", "Granddaddy Purple"), rows["Flower"])
        assertEquals(setOf("Citrus Gummies 10pk", "Dark Chocolate Bar"), rows["Edibles"])

        home.recreational = false
        home.loadHomePageProducts()
        waitFor { home.productsByFilter.value?.size == 2 }
        assertEquals(listOf("Dark Chocolate Bar"), home.productsByFilter.value!!["Edibles"]!!.map { it.productName })
    }
}
